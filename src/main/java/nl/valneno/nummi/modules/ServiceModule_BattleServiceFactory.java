/*
 * Supplies BattleService from ServiceModule: get() delegates to the static battleService method,
 * which asks the module and checks for null.
 */
package nl.valneno.nummi.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.valneno.nummi.controllers.BattleService;

public final class ServiceModule_BattleServiceFactory implements Factory<BattleService> {
  private final ServiceModule module;

  public ServiceModule_BattleServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public BattleService get() {
    // Each call reaches the module again; this factory keeps no instance between calls.
    return battleService(module);
  }

  public static ServiceModule_BattleServiceFactory create(ServiceModule module) {
    return new ServiceModule_BattleServiceFactory(module);
  }

  public static BattleService battleService(ServiceModule instance) {
    // A null result fails fast with this message.
    return Preconditions.checkNotNull(instance.battleService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
