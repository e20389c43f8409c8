/*
 * Produces BattleViewModel_AssistedFactory objects, and each one wraps the same BattleController
 * provider this factory was created with.
 */
package nl.valneno.nummi.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.valneno.nummi.controllers.BattleController;

public final class BattleViewModel_AssistedFactory_Factory implements Factory<BattleViewModel_AssistedFactory> {
  private final Provider<BattleController> battleControllerProvider;

  public BattleViewModel_AssistedFactory_Factory(
      Provider<BattleController> battleControllerProvider) {
    this.battleControllerProvider = battleControllerProvider;
  }

  @Override
  public BattleViewModel_AssistedFactory get() {
    // The provider itself is handed on, not its value, so no BattleController is created until a
    // view model is; every get returns a fresh assisted factory.
    return newInstance(battleControllerProvider);
  }

  public static BattleViewModel_AssistedFactory_Factory create(
      Provider<BattleController> battleControllerProvider) {
    return new BattleViewModel_AssistedFactory_Factory(battleControllerProvider);
  }

  public static BattleViewModel_AssistedFactory newInstance(
      Provider<BattleController> battleControllerProvider) {
    return new BattleViewModel_AssistedFactory(battleControllerProvider);
  }
}
