/*
 * Produces AddFriendViewModel_AssistedFactory objects from a FriendController provider and a
 * UserRepository provider. The providers are stored at construction and handed unchanged to every
 * assisted factory it builds. This class never resolves them, so building an assisted factory
 * creates no controller or repository.
 */
package nl.valneno.nummi.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.valneno.nummi.controllers.FriendController;
import nl.valneno.nummi.data.UserRepository;

public final class AddFriendViewModel_AssistedFactory_Factory implements Factory<AddFriendViewModel_AssistedFactory> {
  private final Provider<FriendController> friendControllerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AddFriendViewModel_AssistedFactory_Factory(
      Provider<FriendController> friendControllerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.friendControllerProvider = friendControllerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AddFriendViewModel_AssistedFactory get() {
    // Passing the providers instead of their values keeps resolution deferred until the assisted
    // factory's create runs; each get returns a separate assisted factory.
    return newInstance(friendControllerProvider, userRepositoryProvider);
  }

  public static AddFriendViewModel_AssistedFactory_Factory create(
      Provider<FriendController> friendControllerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AddFriendViewModel_AssistedFactory_Factory(friendControllerProvider, userRepositoryProvider);
  }

  public static AddFriendViewModel_AssistedFactory newInstance(
      Provider<FriendController> friendControllerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AddFriendViewModel_AssistedFactory(friendControllerProvider, userRepositoryProvider);
  }
}
