/*
 * Supplies SystemStringFactory objects to Dagger. create returns one shared factory built on first
 * access, and get delegates to newInstance, which constructs a new SystemStringFactory on every
 * call.
 */
package nl.valneno.nummi.factory;

import dagger.internal.Factory;

public final class SystemStringFactory_Factory implements Factory<SystemStringFactory> {
  private static final class InstanceHolder {
    private static final SystemStringFactory_Factory INSTANCE = new SystemStringFactory_Factory();
  }

  @Override
  public SystemStringFactory get() {
    return newInstance();
  }

  public static SystemStringFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SystemStringFactory newInstance() {
    return new SystemStringFactory();
  }
}
