/*
 * Lets Dagger obtain SuggestionFactory objects. One shared factory comes from the lazy holder via
 * create, and each get call returns a new SuggestionFactory built by the static newInstance
 * method.
 */
package nl.valneno.nummi.factory;

import dagger.internal.Factory;

public final class SuggestionFactory_Factory implements Factory<SuggestionFactory> {
  private static final class InstanceHolder {
    private static final SuggestionFactory_Factory INSTANCE = new SuggestionFactory_Factory();
  }

  @Override
  public SuggestionFactory get() {
    return newInstance();
  }

  public static SuggestionFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SuggestionFactory newInstance() {
    return new SuggestionFactory();
  }
}
