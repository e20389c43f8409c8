/*
 * Builds RankingViewModel instances through the ViewModelAssistedFactory interface from a
 * UserController provider, and ignores the SavedStateHandle.
 */
package nl.valneno.nummi.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import nl.valneno.nummi.controllers.UserController;

public final class RankingViewModel_AssistedFactory implements ViewModelAssistedFactory<RankingViewModel> {
  private final Provider<UserController> userController;

  @Inject
  RankingViewModel_AssistedFactory(Provider<UserController> userController) {
    this.userController = userController;
  }

  @Override
  public RankingViewModel create(SavedStateHandle handle) {
    // The provider is read on every call, so each view model gets the UserController it supplies
    // at that moment.
    return new RankingViewModel(userController.get());
  }
}
