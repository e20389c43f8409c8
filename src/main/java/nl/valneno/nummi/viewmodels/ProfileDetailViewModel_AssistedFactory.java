/*
 * Builds ProfileDetailViewModel instances through the ViewModelAssistedFactory interface. It holds
 * providers for a FriendController, a GameController and a UserRepository. None is read until
 * create runs, and the SavedStateHandle argument is ignored.
 */
package nl.valneno.nummi.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import nl.valneno.nummi.controllers.FriendController;
import nl.valneno.nummi.controllers.GameController;
import nl.valneno.nummi.data.UserRepository;

public final class ProfileDetailViewModel_AssistedFactory implements ViewModelAssistedFactory<ProfileDetailViewModel> {
  private final Provider<FriendController> friendController;

  private final Provider<GameController> gameController;

  private final Provider<UserRepository> userRepository;

  @Inject
  ProfileDetailViewModel_AssistedFactory(Provider<FriendController> friendController,
      Provider<GameController> gameController, Provider<UserRepository> userRepository) {
    this.friendController = friendController;
    this.gameController = gameController;
    this.userRepository = userRepository;
  }

  @Override
  public ProfileDetailViewModel create(SavedStateHandle handle) {
    // Reads the providers in constructor order on every call: friend controller, game controller,
    // then user repository. Each view model gets whatever they supply at that moment.
    return new ProfileDetailViewModel(friendController.get(), gameController.get(), userRepository.get());
  }
}
