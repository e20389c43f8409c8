/*
 * Builds a SearchFriendsViewModel on request through the ViewModelAssistedFactory interface. It
 * takes one UserController and one FriendController from the injected providers at that moment.
 */
package nl.valneno.nummi.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import nl.valneno.nummi.controllers.FriendController;
import nl.valneno.nummi.controllers.UserController;

public final class SearchFriendsViewModel_AssistedFactory implements ViewModelAssistedFactory<SearchFriendsViewModel> {
  /**
   * Both controllers are kept as providers, so they are resolved only when create runs and not
   * when this factory is built.
   */
  private final Provider<UserController> userController;

  private final Provider<FriendController> friendController;

  @Inject
  SearchFriendsViewModel_AssistedFactory(Provider<UserController> userController,
      Provider<FriendController> friendController) {
    this.userController = userController;
    this.friendController = friendController;
  }

  @Override
  public SearchFriendsViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not passed on. The view model receives only the two controllers,
    // user first and friend second.
    return new SearchFriendsViewModel(userController.get(), friendController.get());
  }
}
