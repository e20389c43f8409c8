/*
 * Dagger factory for GoogleAccountUtil, which takes no dependencies: create returns one shared
 * factory from a lazily initialised holder class, while each get builds a new instance.
 */
package nl.valneno.nummi.util;

import dagger.internal.Factory;

public final class GoogleAccountUtil_Factory implements Factory<GoogleAccountUtil> {
  @Override
  public GoogleAccountUtil get() {
    return newInstance();
  }

  public static GoogleAccountUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoogleAccountUtil newInstance() {
    return new GoogleAccountUtil();
  }

  private static final class InstanceHolder {
    private static final GoogleAccountUtil_Factory INSTANCE = new GoogleAccountUtil_Factory();
  }
}
