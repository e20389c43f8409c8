/*
 * Supplies GameRulesViewModel_AssistedFactory objects to Dagger. With no dependencies to hold, the
 * Factory itself is a single shared instance reached through create.
 */
package nl.valneno.nummi.viewmodels;

import dagger.internal.Factory;

public final class GameRulesViewModel_AssistedFactory_Factory implements Factory<GameRulesViewModel_AssistedFactory> {
  @Override
  public GameRulesViewModel_AssistedFactory get() {
    // The Factory is shared, but a new assisted factory is still built on every call.
    return newInstance();
  }

  public static GameRulesViewModel_AssistedFactory_Factory create() {
    // Every call returns the same holder instance instead of allocating a new Factory.
    return InstanceHolder.INSTANCE;
  }

  public static GameRulesViewModel_AssistedFactory newInstance() {
    return new GameRulesViewModel_AssistedFactory();
  }

  /**
   * The nested holder class is initialised on its first use by create, so the singleton is created
   * lazily and the JVM's class initialisation makes that step thread safe.
   */
  private static final class InstanceHolder {
    private static final GameRulesViewModel_AssistedFactory_Factory INSTANCE = new GameRulesViewModel_AssistedFactory_Factory();
  }
}
