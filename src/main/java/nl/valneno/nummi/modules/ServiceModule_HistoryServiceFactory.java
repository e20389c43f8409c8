/*
 * Supplies HistoryService: get() passes the module captured at construction to the static
 * historyService method, which returns the module's result after a null check.
 */
package nl.valneno.nummi.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.valneno.nummi.controllers.HistoryService;

public final class ServiceModule_HistoryServiceFactory implements Factory<HistoryService> {
  private final ServiceModule module;

  public ServiceModule_HistoryServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public HistoryService get() {
    // The module is called again on every get(); nothing is stored between calls.
    return historyService(module);
  }

  public static ServiceModule_HistoryServiceFactory create(ServiceModule module) {
    return new ServiceModule_HistoryServiceFactory(module);
  }

  public static HistoryService historyService(ServiceModule instance) {
    return Preconditions.checkNotNull(instance.historyService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
