/*
 * Supplies FirebaseRemoteConfig: get() goes through the static remoteConfig method, which calls
 * the stored FirebaseModule each time and throws NullPointerException if it returns null.
 */
package nl.valneno.nummi.modules;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_RemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final FirebaseModule module;

  public FirebaseModule_RemoteConfigFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    // No instance is cached here; whether callers share one object depends on what the module
    // returns.
    return remoteConfig(module);
  }

  public static FirebaseModule_RemoteConfigFactory create(FirebaseModule module) {
    return new FirebaseModule_RemoteConfigFactory(module);
  }

  public static FirebaseRemoteConfig remoteConfig(FirebaseModule instance) {
    return Preconditions.checkNotNull(instance.remoteConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
