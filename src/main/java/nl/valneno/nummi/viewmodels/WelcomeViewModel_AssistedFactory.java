/*
 * Creates a WelcomeViewModel through the ViewModelAssistedFactory interface. The UserController is
 * resolved from its provider only when create runs.
 */
package nl.valneno.nummi.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import nl.valneno.nummi.controllers.UserController;

public final class WelcomeViewModel_AssistedFactory implements ViewModelAssistedFactory<WelcomeViewModel> {
  private final Provider<UserController> controller;

  @Inject
  WelcomeViewModel_AssistedFactory(Provider<UserController> controller) {
    this.controller = controller;
  }

  @Override
  public WelcomeViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not used. The provider's get() is called afresh each time.
    return new WelcomeViewModel(controller.get());
  }
}
