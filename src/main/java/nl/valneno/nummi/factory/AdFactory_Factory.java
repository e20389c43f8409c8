/*
 * Supplies AdFactory objects through Dagger's Factory interface. create always returns one shared
 * factory, and every get call builds a new AdFactory.
 */
package nl.valneno.nummi.factory;

import dagger.internal.Factory;

public final class AdFactory_Factory implements Factory<AdFactory> {
  /**
   * The holder class builds the shared factory the first time create reads INSTANCE, and JVM class
   * initialization makes sure this happens only once.
   */
  private static final class InstanceHolder {
    private static final AdFactory_Factory INSTANCE = new AdFactory_Factory();
  }

  @Override
  public AdFactory get() {
    return newInstance();
  }

  public static AdFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdFactory newInstance() {
    return new AdFactory();
  }
}
