/*
 * Dagger Factory that builds RewardedAdPreferences from a SharedPreferencesFactory provider. get()
 * asks the provider and passes the result through newInstance. create is the provider-based way
 * in, and newInstance takes a factory value directly.
 */
package nl.valneno.nummi.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.valneno.nummi.factory.SharedPreferencesFactory;

public final class RewardedAdPreferences_Factory implements Factory<RewardedAdPreferences> {
  private final Provider<SharedPreferencesFactory> sharedPreferencesFactoryProvider;

  public RewardedAdPreferences_Factory(
      Provider<SharedPreferencesFactory> sharedPreferencesFactoryProvider) {
    this.sharedPreferencesFactoryProvider = sharedPreferencesFactoryProvider;
  }

  @Override
  public RewardedAdPreferences get() {
    // Each call builds a new preferences object.
    return newInstance(sharedPreferencesFactoryProvider.get());
  }

  public static RewardedAdPreferences_Factory create(
      Provider<SharedPreferencesFactory> sharedPreferencesFactoryProvider) {
    return new RewardedAdPreferences_Factory(sharedPreferencesFactoryProvider);
  }

  public static RewardedAdPreferences newInstance(
      SharedPreferencesFactory sharedPreferencesFactory) {
    return new RewardedAdPreferences(sharedPreferencesFactory);
  }
}
