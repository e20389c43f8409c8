/*
 * Gives Dagger StartGameViewModel_AssistedFactory objects. get() forwards the stored
 * GameController provider to the static newInstance, which calls the injected constructor. The
 * static create() builds this factory from a provider.
 */
package nl.valneno.nummi.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.valneno.nummi.controllers.GameController;

public final class StartGameViewModel_AssistedFactory_Factory implements Factory<StartGameViewModel_AssistedFactory> {
  private final Provider<GameController> controllerProvider;

  public StartGameViewModel_AssistedFactory_Factory(Provider<GameController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public StartGameViewModel_AssistedFactory get() {
    // The provider stays unresolved here, and every call returns a new assisted factory.
    return newInstance(controllerProvider);
  }

  public static StartGameViewModel_AssistedFactory_Factory create(
      Provider<GameController> controllerProvider) {
    return new StartGameViewModel_AssistedFactory_Factory(controllerProvider);
  }

  public static StartGameViewModel_AssistedFactory newInstance(
      Provider<GameController> controllerProvider) {
    return new StartGameViewModel_AssistedFactory(controllerProvider);
  }
}
