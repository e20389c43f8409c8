/*
 * Builds RecruitFriendViewModel instances through the ViewModelAssistedFactory interface from a
 * FriendController provider. The SavedStateHandle is not used.
 */
package nl.valneno.nummi.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import nl.valneno.nummi.controllers.FriendController;

public final class RecruitFriendViewModel_AssistedFactory implements ViewModelAssistedFactory<RecruitFriendViewModel> {
  private final Provider<FriendController> controller;

  @Inject
  RecruitFriendViewModel_AssistedFactory(Provider<FriendController> controller) {
    this.controller = controller;
  }

  @Override
  public RecruitFriendViewModel create(SavedStateHandle handle) {
    // The provider is read only here, on every call, so each view model gets the FriendController
    // the provider supplies at that moment.
    return new RecruitFriendViewModel(controller.get());
  }
}
