/*
 * Creates a SignupViewModel through the ViewModelAssistedFactory interface. The UserController is
 * taken from its provider only inside create.
 */
package nl.valneno.nummi.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import nl.valneno.nummi.controllers.UserController;

public final class SignupViewModel_AssistedFactory implements ViewModelAssistedFactory<SignupViewModel> {
  private final Provider<UserController> signUpController;

  @Inject
  SignupViewModel_AssistedFactory(Provider<UserController> signUpController) {
    this.signUpController = signUpController;
  }

  @Override
  public SignupViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored. Each call invokes get() on the provider again, so whether
    // controllers are shared depends on how UserController is bound.
    return new SignupViewModel(signUpController.get());
  }
}
