/*
 * Supplies GameService through ServiceModule: the static gameService method holds the module call
 * and the null check, and get() simply forwards to it.
 */
package nl.valneno.nummi.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.valneno.nummi.controllers.GameService;

public final class ServiceModule_GameServiceFactory implements Factory<GameService> {
  private final ServiceModule module;

  public ServiceModule_GameServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public GameService get() {
    return gameService(module);
  }

  public static ServiceModule_GameServiceFactory create(ServiceModule module) {
    return new ServiceModule_GameServiceFactory(module);
  }

  public static GameService gameService(ServiceModule instance) {
    // A null from gameService() becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.gameService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
