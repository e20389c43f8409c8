/*
 * Provides Registration objects to Dagger. create returns one shared factory, and each get call
 * constructs a new Registration through newInstance.
 */
package nl.valneno.nummi.fcm;

import dagger.internal.Factory;

public final class Registration_Factory implements Factory<Registration> {
  private static final class InstanceHolder {
    private static final Registration_Factory INSTANCE = new Registration_Factory();
  }

  @Override
  public Registration get() {
    return newInstance();
  }

  public static Registration_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Registration newInstance() {
    return new Registration();
  }
}
