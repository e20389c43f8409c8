/*
 * Provides DateFactory objects for Dagger. create hands back one lazily built shared factory, and
 * get delegates to newInstance, which constructs a new DateFactory on every call.
 */
package nl.valneno.nummi.factory;

import dagger.internal.Factory;

public final class DateFactory_Factory implements Factory<DateFactory> {
  private static final class InstanceHolder {
    private static final DateFactory_Factory INSTANCE = new DateFactory_Factory();
  }

  @Override
  public DateFactory get() {
    return newInstance();
  }

  public static DateFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateFactory newInstance() {
    return new DateFactory();
  }
}
