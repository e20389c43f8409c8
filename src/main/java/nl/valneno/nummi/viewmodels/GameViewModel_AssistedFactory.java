/*
 * Creates GameViewModel instances from a UserRepository provider and a Me provider. Both are
 * resolved only in create, once each for every view model built.
 */
package nl.valneno.nummi.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import nl.valneno.nummi.data.UserRepository;
import nl.valneno.nummi.models.Me;

public final class GameViewModel_AssistedFactory implements ViewModelAssistedFactory<GameViewModel> {
  private final Provider<UserRepository> userRepository;

  /**
   * Kept as a Provider, so each view model receives the Me the provider yields when create runs.
   */
  private final Provider<Me> me;

  @Inject
  GameViewModel_AssistedFactory(Provider<UserRepository> userRepository, Provider<Me> me) {
    this.userRepository = userRepository;
    this.me = me;
  }

  @Override
  public GameViewModel create(SavedStateHandle handle) {
    // The repository comes before Me, as the GameViewModel constructor requires. The
    // SavedStateHandle is ignored.
    return new GameViewModel(userRepository.get(), me.get());
  }
}
