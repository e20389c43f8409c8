/*
 * Supplies GameViewModel_AssistedFactory objects to Dagger. It keeps the UserRepository and Me
 * Providers from its constructor, and each get call forwards both, unresolved, to newInstance to
 * build a new assisted factory. The static create method is how the Factory itself is obtained.
 */
package nl.valneno.nummi.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.valneno.nummi.data.UserRepository;
import nl.valneno.nummi.models.Me;

public final class GameViewModel_AssistedFactory_Factory implements Factory<GameViewModel_AssistedFactory> {
  /**
   * Shared by every assisted factory this Factory produces, because get hands out the same
   * provider each time.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Me> meProvider;

  public GameViewModel_AssistedFactory_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Me> meProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.meProvider = meProvider;
  }

  @Override
  public GameViewModel_AssistedFactory get() {
    // Nothing is cached, so each call yields a distinct assisted factory.
    return newInstance(userRepositoryProvider, meProvider);
  }

  /**
   * The repository provider comes first and the Me provider second, the order kept through to the
   * view model constructor.
   */
  public static GameViewModel_AssistedFactory_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<Me> meProvider) {
    return new GameViewModel_AssistedFactory_Factory(userRepositoryProvider, meProvider);
  }

  /**
   * Does not call get on either provider, so neither dependency is resolved at this stage.
   */
  public static GameViewModel_AssistedFactory newInstance(
      Provider<UserRepository> userRepositoryProvider, Provider<Me> meProvider) {
    return new GameViewModel_AssistedFactory(userRepositoryProvider, meProvider);
  }
}
