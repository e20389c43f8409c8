/*
 * Builds PasswordResetViewModel instances through the ViewModelAssistedFactory interface from a
 * UserController provider, and ignores the SavedStateHandle.
 */
package nl.valneno.nummi.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import nl.valneno.nummi.controllers.UserController;

public final class PasswordResetViewModel_AssistedFactory implements ViewModelAssistedFactory<PasswordResetViewModel> {
  private final Provider<UserController> passwordResetController;

  @Inject
  PasswordResetViewModel_AssistedFactory(Provider<UserController> passwordResetController) {
    this.passwordResetController = passwordResetController;
  }

  @Override
  public PasswordResetViewModel create(SavedStateHandle handle) {
    // The provider is read on every call, so each view model receives the UserController the
    // provider supplies at that moment.
    return new PasswordResetViewModel(passwordResetController.get());
  }
}
