/*
 * Supplies FriendService: get() hands the stored ServiceModule to the static friendService method,
 * which calls the module and rejects a null result.
 */
package nl.valneno.nummi.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.valneno.nummi.controllers.FriendService;

public final class ServiceModule_FriendServiceFactory implements Factory<FriendService> {
  private final ServiceModule module;

  public ServiceModule_FriendServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public FriendService get() {
    // No caching here, so repeated get() calls ask the module each time.
    return friendService(module);
  }

  public static ServiceModule_FriendServiceFactory create(ServiceModule module) {
    return new ServiceModule_FriendServiceFactory(module);
  }

  public static FriendService friendService(ServiceModule instance) {
    // Throws NullPointerException with this message on null.
    return Preconditions.checkNotNull(instance.friendService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
