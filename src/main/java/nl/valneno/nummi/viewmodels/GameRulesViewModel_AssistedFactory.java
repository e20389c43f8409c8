/*
 * Creates GameRulesViewModel instances, which need no dependencies.
 */
package nl.valneno.nummi.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class GameRulesViewModel_AssistedFactory implements ViewModelAssistedFactory<GameRulesViewModel> {
  @Inject
  GameRulesViewModel_AssistedFactory() {
  }

  @Override
  public GameRulesViewModel create(SavedStateHandle handle) {
    // Returns a new view model on every call and ignores the SavedStateHandle.
    return new GameRulesViewModel();
  }
}
