/*
 * Builds InviteMailViewModel instances through the ViewModelAssistedFactory interface. It holds a
 * FriendController provider and a UserInputValidator provider, and reads neither until create
 * runs. The SavedStateHandle passed to create is ignored.
 */
package nl.valneno.nummi.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import nl.valneno.nummi.controllers.FriendController;
import nl.valneno.nummi.util.UserInputValidator;

public final class InviteMailViewModel_AssistedFactory implements ViewModelAssistedFactory<InviteMailViewModel> {
  private final Provider<FriendController> friendController;

  private final Provider<UserInputValidator> userInputValidator;

  @Inject
  InviteMailViewModel_AssistedFactory(Provider<FriendController> friendController,
      Provider<UserInputValidator> userInputValidator) {
    this.friendController = friendController;
    this.userInputValidator = userInputValidator;
  }

  @Override
  public InviteMailViewModel create(SavedStateHandle handle) {
    // Each call asks both providers for a value, friend controller first. The new view model
    // therefore receives whatever the providers supply at that moment.
    return new InviteMailViewModel(friendController.get(), userInputValidator.get());
  }
}
