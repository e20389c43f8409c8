/*
 * Supplies UserService: get() forwards the stored ServiceModule to the static userService method,
 * which returns the module's instance once it is shown not to be null.
 */
package nl.valneno.nummi.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.valneno.nummi.controllers.UserService;

public final class ServiceModule_UserServiceFactory implements Factory<UserService> {
  private final ServiceModule module;

  public ServiceModule_UserServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public UserService get() {
    // Nothing is cached, so each get() reaches the module again.
    return userService(module);
  }

  public static ServiceModule_UserServiceFactory create(ServiceModule module) {
    return new ServiceModule_UserServiceFactory(module);
  }

  public static UserService userService(ServiceModule instance) {
    return Preconditions.checkNotNull(instance.userService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
