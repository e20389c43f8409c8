/*
 * Supplies ChatService by calling ServiceModule.chatService() through the static chatService
 * method each time get() runs.
 */
package nl.valneno.nummi.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.valneno.nummi.controllers.ChatService;

public final class ServiceModule_ChatServiceFactory implements Factory<ChatService> {
  /**
   * The module is fixed at construction and used for every call.
   */
  private final ServiceModule module;

  public ServiceModule_ChatServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public ChatService get() {
    return chatService(module);
  }

  public static ServiceModule_ChatServiceFactory create(ServiceModule module) {
    return new ServiceModule_ChatServiceFactory(module);
  }

  public static ChatService chatService(ServiceModule instance) {
    // A null from the module throws NullPointerException here, so this factory never returns null.
    return Preconditions.checkNotNull(instance.chatService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
