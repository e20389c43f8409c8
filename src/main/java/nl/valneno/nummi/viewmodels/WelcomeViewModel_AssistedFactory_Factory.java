/*
 * Gives Dagger WelcomeViewModel_AssistedFactory objects. get() forwards the stored UserController
 * provider to the static newInstance, which calls the injected constructor. The static create()
 * builds this factory from a provider.
 */
package nl.valneno.nummi.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.valneno.nummi.controllers.UserController;

public final class WelcomeViewModel_AssistedFactory_Factory implements Factory<WelcomeViewModel_AssistedFactory> {
  private final Provider<UserController> controllerProvider;

  public WelcomeViewModel_AssistedFactory_Factory(Provider<UserController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public WelcomeViewModel_AssistedFactory get() {
    // The provider is passed on unresolved, and each call yields a new assisted factory.
    return newInstance(controllerProvider);
  }

  public static WelcomeViewModel_AssistedFactory_Factory create(
      Provider<UserController> controllerProvider) {
    return new WelcomeViewModel_AssistedFactory_Factory(controllerProvider);
  }

  public static WelcomeViewModel_AssistedFactory newInstance(
      Provider<UserController> controllerProvider) {
    return new WelcomeViewModel_AssistedFactory(controllerProvider);
  }
}
