/*
 * Fills a GameStartFragment with Analytics, a UserRepository, the Me model and a SnackbarUtil,
 * each from a Provider stored at construction. injectMembers fetches one value per provider and
 * writes it through the matching public static setter, which can also be used on its own.
 */
package nl.valneno.nummi.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.valneno.nummi.data.UserRepository;
import nl.valneno.nummi.models.Me;
import nl.valneno.nummi.util.Analytics;
import nl.valneno.nummi.util.SnackbarUtil;

public final class GameStartFragment_MembersInjector implements MembersInjector<GameStartFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Me> meProvider;

  private final Provider<SnackbarUtil> snackbarUtilProvider;

  /**
   * The four providers are positional, but their distinct type arguments make a wrong order a
   * compile error.
   */
  public GameStartFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Me> meProvider,
      Provider<SnackbarUtil> snackbarUtilProvider) {
    this.analyticsProvider = analyticsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.meProvider = meProvider;
    this.snackbarUtilProvider = snackbarUtilProvider;
  }

  public static MembersInjector<GameStartFragment> create(Provider<Analytics> analyticsProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Me> meProvider,
      Provider<SnackbarUtil> snackbarUtilProvider) {
    return new GameStartFragment_MembersInjector(analyticsProvider, userRepositoryProvider, meProvider, snackbarUtilProvider);
  }

  /**
   * Each get runs in turn, so a failing provider leaves the fields after it unset while the
   * earlier ones keep their new values.
   */
  @Override
  public void injectMembers(GameStartFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectMe(instance, meProvider.get());
    injectSnackbarUtil(instance, snackbarUtilProvider.get());
  }

  public static void injectAnalytics(GameStartFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectUserRepository(GameStartFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * This is a direct write, so a null instance throws NullPointerException here, after meProvider
   * has already been asked.
   */
  public static void injectMe(GameStartFragment instance, Me me) {
    instance.me = me;
  }

  public static void injectSnackbarUtil(GameStartFragment instance, SnackbarUtil snackbarUtil) {
    instance.snackbarUtil = snackbarUtil;
  }
}
