/*
 * Provides SharedPreferencesFactory objects through Dagger's Factory interface. create always
 * returns the same lazily built factory. Every get call still constructs a fresh
 * SharedPreferencesFactory by way of newInstance, so no wrapper object is reused.
 */
package nl.valneno.nummi.factory;

import dagger.internal.Factory;

public final class SharedPreferencesFactory_Factory implements Factory<SharedPreferencesFactory> {
  private static final class InstanceHolder {
    private static final SharedPreferencesFactory_Factory INSTANCE = new SharedPreferencesFactory_Factory();
  }

  @Override
  public SharedPreferencesFactory get() {
    return newInstance();
  }

  public static SharedPreferencesFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedPreferencesFactory newInstance() {
    return new SharedPreferencesFactory();
  }
}
