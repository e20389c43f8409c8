/*
 * Dagger factory for PermissionUtil, which takes no dependencies: create returns one shared
 * factory from a lazily initialised holder class, while each get builds a new instance.
 */
package nl.valneno.nummi.util;

import dagger.internal.Factory;

public final class PermissionUtil_Factory implements Factory<PermissionUtil> {
  @Override
  public PermissionUtil get() {
    return newInstance();
  }

  public static PermissionUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PermissionUtil newInstance() {
    return new PermissionUtil();
  }

  private static final class InstanceHolder {
    private static final PermissionUtil_Factory INSTANCE = new PermissionUtil_Factory();
  }
}
