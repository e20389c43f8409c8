/*
 * Supplies OptionsViewModel_AssistedFactory objects to Dagger as a Factory. It keeps a
 * UserController provider and a GameSettingsRepository provider and passes both on without
 * resolving them. The static create builds this Factory, and get and newInstance each build a new
 * assisted factory.
 */
package nl.valneno.nummi.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.valneno.nummi.controllers.UserController;
import nl.valneno.nummi.util.GameSettingsRepository;

public final class OptionsViewModel_AssistedFactory_Factory implements Factory<OptionsViewModel_AssistedFactory> {
  private final Provider<UserController> controllerProvider;

  private final Provider<GameSettingsRepository> gameSettingsRepositoryProvider;

  public OptionsViewModel_AssistedFactory_Factory(Provider<UserController> controllerProvider,
      Provider<GameSettingsRepository> gameSettingsRepositoryProvider) {
    this.controllerProvider = controllerProvider;
    this.gameSettingsRepositoryProvider = gameSettingsRepositoryProvider;
  }

  @Override
  public OptionsViewModel_AssistedFactory get() {
    // The providers are passed rather than their values, so neither dependency is obtained until
    // the assisted factory's create runs.
    return newInstance(controllerProvider, gameSettingsRepositoryProvider);
  }

  /**
   * Does the same as the constructor.
   */
  public static OptionsViewModel_AssistedFactory_Factory create(
      Provider<UserController> controllerProvider,
      Provider<GameSettingsRepository> gameSettingsRepositoryProvider) {
    return new OptionsViewModel_AssistedFactory_Factory(controllerProvider, gameSettingsRepositoryProvider);
  }

  /**
   * Builds the assisted factory directly from the two providers, with no Factory instance needed.
   */
  public static OptionsViewModel_AssistedFactory newInstance(Provider<UserController> controller,
      Provider<GameSettingsRepository> gameSettingsRepository) {
    return new OptionsViewModel_AssistedFactory(controller, gameSettingsRepository);
  }
}
