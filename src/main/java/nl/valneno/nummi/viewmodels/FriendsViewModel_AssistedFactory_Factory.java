/*
 * Supplies FriendsViewModel_AssistedFactory objects to Dagger. It keeps the FriendController and
 * UserRepository Providers given at construction, and each get call passes both, unresolved, to
 * newInstance to build a new assisted factory. The static create method is how the Factory itself
 * is obtained.
 */
package nl.valneno.nummi.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.valneno.nummi.controllers.FriendController;
import nl.valneno.nummi.data.UserRepository;

public final class FriendsViewModel_AssistedFactory_Factory implements Factory<FriendsViewModel_AssistedFactory> {
  /**
   * Stays a Provider here, so building this Factory never creates a FriendController.
   */
  private final Provider<FriendController> controllerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public FriendsViewModel_AssistedFactory_Factory(Provider<FriendController> controllerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.controllerProvider = controllerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public FriendsViewModel_AssistedFactory get() {
    // No caching, so every call returns a new assisted factory backed by the same two providers.
    return newInstance(controllerProvider, userRepositoryProvider);
  }

  /**
   * The controller provider comes first and the repository provider second, the order both
   * constructors expect.
   */
  public static FriendsViewModel_AssistedFactory_Factory create(
      Provider<FriendController> controllerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new FriendsViewModel_AssistedFactory_Factory(controllerProvider, userRepositoryProvider);
  }

  /**
   * Passes both providers through without calling get, so the dependencies are still resolved only
   * when create runs.
   */
  public static FriendsViewModel_AssistedFactory newInstance(
      Provider<FriendController> controllerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new FriendsViewModel_AssistedFactory(controllerProvider, userRepositoryProvider);
  }
}
