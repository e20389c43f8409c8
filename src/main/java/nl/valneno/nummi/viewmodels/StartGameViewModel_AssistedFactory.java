/*
 * Creates a StartGameViewModel through the ViewModelAssistedFactory interface. The GameController
 * is resolved from its provider only when create is called.
 */
package nl.valneno.nummi.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import nl.valneno.nummi.controllers.GameController;

public final class StartGameViewModel_AssistedFactory implements ViewModelAssistedFactory<StartGameViewModel> {
  private final Provider<GameController> controller;

  @Inject
  StartGameViewModel_AssistedFactory(Provider<GameController> controller) {
    this.controller = controller;
  }

  @Override
  public StartGameViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not used. The provider's get() runs again on each call.
    return new StartGameViewModel(controller.get());
  }
}
