/*
 * Dagger factory that builds an InvitationUtil from the game, friend and user controllers. The
 * three providers are stored by create or the constructor. get reads each provider once per call,
 * in the order game, friend, user, and hands the values to newInstance, which calls the
 * constructor directly. Each get therefore returns a new InvitationUtil, whatever scope the
 * providers themselves apply.
 */
package nl.valneno.nummi.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.valneno.nummi.controllers.FriendController;
import nl.valneno.nummi.controllers.GameController;
import nl.valneno.nummi.controllers.UserController;

public final class InvitationUtil_Factory implements Factory<InvitationUtil> {
  private final Provider<GameController> gameControllerProvider;

  private final Provider<FriendController> friendControllerProvider;

  private final Provider<UserController> userControllerProvider;

  public InvitationUtil_Factory(Provider<GameController> gameControllerProvider,
      Provider<FriendController> friendControllerProvider,
      Provider<UserController> userControllerProvider) {
    this.gameControllerProvider = gameControllerProvider;
    this.friendControllerProvider = friendControllerProvider;
    this.userControllerProvider = userControllerProvider;
  }

  @Override
  public InvitationUtil get() {
    return newInstance(gameControllerProvider.get(), friendControllerProvider.get(), userControllerProvider.get());
  }

  public static InvitationUtil_Factory create(Provider<GameController> gameControllerProvider,
      Provider<FriendController> friendControllerProvider,
      Provider<UserController> userControllerProvider) {
    return new InvitationUtil_Factory(gameControllerProvider, friendControllerProvider, userControllerProvider);
  }

  public static InvitationUtil newInstance(GameController gameController,
      FriendController friendController, UserController userController) {
    return new InvitationUtil(gameController, friendController, userController);
  }
}
