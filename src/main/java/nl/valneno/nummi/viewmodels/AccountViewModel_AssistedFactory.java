/*
 * Creates AccountViewModel instances for a SavedStateHandle. It keeps providers rather than
 * resolved controllers, so each view model gets its UserController and PushController when it is
 * created.
 */
package nl.valneno.nummi.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import nl.valneno.nummi.controllers.PushController;
import nl.valneno.nummi.controllers.UserController;

public final class AccountViewModel_AssistedFactory implements ViewModelAssistedFactory<AccountViewModel> {
  private final Provider<UserController> controller;

  private final Provider<PushController> pushController;

  @Inject
  AccountViewModel_AssistedFactory(Provider<UserController> controller,
      Provider<PushController> pushController) {
    this.controller = controller;
    this.pushController = pushController;
  }

  @Override
  public AccountViewModel create(SavedStateHandle handle) {
    // The handle is not used; on every call the same two providers are asked, UserController first
    // and then PushController.
    return new AccountViewModel(controller.get(), pushController.get());
  }
}
