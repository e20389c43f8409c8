/*
 * Lets Dagger obtain SearchFriendsViewModel_AssistedFactory objects. get() passes both stored
 * providers to the static newInstance, which calls the package-private injected constructor. The
 * static create() builds this factory from the two providers.
 */
package nl.valneno.nummi.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.valneno.nummi.controllers.FriendController;
import nl.valneno.nummi.controllers.UserController;

public final class SearchFriendsViewModel_AssistedFactory_Factory implements Factory<SearchFriendsViewModel_AssistedFactory> {
  /**
   * Each provider is stored as given and forwarded untouched on every get(); neither is ever
   * resolved in this class.
   */
  private final Provider<UserController> userControllerProvider;

  private final Provider<FriendController> friendControllerProvider;

  public SearchFriendsViewModel_AssistedFactory_Factory(
      Provider<UserController> userControllerProvider,
      Provider<FriendController> friendControllerProvider) {
    this.userControllerProvider = userControllerProvider;
    this.friendControllerProvider = friendControllerProvider;
  }

  @Override
  public SearchFriendsViewModel_AssistedFactory get() {
    // Providers go through in user-then-friend order, which matches the constructor, and a new
    // object is returned on every call.
    return newInstance(userControllerProvider, friendControllerProvider);
  }

  public static SearchFriendsViewModel_AssistedFactory_Factory create(
      Provider<UserController> userControllerProvider,
      Provider<FriendController> friendControllerProvider) {
    return new SearchFriendsViewModel_AssistedFactory_Factory(userControllerProvider, friendControllerProvider);
  }

  public static SearchFriendsViewModel_AssistedFactory newInstance(
      Provider<UserController> userControllerProvider,
      Provider<FriendController> friendControllerProvider) {
    return new SearchFriendsViewModel_AssistedFactory(userControllerProvider, friendControllerProvider);
  }
}
