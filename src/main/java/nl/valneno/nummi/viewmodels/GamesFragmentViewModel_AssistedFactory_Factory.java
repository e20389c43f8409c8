/*
 * Supplies GamesFragmentViewModel_AssistedFactory objects to Dagger. The three Providers from the
 * constructor are kept as fields and handed unchanged by each get call to newInstance, which
 * builds a new assisted factory. None is resolved here, so the controller, repository and Me are
 * obtained only when the assisted factory's create runs.
 */
package nl.valneno.nummi.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.valneno.nummi.controllers.GameController;
import nl.valneno.nummi.data.UserRepository;
import nl.valneno.nummi.models.Me;

public final class GamesFragmentViewModel_AssistedFactory_Factory implements Factory<GamesFragmentViewModel_AssistedFactory> {
  /**
   * The GameController provider, stored unresolved and reused by every get call.
   */
  private final Provider<GameController> controllerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Me> meProvider;

  public GamesFragmentViewModel_AssistedFactory_Factory(Provider<GameController> controllerProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Me> meProvider) {
    this.controllerProvider = controllerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.meProvider = meProvider;
  }

  @Override
  public GamesFragmentViewModel_AssistedFactory get() {
    // Builds a new assisted factory on every call, because no instance is kept.
    return newInstance(controllerProvider, userRepositoryProvider, meProvider);
  }

  /**
   * Takes the providers in the same order as both constructors: game controller, repository, then
   * Me.
   */
  public static GamesFragmentViewModel_AssistedFactory_Factory create(
      Provider<GameController> controllerProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Me> meProvider) {
    return new GamesFragmentViewModel_AssistedFactory_Factory(controllerProvider, userRepositoryProvider, meProvider);
  }

  /**
   * Forwards the providers in order without calling get, so all three dependencies stay lazy.
   */
  public static GamesFragmentViewModel_AssistedFactory newInstance(
      Provider<GameController> controllerProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<Me> meProvider) {
    return new GamesFragmentViewModel_AssistedFactory(controllerProvider, userRepositoryProvider, meProvider);
  }
}
