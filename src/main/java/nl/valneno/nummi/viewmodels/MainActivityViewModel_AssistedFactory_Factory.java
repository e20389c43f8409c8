/*
 * Supplies MainActivityViewModel_AssistedFactory objects to Dagger as a Factory, keeping the
 * GameController provider unresolved. The static create builds this Factory, and get and
 * newInstance each return a new assisted factory.
 */
package nl.valneno.nummi.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.valneno.nummi.controllers.GameController;

public final class MainActivityViewModel_AssistedFactory_Factory implements Factory<MainActivityViewModel_AssistedFactory> {
  private final Provider<GameController> gameControllerProvider;

  public MainActivityViewModel_AssistedFactory_Factory(
      Provider<GameController> gameControllerProvider) {
    this.gameControllerProvider = gameControllerProvider;
  }

  @Override
  public MainActivityViewModel_AssistedFactory get() {
    // The provider is forwarded as is, so resolving a GameController waits until the assisted
    // factory's create runs.
    return newInstance(gameControllerProvider);
  }

  public static MainActivityViewModel_AssistedFactory_Factory create(
      Provider<GameController> gameControllerProvider) {
    return new MainActivityViewModel_AssistedFactory_Factory(gameControllerProvider);
  }

  /**
   * Builds the assisted factory without a Factory instance.
   */
  public static MainActivityViewModel_AssistedFactory newInstance(
      Provider<GameController> gameController) {
    return new MainActivityViewModel_AssistedFactory(gameController);
  }
}
