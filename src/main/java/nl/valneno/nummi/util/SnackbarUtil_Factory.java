/*
 * Dagger Factory for SnackbarUtil, which needs no dependencies. create always returns the one
 * shared factory, while get builds a new SnackbarUtil on every call.
 */
package nl.valneno.nummi.util;

import dagger.internal.Factory;

public final class SnackbarUtil_Factory implements Factory<SnackbarUtil> {
  @Override
  public SnackbarUtil get() {
    return newInstance();
  }

  public static SnackbarUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SnackbarUtil newInstance() {
    return new SnackbarUtil();
  }

  /**
   * The holder class loads, and builds the factory, only when create first reads it.
   */
  private static final class InstanceHolder {
    private static final SnackbarUtil_Factory INSTANCE = new SnackbarUtil_Factory();
  }
}
