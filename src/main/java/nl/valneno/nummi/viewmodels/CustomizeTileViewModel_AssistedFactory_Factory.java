/*
 * Supplies CustomizeTileViewModel_AssistedFactory objects to Dagger. It keeps the repository
 * Provider passed at construction, and every get call hands that same Provider to newInstance,
 * which builds a new assisted factory. The static create method is how the Factory itself is
 * obtained.
 */
package nl.valneno.nummi.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.valneno.nummi.util.GameSettingsRepository;

public final class CustomizeTileViewModel_AssistedFactory_Factory implements Factory<CustomizeTileViewModel_AssistedFactory> {
  private final Provider<GameSettingsRepository> gameSettingsRepositoryProvider;

  public CustomizeTileViewModel_AssistedFactory_Factory(
      Provider<GameSettingsRepository> gameSettingsRepositoryProvider) {
    this.gameSettingsRepositoryProvider = gameSettingsRepositoryProvider;
  }

  @Override
  public CustomizeTileViewModel_AssistedFactory get() {
    // Nothing is cached here, so two get calls return two distinct assisted factories that share
    // one Provider.
    return newInstance(gameSettingsRepositoryProvider);
  }

  /**
   * Wraps the Provider without resolving it, so building this Factory does not touch the
   * repository.
   */
  public static CustomizeTileViewModel_AssistedFactory_Factory create(
      Provider<GameSettingsRepository> gameSettingsRepositoryProvider) {
    return new CustomizeTileViewModel_AssistedFactory_Factory(gameSettingsRepositoryProvider);
  }

  /**
   * Passes the Provider through untouched, which leaves the repository lookup deferred until the
   * assisted factory's create runs.
   */
  public static CustomizeTileViewModel_AssistedFactory newInstance(
      Provider<GameSettingsRepository> gameSettingsRepositoryProvider) {
    return new CustomizeTileViewModel_AssistedFactory(gameSettingsRepositoryProvider);
  }
}
