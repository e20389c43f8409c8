/*
 * Creates FriendsViewModel instances from a FriendController provider and a UserRepository
 * provider. Both are resolved only inside create, once each per view model.
 */
package nl.valneno.nummi.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import nl.valneno.nummi.controllers.FriendController;
import nl.valneno.nummi.data.UserRepository;

public final class FriendsViewModel_AssistedFactory implements ViewModelAssistedFactory<FriendsViewModel> {
  /**
   * Despite its generic name, this holds the FriendController provider and becomes the view
   * model's first constructor argument.
   */
  private final Provider<FriendController> controller;

  private final Provider<UserRepository> userRepository;

  @Inject
  FriendsViewModel_AssistedFactory(Provider<FriendController> controller,
      Provider<UserRepository> userRepository) {
    this.controller = controller;
    this.userRepository = userRepository;
  }

  @Override
  public FriendsViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored. The controller comes first and the repository second,
    // matching the FriendsViewModel constructor.
    return new FriendsViewModel(controller.get(), userRepository.get());
  }
}
