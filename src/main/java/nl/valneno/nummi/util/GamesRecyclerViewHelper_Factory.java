/*
 * Dagger factory that builds a GamesRecyclerViewHelper from a UserRepository and a Me. get asks
 * both providers for a value on each call and passes them to newInstance, so every call yields a
 * new helper; create only wraps the providers.
 */
package nl.valneno.nummi.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.valneno.nummi.data.UserRepository;
import nl.valneno.nummi.models.Me;

public final class GamesRecyclerViewHelper_Factory implements Factory<GamesRecyclerViewHelper> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Me> meProvider;

  public GamesRecyclerViewHelper_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Me> meProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.meProvider = meProvider;
  }

  @Override
  public GamesRecyclerViewHelper get() {
    // The providers are read in constructor order, repository first.
    return newInstance(userRepositoryProvider.get(), meProvider.get());
  }

  public static GamesRecyclerViewHelper_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<Me> meProvider) {
    return new GamesRecyclerViewHelper_Factory(userRepositoryProvider, meProvider);
  }

  public static GamesRecyclerViewHelper newInstance(UserRepository userRepository, Me me) {
    return new GamesRecyclerViewHelper(userRepository, me);
  }
}
