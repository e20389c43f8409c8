/*
 * Creates AvatarViewModel instances from a UserController provider and ignores the
 * SavedStateHandle argument.
 */
package nl.valneno.nummi.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import nl.valneno.nummi.controllers.UserController;

public final class AvatarViewModel_AssistedFactory implements ViewModelAssistedFactory<AvatarViewModel> {
  private final Provider<UserController> userController;

  @Inject
  AvatarViewModel_AssistedFactory(Provider<UserController> userController) {
    this.userController = userController;
  }

  @Override
  public AvatarViewModel create(SavedStateHandle handle) {
    // UserController is resolved on each call, so the provider's binding decides whether several
    // view models share one controller.
    return new AvatarViewModel(userController.get());
  }
}
