/*
 * Supplies FacebookFriendsViewModel_AssistedFactory objects to Dagger. The three Providers passed
 * to the constructor are kept as fields and handed on unchanged by get through newInstance. None
 * of them is resolved at this level, so no Me or controller is created until the assisted
 * factory's create is called.
 */
package nl.valneno.nummi.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.valneno.nummi.controllers.FriendController;
import nl.valneno.nummi.controllers.UserController;
import nl.valneno.nummi.models.Me;

public final class FacebookFriendsViewModel_AssistedFactory_Factory implements Factory<FacebookFriendsViewModel_AssistedFactory> {
  /**
   * Kept together with the other two providers for the life of this Factory, and reused by every
   * get call.
   */
  private final Provider<Me> meProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<FriendController> friendControllerProvider;

  public FacebookFriendsViewModel_AssistedFactory_Factory(Provider<Me> meProvider,
      Provider<UserController> userControllerProvider,
      Provider<FriendController> friendControllerProvider) {
    this.meProvider = meProvider;
    this.userControllerProvider = userControllerProvider;
    this.friendControllerProvider = friendControllerProvider;
  }

  @Override
  public FacebookFriendsViewModel_AssistedFactory get() {
    // Builds a new assisted factory on each call, because this Factory does no caching.
    return newInstance(meProvider, userControllerProvider, friendControllerProvider);
  }

  /**
   * The parameters are in the same order as the assisted factory's constructor, Me then
   * UserController then FriendController. That order is kept through newInstance.
   */
  public static FacebookFriendsViewModel_AssistedFactory_Factory create(Provider<Me> meProvider,
      Provider<UserController> userControllerProvider,
      Provider<FriendController> friendControllerProvider) {
    return new FacebookFriendsViewModel_AssistedFactory_Factory(meProvider, userControllerProvider, friendControllerProvider);
  }

  /**
   * Forwards the providers in the same order without calling get on them, so all three
   * dependencies stay lazy.
   */
  public static FacebookFriendsViewModel_AssistedFactory newInstance(Provider<Me> meProvider,
      Provider<UserController> userControllerProvider,
      Provider<FriendController> friendControllerProvider) {
    return new FacebookFriendsViewModel_AssistedFactory(meProvider, userControllerProvider, friendControllerProvider);
  }
}
