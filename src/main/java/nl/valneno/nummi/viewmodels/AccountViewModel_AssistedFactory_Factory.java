/*
 * Produces AccountViewModel_AssistedFactory objects and passes on the UserController and
 * PushController providers it was given. Because the providers themselves are handed on, neither
 * controller is resolved when the assisted factory is built; that waits until the assisted factory
 * creates a view model.
 */
package nl.valneno.nummi.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.valneno.nummi.controllers.PushController;
import nl.valneno.nummi.controllers.UserController;

public final class AccountViewModel_AssistedFactory_Factory implements Factory<AccountViewModel_AssistedFactory> {
  private final Provider<UserController> controllerProvider;

  private final Provider<PushController> pushControllerProvider;

  public AccountViewModel_AssistedFactory_Factory(Provider<UserController> controllerProvider,
      Provider<PushController> pushControllerProvider) {
    this.controllerProvider = controllerProvider;
    this.pushControllerProvider = pushControllerProvider;
  }

  @Override
  public AccountViewModel_AssistedFactory get() {
    // This passes the providers through without calling get on them, so building an assisted
    // factory never triggers creation of a controller.
    return newInstance(controllerProvider, pushControllerProvider);
  }

  public static AccountViewModel_AssistedFactory_Factory create(
      Provider<UserController> controllerProvider, Provider<PushController> pushControllerProvider) {
    return new AccountViewModel_AssistedFactory_Factory(controllerProvider, pushControllerProvider);
  }

  public static AccountViewModel_AssistedFactory newInstance(
      Provider<UserController> controllerProvider, Provider<PushController> pushControllerProvider) {
    return new AccountViewModel_AssistedFactory(controllerProvider, pushControllerProvider);
  }
}
