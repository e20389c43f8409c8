/*
 * Dagger factory that builds an IntentFactory from a Context. get reads the provider on every call
 * and passes that value to newInstance, so each call returns a new object.
 */
package nl.valneno.nummi.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntentFactory_Factory implements Factory<IntentFactory> {
  private final Provider<Context> contextProvider;

  public IntentFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IntentFactory get() {
    return newInstance(contextProvider.get());
  }

  public static IntentFactory_Factory create(Provider<Context> contextProvider) {
    return new IntentFactory_Factory(contextProvider);
  }

  public static IntentFactory newInstance(Context context) {
    return new IntentFactory(context);
  }
}
