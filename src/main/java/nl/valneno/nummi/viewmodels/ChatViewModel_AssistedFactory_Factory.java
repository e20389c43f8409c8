/*
 * Produces ChatViewModel_AssistedFactory objects, and each one wraps the same ChatController
 * provider this factory was created with.
 */
package nl.valneno.nummi.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.valneno.nummi.controllers.ChatController;

public final class ChatViewModel_AssistedFactory_Factory implements Factory<ChatViewModel_AssistedFactory> {
  private final Provider<ChatController> chatControllerProvider;

  public ChatViewModel_AssistedFactory_Factory(Provider<ChatController> chatControllerProvider) {
    this.chatControllerProvider = chatControllerProvider;
  }

  @Override
  public ChatViewModel_AssistedFactory get() {
    // The provider is passed on unresolved, so no ChatController is created until a view model is;
    // each get returns a fresh assisted factory.
    return newInstance(chatControllerProvider);
  }

  public static ChatViewModel_AssistedFactory_Factory create(
      Provider<ChatController> chatControllerProvider) {
    return new ChatViewModel_AssistedFactory_Factory(chatControllerProvider);
  }

  public static ChatViewModel_AssistedFactory newInstance(
      Provider<ChatController> chatControllerProvider) {
    return new ChatViewModel_AssistedFactory(chatControllerProvider);
  }
}
