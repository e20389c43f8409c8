/*
 * Supplies OpponentFactory objects to Dagger. The factory instance is built once, on first use of
 * create. Each get call then builds a new OpponentFactory through the static newInstance method.
 */
package nl.valneno.nummi.factory;

import dagger.internal.Factory;

public final class OpponentFactory_Factory implements Factory<OpponentFactory> {
  private static final class InstanceHolder {
    private static final OpponentFactory_Factory INSTANCE = new OpponentFactory_Factory();
  }

  @Override
  public OpponentFactory get() {
    return newInstance();
  }

  public static OpponentFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OpponentFactory newInstance() {
    return new OpponentFactory();
  }
}
