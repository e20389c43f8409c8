/*
 * Builds LoginViewModel instances through the ViewModelAssistedFactory interface from a
 * UserController provider, and ignores the SavedStateHandle.
 */
package nl.valneno.nummi.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import nl.valneno.nummi.controllers.UserController;

public final class LoginViewModel_AssistedFactory implements ViewModelAssistedFactory<LoginViewModel> {
  private final Provider<UserController> logInController;

  @Inject
  LoginViewModel_AssistedFactory(Provider<UserController> logInController) {
    this.logInController = logInController;
  }

  @Override
  public LoginViewModel create(SavedStateHandle handle) {
    // The provider is read on every call, so each view model gets whatever UserController it
    // supplies at that moment.
    return new LoginViewModel(logInController.get());
  }
}
