/*
 * Creates GamesFragmentViewModel instances from three Providers: a GameController, a
 * UserRepository and Me. They are stored at injection and resolved once each inside every create
 * call, in the order the view model's constructor takes them.
 */
package nl.valneno.nummi.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import nl.valneno.nummi.controllers.GameController;
import nl.valneno.nummi.data.UserRepository;
import nl.valneno.nummi.models.Me;

public final class GamesFragmentViewModel_AssistedFactory implements ViewModelAssistedFactory<GamesFragmentViewModel> {
  /**
   * This holds the GameController provider despite its generic name, and it becomes the first
   * constructor argument.
   */
  private final Provider<GameController> controller;

  private final Provider<UserRepository> userRepository;

  private final Provider<Me> me;

  @Inject
  GamesFragmentViewModel_AssistedFactory(Provider<GameController> controller,
      Provider<UserRepository> userRepository, Provider<Me> me) {
    this.controller = controller;
    this.userRepository = userRepository;
    this.me = me;
  }

  @Override
  public GamesFragmentViewModel create(SavedStateHandle handle) {
    // The order is controller, then repository, then Me. The SavedStateHandle is not passed on.
    return new GamesFragmentViewModel(controller.get(), userRepository.get(), me.get());
  }
}
