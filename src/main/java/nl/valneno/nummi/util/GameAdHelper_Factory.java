/*
 * Dagger factory for GameAdHelper. It keeps one provider per dependency: remote config, Me,
 * preferences factory, ad factory, rewarded-ad preferences and dialog factory. get() resolves all
 * six and builds the helper through newInstance.
 */
package nl.valneno.nummi.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.valneno.nummi.factory.AdFactory;
import nl.valneno.nummi.factory.DialogFactory;
import nl.valneno.nummi.factory.SharedPreferencesFactory;
import nl.valneno.nummi.models.Me;

public final class GameAdHelper_Factory implements Factory<GameAdHelper> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<Me> meProvider;

  private final Provider<SharedPreferencesFactory> preferenceFactoryProvider;

  private final Provider<AdFactory> adFactoryProvider;

  private final Provider<RewardedAdPreferences> rewardedAdPreferencesProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  /**
   * Only stores the providers; no dependency is created until get() is called.
   */
  public GameAdHelper_Factory(Provider<RemoteConfig> remoteConfigProvider,
      Provider<Me> meProvider, Provider<SharedPreferencesFactory> preferenceFactoryProvider,
      Provider<AdFactory> adFactoryProvider,
      Provider<RewardedAdPreferences> rewardedAdPreferencesProvider,
      Provider<DialogFactory> dialogFactoryProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.meProvider = meProvider;
    this.preferenceFactoryProvider = preferenceFactoryProvider;
    this.adFactoryProvider = adFactoryProvider;
    this.rewardedAdPreferencesProvider = rewardedAdPreferencesProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  @Override
  public GameAdHelper get() {
    // Pulls a value from every provider on each call and returns a new GameAdHelper each time; the
    // provider scopes decide whether the dependencies are shared between helpers.
    return newInstance(remoteConfigProvider.get(), meProvider.get(),
        preferenceFactoryProvider.get(), adFactoryProvider.get(), rewardedAdPreferencesProvider.get(), dialogFactoryProvider.get());
  }

  public static GameAdHelper_Factory create(Provider<RemoteConfig> remoteConfigProvider,
      Provider<Me> meProvider, Provider<SharedPreferencesFactory> preferenceFactoryProvider,
      Provider<AdFactory> adFactoryProvider,
      Provider<RewardedAdPreferences> rewardedAdPreferencesProvider,
      Provider<DialogFactory> dialogFactoryProvider) {
    return new GameAdHelper_Factory(remoteConfigProvider, meProvider, preferenceFactoryProvider,
        adFactoryProvider, rewardedAdPreferencesProvider, dialogFactoryProvider);
  }

  /**
   * The argument order must match GameAdHelper's constructor exactly, since values are passed by
   * position.
   */
  public static GameAdHelper newInstance(RemoteConfig remoteConfig, Me me,
      SharedPreferencesFactory preferenceFactory, AdFactory adFactory, RewardedAdPreferences rewardedAdPreferences, DialogFactory dialogFactory) {
    return new GameAdHelper(remoteConfig, me, preferenceFactory, adFactory, rewardedAdPreferences, dialogFactory);
  }
}
