/*
 * Gives Dagger a way to obtain BundleFactory objects. The factory itself is a single shared
 * instance, but each get or newInstance call returns a newly constructed BundleFactory.
 */
package nl.valneno.nummi.factory;

import dagger.internal.Factory;

public final class BundleFactory_Factory implements Factory<BundleFactory> {
  private static final class InstanceHolder {
    private static final BundleFactory_Factory INSTANCE = new BundleFactory_Factory();
  }

  @Override
  public BundleFactory get() {
    return newInstance();
  }

  public static BundleFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BundleFactory newInstance() {
    return new BundleFactory();
  }
}
