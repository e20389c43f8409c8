/*
 * Dagger factory for NewFeatureUtil, which takes no dependencies: create returns one shared
 * factory from a lazily initialised holder class, while each get builds a new instance.
 */
package nl.valneno.nummi.util;

import dagger.internal.Factory;

public final class NewFeatureUtil_Factory implements Factory<NewFeatureUtil> {
  @Override
  public NewFeatureUtil get() {
    return newInstance();
  }

  public static NewFeatureUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewFeatureUtil newInstance() {
    return new NewFeatureUtil();
  }

  private static final class InstanceHolder {
    private static final NewFeatureUtil_Factory INSTANCE = new NewFeatureUtil_Factory();
  }
}
