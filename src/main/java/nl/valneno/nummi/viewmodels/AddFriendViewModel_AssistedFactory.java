/*
 * Creates AddFriendViewModel instances. It keeps providers for FriendController and
 * UserRepository, so both are resolved only when a view model is made.
 */
package nl.valneno.nummi.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import nl.valneno.nummi.controllers.FriendController;
import nl.valneno.nummi.data.UserRepository;

public final class AddFriendViewModel_AssistedFactory implements ViewModelAssistedFactory<AddFriendViewModel> {
  private final Provider<FriendController> friendController;

  private final Provider<UserRepository> userRepository;

  @Inject
  AddFriendViewModel_AssistedFactory(Provider<FriendController> friendController,
      Provider<UserRepository> userRepository) {
    this.friendController = friendController;
    this.userRepository = userRepository;
  }

  @Override
  public AddFriendViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not used; FriendController is fetched before UserRepository, in the
    // order of the view model constructor's parameters.
    return new AddFriendViewModel(friendController.get(), userRepository.get());
  }
}
