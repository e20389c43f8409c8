/*
 * Fills NewFeatureActivity's user controller, Me and analytics fields using Dagger's
 * MembersInjector contract. Each dependency is kept as a Provider and resolved only inside
 * injectMembers, which passes every value to a static setter that assigns the field on the
 * activity directly. The setters can be called alone to set a single field.
 */
package nl.valneno.nummi;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.valneno.nummi.controllers.UserController;
import nl.valneno.nummi.models.Me;
import nl.valneno.nummi.util.Analytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewFeatureActivity_MembersInjector implements MembersInjector<NewFeatureActivity> {
  private final Provider<UserController> userControllerProvider;

  private final Provider<Me> meProvider;

  private final Provider<Analytics> analyticsProvider;

  // The constructor only stores the providers; nothing is resolved here.
  public NewFeatureActivity_MembersInjector(Provider<UserController> userControllerProvider,
      Provider<Me> meProvider, Provider<Analytics> analyticsProvider) {
    this.userControllerProvider = userControllerProvider;
    this.meProvider = meProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<NewFeatureActivity> create(
      Provider<UserController> userControllerProvider, Provider<Me> meProvider,
      Provider<Analytics> analyticsProvider) {
    return new NewFeatureActivity_MembersInjector(userControllerProvider, meProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(NewFeatureActivity instance) {
    // Each call resolves all three providers again, in this order. A failing get() leaves the
    // fields after it unset.
    injectUserController(instance, userControllerProvider.get());
    injectMe(instance, meProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectUserController(NewFeatureActivity instance,
      UserController userController) {
    instance.userController = userController;
  }

  // Here Me comes through a Provider, while HistoryActivity reads the same type from
  // Me.Companion.getInstance().
  public static void injectMe(NewFeatureActivity instance, Me me) {
    instance.me = me;
  }

  public static void injectAnalytics(NewFeatureActivity instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }
}
