/*
 * Supplies PushService by forwarding get() to the static pushService method, which calls
 * ServiceModule.pushService() and checks the result.
 */
package nl.valneno.nummi.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.valneno.nummi.controllers.PushService;

public final class ServiceModule_PushServiceFactory implements Factory<PushService> {
  private final ServiceModule module;

  public ServiceModule_PushServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public PushService get() {
    return pushService(module);
  }

  public static ServiceModule_PushServiceFactory create(ServiceModule module) {
    return new ServiceModule_PushServiceFactory(module);
  }

  public static PushService pushService(ServiceModule instance) {
    // On null this throws NullPointerException with the message, so no null PushService leaves the
    // factory.
    return Preconditions.checkNotNull(instance.pushService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
