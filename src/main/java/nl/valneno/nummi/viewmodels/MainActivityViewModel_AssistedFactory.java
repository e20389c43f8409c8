/*
 * Builds MainActivityViewModel instances through the ViewModelAssistedFactory interface from a
 * GameController provider. The SavedStateHandle is not used.
 */
package nl.valneno.nummi.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import nl.valneno.nummi.controllers.GameController;

public final class MainActivityViewModel_AssistedFactory implements ViewModelAssistedFactory<MainActivityViewModel> {
  private final Provider<GameController> gameController;

  @Inject
  MainActivityViewModel_AssistedFactory(Provider<GameController> gameController) {
    this.gameController = gameController;
  }

  @Override
  public MainActivityViewModel create(SavedStateHandle handle) {
    // The provider is read only here, on every call, so each view model gets the GameController
    // the provider supplies at that moment.
    return new MainActivityViewModel(gameController.get());
  }
}
