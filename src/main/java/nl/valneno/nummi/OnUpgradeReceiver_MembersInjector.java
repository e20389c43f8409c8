/*
 * Fills OnUpgradeReceiver's registration and pushController fields from their providers. The
 * constructor and create only keep the two providers. injectMembers reads registration first, then
 * pushController, and hands each to a static setter that writes the field directly, so both fields
 * must be visible within this package.
 */
package nl.valneno.nummi;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.valneno.nummi.controllers.PushController;
import nl.valneno.nummi.fcm.Registration;

public final class OnUpgradeReceiver_MembersInjector implements MembersInjector<OnUpgradeReceiver> {
  private final Provider<Registration> registrationProvider;

  private final Provider<PushController> pushControllerProvider;

  public OnUpgradeReceiver_MembersInjector(Provider<Registration> registrationProvider,
      Provider<PushController> pushControllerProvider) {
    this.registrationProvider = registrationProvider;
    this.pushControllerProvider = pushControllerProvider;
  }

  public static MembersInjector<OnUpgradeReceiver> create(
      Provider<Registration> registrationProvider,
      Provider<PushController> pushControllerProvider) {
    return new OnUpgradeReceiver_MembersInjector(registrationProvider, pushControllerProvider);
  }

  @Override
  public void injectMembers(OnUpgradeReceiver instance) {
    // The providers are queried only at injection time, so the receiver gets whatever instances
    // the bindings yield when injectMembers runs.
    injectRegistration(instance, registrationProvider.get());
    injectPushController(instance, pushControllerProvider.get());
  }

  public static void injectRegistration(OnUpgradeReceiver instance, Registration registration) {
    instance.registration = registration;
  }

  public static void injectPushController(OnUpgradeReceiver instance,
      PushController pushController) {
    instance.pushController = pushController;
  }
}
