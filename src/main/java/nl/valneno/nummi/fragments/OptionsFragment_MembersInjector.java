/*
 * Keeps one Provider per injected OptionsFragment field. injectMembers reads each provider once
 * and stores the value through the matching static helper. create only forwards to the
 * constructor. Whether a get() yields a shared or a new object depends on each provider's binding,
 * not on this class.
 */
package nl.valneno.nummi.fragments;

import com.facebook.login.LoginManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.valneno.nummi.controllers.UserController;
import nl.valneno.nummi.factory.DialogFactory;
import nl.valneno.nummi.models.Me;
import nl.valneno.nummi.util.Analytics;
import nl.valneno.nummi.util.GameSettingsRepository;

/**
 * Sets the loginManager, analytics, userController, gameSettingsRepository, dialogFactory and me
 * fields of OptionsFragment, taking a fresh get() from each provider on every injection.
 */
public final class OptionsFragment_MembersInjector implements MembersInjector<OptionsFragment> {
  /**
   * Each provider is read once per injectMembers call and at no other time.
   */
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<GameSettingsRepository> gameSettingsRepositoryProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<Me> meProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public OptionsFragment_MembersInjector(Provider<LoginManager> loginManagerProvider,
      Provider<Analytics> analyticsProvider, Provider<UserController> userControllerProvider,
      Provider<GameSettingsRepository> gameSettingsRepositoryProvider,
      Provider<DialogFactory> dialogFactoryProvider, Provider<Me> meProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.userControllerProvider = userControllerProvider;
    this.gameSettingsRepositoryProvider = gameSettingsRepositoryProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.meProvider = meProvider;
  }

  /**
   * Same result as calling the constructor, typed as MembersInjector.
   */
  public static MembersInjector<OptionsFragment> create(Provider<LoginManager> loginManagerProvider,
      Provider<Analytics> analyticsProvider, Provider<UserController> userControllerProvider,
      Provider<GameSettingsRepository> gameSettingsRepositoryProvider,
      Provider<DialogFactory> dialogFactoryProvider, Provider<Me> meProvider) {
    return new OptionsFragment_MembersInjector(loginManagerProvider, analyticsProvider,
        userControllerProvider, gameSettingsRepositoryProvider, dialogFactoryProvider, meProvider);
  }

  @Override
  public void injectMembers(OptionsFragment instance) {
    // Fields are set in a fixed order: loginManager, analytics, userController,
    // gameSettingsRepository, dialogFactory, me. If one get() throws, the fields before it are
    // already set and the later ones stay untouched.
    injectLoginManager(instance, loginManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectUserController(instance, userControllerProvider.get());
    injectGameSettingsRepository(instance, gameSettingsRepositoryProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectMe(instance, meProvider.get());
  }

  /**
   * Static, so a caller can set this one field with a value it already holds, without a provider.
   * The direct assignment requires the field to be visible in this package, so it cannot be
   * private.
   */
  public static void injectLoginManager(OptionsFragment instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  /**
   * The value is stored as given; a null is not rejected here.
   */
  public static void injectAnalytics(OptionsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectUserController(OptionsFragment instance, UserController userController) {
    instance.userController = userController;
  }

  public static void injectGameSettingsRepository(OptionsFragment instance,
      GameSettingsRepository gameSettingsRepository) {
    instance.gameSettingsRepository = gameSettingsRepository;
  }

  public static void injectDialogFactory(OptionsFragment instance, DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  /**
   * Like the other helpers, it overwrites any value the field already holds.
   */
  public static void injectMe(OptionsFragment instance, Me me) {
    instance.me = me;
  }
}
