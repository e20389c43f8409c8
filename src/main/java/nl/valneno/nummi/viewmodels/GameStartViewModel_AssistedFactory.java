/*
 * Creates GameStartViewModel instances from three Providers: a FriendController, a GameController
 * and a UserRepository. The providers are stored at injection, and create resolves each one once
 * per view model, passing them in the constructor's order.
 */
package nl.valneno.nummi.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import nl.valneno.nummi.controllers.FriendController;
import nl.valneno.nummi.controllers.GameController;
import nl.valneno.nummi.data.UserRepository;

public final class GameStartViewModel_AssistedFactory implements ViewModelAssistedFactory<GameStartViewModel> {
  /**
   * This holds the FriendController provider despite the generic name, and it is the first
   * constructor argument, separate from gameController.
   */
  private final Provider<FriendController> controller;

  private final Provider<GameController> gameController;

  private final Provider<UserRepository> userRepository;

  @Inject
  GameStartViewModel_AssistedFactory(Provider<FriendController> controller,
      Provider<GameController> gameController, Provider<UserRepository> userRepository) {
    this.controller = controller;
    this.gameController = gameController;
    this.userRepository = userRepository;
  }

  @Override
  public GameStartViewModel create(SavedStateHandle handle) {
    // The order is friend controller, then game controller, then repository. Swapping the two
    // controller providers would not compile because their types differ. The SavedStateHandle is
    // unused.
    return new GameStartViewModel(controller.get(), gameController.get(), userRepository.get());
  }
}
