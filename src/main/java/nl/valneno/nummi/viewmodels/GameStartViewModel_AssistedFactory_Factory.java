/*
 * Supplies GameStartViewModel_AssistedFactory objects to Dagger. The three Providers from the
 * constructor are kept as fields, and each get call forwards them, unresolved, through newInstance
 * into a new assisted factory. No controller or repository is created here, so that work waits
 * until the assisted factory's create is called.
 */
package nl.valneno.nummi.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.valneno.nummi.controllers.FriendController;
import nl.valneno.nummi.controllers.GameController;
import nl.valneno.nummi.data.UserRepository;

public final class GameStartViewModel_AssistedFactory_Factory implements Factory<GameStartViewModel_AssistedFactory> {
  /**
   * This is the FriendController provider, kept distinct from gameControllerProvider even though
   * its name says only controller.
   */
  private final Provider<FriendController> controllerProvider;

  private final Provider<GameController> gameControllerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GameStartViewModel_AssistedFactory_Factory(Provider<FriendController> controllerProvider,
      Provider<GameController> gameControllerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.controllerProvider = controllerProvider;
    this.gameControllerProvider = gameControllerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GameStartViewModel_AssistedFactory get() {
    // Builds a new assisted factory each time, because this Factory does no caching.
    return newInstance(controllerProvider, gameControllerProvider, userRepositoryProvider);
  }

  /**
   * The parameters follow the assisted factory's constructor order, friend controller then game
   * controller then repository.
   */
  public static GameStartViewModel_AssistedFactory_Factory create(
      Provider<FriendController> controllerProvider,
      Provider<GameController> gameControllerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GameStartViewModel_AssistedFactory_Factory(controllerProvider, gameControllerProvider, userRepositoryProvider);
  }

  /**
   * Forwards all three providers in the same order without calling get on them, so every
   * dependency stays lazy.
   */
  public static GameStartViewModel_AssistedFactory newInstance(
      Provider<FriendController> controllerProvider,
      Provider<GameController> gameControllerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GameStartViewModel_AssistedFactory(controllerProvider, gameControllerProvider, userRepositoryProvider);
  }
}
