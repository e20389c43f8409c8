/*
 * Creates FacebookFriendsViewModel instances from three injected Providers: the current user (Me),
 * the user controller and the friend controller. The providers are stored at injection time, and
 * create queries each one once for every view model it builds.
 */
package nl.valneno.nummi.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import nl.valneno.nummi.controllers.FriendController;
import nl.valneno.nummi.controllers.UserController;
import nl.valneno.nummi.models.Me;

public final class FacebookFriendsViewModel_AssistedFactory implements ViewModelAssistedFactory<FacebookFriendsViewModel> {
  /**
   * Held as a Provider rather than a Me, so each view model gets whatever Me the provider returns
   * when create runs, not one fixed at injection.
   */
  private final Provider<Me> me;

  private final Provider<UserController> userController;

  private final Provider<FriendController> friendController;

  @Inject
  FacebookFriendsViewModel_AssistedFactory(Provider<Me> me,
      Provider<UserController> userController, Provider<FriendController> friendController) {
    this.me = me;
    this.userController = userController;
    this.friendController = friendController;
  }

  @Override
  public FacebookFriendsViewModel create(SavedStateHandle handle) {
    // The argument order must match the view model's constructor, Me then UserController then
    // FriendController. The SavedStateHandle is not used.
    return new FacebookFriendsViewModel(me.get(), userController.get(), friendController.get());
  }
}
