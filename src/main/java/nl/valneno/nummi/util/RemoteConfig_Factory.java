/*
 * Dagger Factory that builds a RemoteConfig around the FirebaseRemoteConfig from its provider. The
 * provider is asked on each get() call.
 */
package nl.valneno.nummi.util;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteConfig_Factory implements Factory<RemoteConfig> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public RemoteConfig_Factory(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public RemoteConfig get() {
    // Each call builds a new RemoteConfig.
    return newInstance(remoteConfigProvider.get());
  }

  public static RemoteConfig_Factory create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new RemoteConfig_Factory(remoteConfigProvider);
  }

  public static RemoteConfig newInstance(FirebaseRemoteConfig remoteConfig) {
    return new RemoteConfig(remoteConfig);
  }
}
