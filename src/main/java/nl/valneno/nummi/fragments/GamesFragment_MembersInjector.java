/*
 * Injects seven dependencies into a GamesFragment: a UserRepository, Analytics, RemoteConfig,
 * RateAppHelper, GamesRecyclerViewHelper, DialogFactory and the Me model. The constructor captures
 * the providers, and create calls it with its arguments unchanged. Nothing is resolved until
 * injectMembers, which asks each provider once, in declaration order, and passes each result to a
 * public static setter that assigns one fragment field directly.
 */
package nl.valneno.nummi.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.valneno.nummi.data.UserRepository;
import nl.valneno.nummi.factory.DialogFactory;
import nl.valneno.nummi.models.Me;
import nl.valneno.nummi.util.Analytics;
import nl.valneno.nummi.util.GamesRecyclerViewHelper;
import nl.valneno.nummi.util.RateAppHelper;
import nl.valneno.nummi.util.RemoteConfig;

public final class GamesFragment_MembersInjector implements MembersInjector<GamesFragment> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<RateAppHelper> rateAppHelperProvider;

  private final Provider<GamesRecyclerViewHelper> gamesRecyclerViewHelperProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<Me> meProvider;

  /**
   * Arguments are positional, but every type argument differs, so swapped providers fail to
   * compile.
   */
  public GamesFragment_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<RateAppHelper> rateAppHelperProvider,
      Provider<GamesRecyclerViewHelper> gamesRecyclerViewHelperProvider,
      Provider<DialogFactory> dialogFactoryProvider, Provider<Me> meProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.rateAppHelperProvider = rateAppHelperProvider;
    this.gamesRecyclerViewHelperProvider = gamesRecyclerViewHelperProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.meProvider = meProvider;
  }

  /**
   * This static factory returns the injector as the MembersInjector interface and adds no checks,
   * so null providers are accepted and only fail when injectMembers calls get on them.
   */
  public static MembersInjector<GamesFragment> create(
      Provider<UserRepository> userRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<RateAppHelper> rateAppHelperProvider,
      Provider<GamesRecyclerViewHelper> gamesRecyclerViewHelperProvider,
      Provider<DialogFactory> dialogFactoryProvider, Provider<Me> meProvider) {
    return new GamesFragment_MembersInjector(userRepositoryProvider, analyticsProvider, remoteConfigProvider, rateAppHelperProvider, gamesRecyclerViewHelperProvider, dialogFactoryProvider, meProvider);
  }

  /**
   * Each call fetches values anew from all seven providers and overwrites the fields, so calling
   * it again replaces what a previous call set.
   */
  @Override
  public void injectMembers(GamesFragment instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectRateAppHelper(instance, rateAppHelperProvider.get());
    injectGamesRecyclerViewHelper(instance, gamesRecyclerViewHelperProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectMe(instance, meProvider.get());
  }

  /**
   * The setters write the field without checking the value, so passing null stores null in the
   * fragment's field.
   */
  public static void injectUserRepository(GamesFragment instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectAnalytics(GamesFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * A caller can use this on its own to set a specific RemoteConfig.
   */
  public static void injectRemoteConfig(GamesFragment instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectRateAppHelper(GamesFragment instance, RateAppHelper rateAppHelper) {
    instance.rateAppHelper = rateAppHelper;
  }

  public static void injectGamesRecyclerViewHelper(GamesFragment instance,
      GamesRecyclerViewHelper gamesRecyclerViewHelper) {
    instance.gamesRecyclerViewHelper = gamesRecyclerViewHelper;
  }

  public static void injectDialogFactory(GamesFragment instance, DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  /**
   * The Me object comes only from meProvider, and this injector keeps no copy of it.
   */
  public static void injectMe(GamesFragment instance, Me me) {
    instance.me = me;
  }
}
