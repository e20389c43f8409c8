/*
 * Creates BlockUserViewModel instances from a UserController provider and ignores the
 * SavedStateHandle argument.
 */
package nl.valneno.nummi.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import nl.valneno.nummi.controllers.UserController;

public final class BlockUserViewModel_AssistedFactory implements ViewModelAssistedFactory<BlockUserViewModel> {
  private final Provider<UserController> userController;

  @Inject
  BlockUserViewModel_AssistedFactory(Provider<UserController> userController) {
    this.userController = userController;
  }

  @Override
  public BlockUserViewModel create(SavedStateHandle handle) {
    // UserController is fetched at the moment of each call, so the provider's binding decides
    // whether these view models share one controller.
    return new BlockUserViewModel(userController.get());
  }
}
