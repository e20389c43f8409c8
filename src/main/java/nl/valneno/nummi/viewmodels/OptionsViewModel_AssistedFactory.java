/*
 * Builds OptionsViewModel instances through the ViewModelAssistedFactory interface. It holds a
 * UserController provider and a GameSettingsRepository provider, and reads them only inside
 * create. The SavedStateHandle argument is ignored.
 */
package nl.valneno.nummi.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import nl.valneno.nummi.controllers.UserController;
import nl.valneno.nummi.util.GameSettingsRepository;

public final class OptionsViewModel_AssistedFactory implements ViewModelAssistedFactory<OptionsViewModel> {
  private final Provider<UserController> controller;

  private final Provider<GameSettingsRepository> gameSettingsRepository;

  @Inject
  OptionsViewModel_AssistedFactory(Provider<UserController> controller,
      Provider<GameSettingsRepository> gameSettingsRepository) {
    this.controller = controller;
    this.gameSettingsRepository = gameSettingsRepository;
  }

  @Override
  public OptionsViewModel create(SavedStateHandle handle) {
    // Each call reads the controller provider first, then the settings repository provider, so
    // every view model gets what both supply at that moment.
    return new OptionsViewModel(controller.get(), gameSettingsRepository.get());
  }
}
