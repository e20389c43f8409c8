/*
 * Supplies ProfileDetailViewModel_AssistedFactory objects to Dagger as a Factory. It keeps
 * providers for a FriendController, a GameController and a UserRepository and passes all three on
 * without resolving them. The static create builds this Factory, while get and the static
 * newInstance each produce a fresh assisted factory, so nothing is cached.
 */
package nl.valneno.nummi.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.valneno.nummi.controllers.FriendController;
import nl.valneno.nummi.controllers.GameController;
import nl.valneno.nummi.data.UserRepository;

public final class ProfileDetailViewModel_AssistedFactory_Factory implements Factory<ProfileDetailViewModel_AssistedFactory> {
  private final Provider<FriendController> friendControllerProvider;

  private final Provider<GameController> gameControllerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ProfileDetailViewModel_AssistedFactory_Factory(
      Provider<FriendController> friendControllerProvider,
      Provider<GameController> gameControllerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.friendControllerProvider = friendControllerProvider;
    this.gameControllerProvider = gameControllerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ProfileDetailViewModel_AssistedFactory get() {
    // The three providers are passed as they are, in constructor order, so no controller or
    // repository is obtained until the assisted factory's create runs.
    return newInstance(friendControllerProvider, gameControllerProvider, userRepositoryProvider);
  }

  public static ProfileDetailViewModel_AssistedFactory_Factory create(
      Provider<FriendController> friendControllerProvider,
      Provider<GameController> gameControllerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Does the same as the constructor, with the arguments in the same order.
    return new ProfileDetailViewModel_AssistedFactory_Factory(friendControllerProvider, gameControllerProvider, userRepositoryProvider);
  }

  /**
   * Builds the assisted factory directly from the three providers, without a Factory instance.
   */
  public static ProfileDetailViewModel_AssistedFactory newInstance(
      Provider<FriendController> friendController, Provider<GameController> gameController,
      Provider<UserRepository> userRepository) {
    return new ProfileDetailViewModel_AssistedFactory(friendController, gameController, userRepository);
  }
}
