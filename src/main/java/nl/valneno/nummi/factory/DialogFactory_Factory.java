/*
 * Lets Dagger create DialogFactory objects. The factory is a single instance held in a lazy
 * holder, and each get call produces a separate DialogFactory through newInstance.
 */
package nl.valneno.nummi.factory;

import dagger.internal.Factory;

public final class DialogFactory_Factory implements Factory<DialogFactory> {
  private static final class InstanceHolder {
    private static final DialogFactory_Factory INSTANCE = new DialogFactory_Factory();
  }

  @Override
  public DialogFactory get() {
    return newInstance();
  }

  public static DialogFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DialogFactory newInstance() {
    return new DialogFactory();
  }
}
