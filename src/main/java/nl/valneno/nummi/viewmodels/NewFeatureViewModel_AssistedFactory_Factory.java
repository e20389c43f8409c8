/*
 * Supplies NewFeatureViewModel_AssistedFactory objects to Dagger as a Factory. It has no providers
 * to hold, so one shared Factory is enough, while get still returns a new assisted factory on each
 * call.
 */
package nl.valneno.nummi.viewmodels;

import dagger.internal.Factory;

public final class NewFeatureViewModel_AssistedFactory_Factory implements Factory<NewFeatureViewModel_AssistedFactory> {
  @Override
  public NewFeatureViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static NewFeatureViewModel_AssistedFactory_Factory create() {
    // Every call returns the same holder instance.
    return InstanceHolder.INSTANCE;
  }

  public static NewFeatureViewModel_AssistedFactory newInstance() {
    return new NewFeatureViewModel_AssistedFactory();
  }

  /**
   * The nested holder class creates INSTANCE on first use of create, when this class is
   * initialized.
   */
  private static final class InstanceHolder {
    private static final NewFeatureViewModel_AssistedFactory_Factory INSTANCE = new NewFeatureViewModel_AssistedFactory_Factory();
  }
}
