package nl.valneno.nummi.models;

import dagger.internal.Factory;

/**
 * A Dagger factory that returns one shared factory instance and builds a new Me on every get.
 */
public final class Me_Factory implements Factory<Me> {
  @Override
  public Me get() {
    return newInstance();
  }

  public static Me_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Me newInstance() {
    return new Me();
  }

  private static final class InstanceHolder {
    private static final Me_Factory INSTANCE = new Me_Factory();
  }
}
