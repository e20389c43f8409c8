/*
 * Dagger Factory that builds a RateAppHelper. It holds one Provider for each of the three
 * constructor arguments; get() asks each provider for a value and passes the values to
 * newInstance. create wraps the providers, and newInstance builds a helper directly from values
 * already in hand.
 */
package nl.valneno.nummi.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.valneno.nummi.factory.DateFactory;
import nl.valneno.nummi.factory.DialogFactory;

public final class RateAppHelper_Factory implements Factory<RateAppHelper> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<DateFactory> dateFactoryProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  public RateAppHelper_Factory(Provider<RemoteConfig> remoteConfigProvider,
      Provider<DateFactory> dateFactoryProvider, Provider<DialogFactory> dialogFactoryProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.dateFactoryProvider = dateFactoryProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  @Override
  public RateAppHelper get() {
    // A new helper is built on every call. The providers are asked in constructor order: remote
    // config, then date factory, then dialog factory.
    return newInstance(remoteConfigProvider.get(), dateFactoryProvider.get(), dialogFactoryProvider.get());
  }

  public static RateAppHelper_Factory create(Provider<RemoteConfig> remoteConfigProvider,
      Provider<DateFactory> dateFactoryProvider, Provider<DialogFactory> dialogFactoryProvider) {
    return new RateAppHelper_Factory(remoteConfigProvider, dateFactoryProvider, dialogFactoryProvider);
  }

  public static RateAppHelper newInstance(RemoteConfig remoteConfig, DateFactory dateFactory,
      DialogFactory dialogFactory) {
    return new RateAppHelper(remoteConfig, dateFactory, dialogFactory);
  }
}
