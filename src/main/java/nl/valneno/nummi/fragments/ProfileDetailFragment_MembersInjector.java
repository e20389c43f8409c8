/*
 * Built through create or the constructor with one provider per dependency, the injector keeps the
 * providers and resolves them only inside injectMembers, so nothing is fetched until a fragment
 * instance is handed over. injectMembers calls the static inject methods in a fixed order:
 * friendController, then analytics, then snackbarUtil. Each static method assigns one field
 * directly, which needs those fields to be non-private and in this package. The static methods
 * also serve callers that already hold a resolved value.
 */
package nl.valneno.nummi.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.valneno.nummi.controllers.FriendController;
import nl.valneno.nummi.util.Analytics;
import nl.valneno.nummi.util.SnackbarUtil;

/**
 * Sets the friendController, analytics and snackbarUtil fields of ProfileDetailFragment, taking a
 * fresh get() from each provider on every injection.
 */
public final class ProfileDetailFragment_MembersInjector implements MembersInjector<ProfileDetailFragment> {
  /**
   * Providers are held rather than values, so each injectMembers call asks them again. Whether
   * that yields a new object depends on the binding's scope.
   */
  private final Provider<FriendController> friendControllerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SnackbarUtil> snackbarUtilProvider;

  public ProfileDetailFragment_MembersInjector(Provider<FriendController> friendControllerProvider,
      Provider<Analytics> analyticsProvider, Provider<SnackbarUtil> snackbarUtilProvider) {
    this.friendControllerProvider = friendControllerProvider;
    this.analyticsProvider = analyticsProvider;
    this.snackbarUtilProvider = snackbarUtilProvider;
  }

  public static MembersInjector<ProfileDetailFragment> create(Provider<FriendController> friendControllerProvider,
      Provider<Analytics> analyticsProvider, Provider<SnackbarUtil> snackbarUtilProvider) {
    return new ProfileDetailFragment_MembersInjector(friendControllerProvider, analyticsProvider,
        snackbarUtilProvider);
  }

  @Override
  public void injectMembers(ProfileDetailFragment instance) {
    injectFriendController(instance, friendControllerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectSnackbarUtil(instance, snackbarUtilProvider.get());
  }

  public static void injectFriendController(ProfileDetailFragment instance,
      FriendController friendController) {
    instance.friendController = friendController;
  }

  public static void injectAnalytics(ProfileDetailFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectSnackbarUtil(ProfileDetailFragment instance, SnackbarUtil snackbarUtil) {
    instance.snackbarUtil = snackbarUtil;
  }
}
