/*
 * Creates ChatViewModel instances from a ChatController provider and ignores the SavedStateHandle
 * argument.
 */
package nl.valneno.nummi.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import nl.valneno.nummi.controllers.ChatController;

public final class ChatViewModel_AssistedFactory implements ViewModelAssistedFactory<ChatViewModel> {
  private final Provider<ChatController> chatController;

  @Inject
  ChatViewModel_AssistedFactory(Provider<ChatController> chatController) {
    this.chatController = chatController;
  }

  @Override
  public ChatViewModel create(SavedStateHandle handle) {
    // ChatController is fetched at the moment of each call, so the provider's binding decides
    // whether chat view models share one controller.
    return new ChatViewModel(chatController.get());
  }
}
