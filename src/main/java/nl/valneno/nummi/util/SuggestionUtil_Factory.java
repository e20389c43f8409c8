/*
 * Builds SuggestionUtil objects on demand from nine injected providers, one per constructor
 * argument. A caller gets the factory through create, which only stores the providers, so no
 * dependency is resolved until get runs. Each get call asks every provider for a value and hands
 * all nine to newInstance, which calls the SuggestionUtil constructor directly. Whether the
 * objects it returns share dependencies depends on how each provider is bound, not on this class.
 */
package nl.valneno.nummi.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.valneno.nummi.controllers.FriendController;
import nl.valneno.nummi.controllers.GameController;
import nl.valneno.nummi.controllers.UserController;
import nl.valneno.nummi.data.UserRepository;
import nl.valneno.nummi.factory.OpponentFactory;
import nl.valneno.nummi.factory.SuggestionFactory;
import nl.valneno.nummi.models.Me;

public final class SuggestionUtil_Factory implements Factory<SuggestionUtil> {
  /**
   * The nine provider fields are final and set once in the constructor, so one factory always
   * draws from the same sources.
   */
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RateAppHelper> rateAppHelperProvider;

  private final Provider<FriendController> friendControllerProvider;

  private final Provider<GameController> gameControllerProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<Me> meProvider;

  private final Provider<SuggestionFactory> suggestionFactoryProvider;

  private final Provider<OpponentFactory> opponentFactoryProvider;

  public SuggestionUtil_Factory(Provider<RemoteConfig> remoteConfigProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RateAppHelper> rateAppHelperProvider,
      Provider<FriendController> friendControllerProvider,
      Provider<GameController> gameControllerProvider,
      Provider<UserController> userControllerProvider, Provider<Me> meProvider,
      Provider<SuggestionFactory> suggestionFactoryProvider,
      Provider<OpponentFactory> opponentFactoryProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.rateAppHelperProvider = rateAppHelperProvider;
    this.friendControllerProvider = friendControllerProvider;
    this.gameControllerProvider = gameControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.meProvider = meProvider;
    this.suggestionFactoryProvider = suggestionFactoryProvider;
    this.opponentFactoryProvider = opponentFactoryProvider;
  }

  @Override
  public SuggestionUtil get() {
    // Java evaluates these arguments left to right in constructor order, so if a provider throws,
    // the providers after it are not asked and no SuggestionUtil is built.
    return newInstance(remoteConfigProvider.get(), userRepositoryProvider.get(), rateAppHelperProvider.get(), friendControllerProvider.get(), gameControllerProvider.get(), userControllerProvider.get(), meProvider.get(), suggestionFactoryProvider.get(), opponentFactoryProvider.get());
  }

  public static SuggestionUtil_Factory create(Provider<RemoteConfig> remoteConfigProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RateAppHelper> rateAppHelperProvider,
      Provider<FriendController> friendControllerProvider,
      Provider<GameController> gameControllerProvider,
      Provider<UserController> userControllerProvider, Provider<Me> meProvider,
      Provider<SuggestionFactory> suggestionFactoryProvider,
      Provider<OpponentFactory> opponentFactoryProvider) {
    // Returns a new factory on every call, so calling create twice gives two factories over the
    // same providers.
    return new SuggestionUtil_Factory(remoteConfigProvider, userRepositoryProvider, rateAppHelperProvider, friendControllerProvider, gameControllerProvider, userControllerProvider, meProvider, suggestionFactoryProvider, opponentFactoryProvider);
  }

  public static SuggestionUtil newInstance(RemoteConfig remoteConfig,
      UserRepository userRepository, RateAppHelper rateAppHelper,
      FriendController friendController, GameController gameController,
      UserController userController, Me me, SuggestionFactory suggestionFactory,
      OpponentFactory opponentFactory) {
    // Arguments are passed by position in the order of the SuggestionUtil constructor, so any
    // change to that constructor's parameter list must be mirrored here and in get.
    return new SuggestionUtil(remoteConfig, userRepository, rateAppHelper, friendController, gameController, userController, me, suggestionFactory, opponentFactory);
  }
}
