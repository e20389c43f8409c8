/*
 * Gives Dagger SignupViewModel_AssistedFactory objects. get() forwards the stored UserController
 * provider to the static newInstance, which calls the injected constructor. The static create()
 * builds this factory around a provider.
 */
package nl.valneno.nummi.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.valneno.nummi.controllers.UserController;

public final class SignupViewModel_AssistedFactory_Factory implements Factory<SignupViewModel_AssistedFactory> {
  private final Provider<UserController> signUpControllerProvider;

  public SignupViewModel_AssistedFactory_Factory(Provider<UserController> signUpControllerProvider) {
    this.signUpControllerProvider = signUpControllerProvider;
  }

  @Override
  public SignupViewModel_AssistedFactory get() {
    // The provider is handed over unresolved, and each call yields a new assisted factory.
    return newInstance(signUpControllerProvider);
  }

  public static SignupViewModel_AssistedFactory_Factory create(
      Provider<UserController> signUpControllerProvider) {
    return new SignupViewModel_AssistedFactory_Factory(signUpControllerProvider);
  }

  public static SignupViewModel_AssistedFactory newInstance(
      Provider<UserController> signUpControllerProvider) {
    return new SignupViewModel_AssistedFactory(signUpControllerProvider);
  }
}
