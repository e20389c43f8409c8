/*
 * Supplies LoginViewModel_AssistedFactory objects to Dagger as a Factory. It keeps the
 * UserController provider and passes it on without resolving it. Each get or newInstance call
 * builds a new assisted factory.
 */
package nl.valneno.nummi.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.valneno.nummi.controllers.UserController;

public final class LoginViewModel_AssistedFactory_Factory implements Factory<LoginViewModel_AssistedFactory> {
  private final Provider<UserController> logInControllerProvider;

  public LoginViewModel_AssistedFactory_Factory(
      Provider<UserController> logInControllerProvider) {
    this.logInControllerProvider = logInControllerProvider;
  }

  @Override
  public LoginViewModel_AssistedFactory get() {
    // Hands over the provider, not a UserController, so no controller is obtained until the
    // assisted factory's create runs.
    return newInstance(logInControllerProvider);
  }

  public static LoginViewModel_AssistedFactory_Factory create(
      Provider<UserController> logInControllerProvider) {
    return new LoginViewModel_AssistedFactory_Factory(logInControllerProvider);
  }

  public static LoginViewModel_AssistedFactory newInstance(
      Provider<UserController> logInController) {
    return new LoginViewModel_AssistedFactory(logInController);
  }
}
