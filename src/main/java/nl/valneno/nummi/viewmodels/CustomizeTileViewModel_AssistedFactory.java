/*
 * Builds CustomizeTileViewModel instances for the lifecycle ViewModel machinery. It keeps only a
 * Provider for the settings repository and resolves it inside create, so no repository instance is
 * requested until a view model is built.
 */
package nl.valneno.nummi.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import nl.valneno.nummi.util.GameSettingsRepository;

public final class CustomizeTileViewModel_AssistedFactory implements ViewModelAssistedFactory<CustomizeTileViewModel> {
  /**
   * Stored unresolved, so each create call asks the provider again for whatever repository
   * instance it yields at that moment.
   */
  private final Provider<GameSettingsRepository> gameSettingsRepository;

  @Inject
  CustomizeTileViewModel_AssistedFactory(Provider<GameSettingsRepository> gameSettingsRepository) {
    this.gameSettingsRepository = gameSettingsRepository;
  }

  @Override
  public CustomizeTileViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored because the view model's constructor takes only the
    // repository.
    return new CustomizeTileViewModel(gameSettingsRepository.get());
  }
}
