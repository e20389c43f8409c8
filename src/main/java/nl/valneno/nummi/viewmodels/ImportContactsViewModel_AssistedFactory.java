/*
 * Creates ImportContactsViewModel instances from a single FriendController provider, resolved
 * inside create once per view model.
 */
package nl.valneno.nummi.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import nl.valneno.nummi.controllers.FriendController;

public final class ImportContactsViewModel_AssistedFactory implements ViewModelAssistedFactory<ImportContactsViewModel> {
  /**
   * Stored as a Provider, so no FriendController is requested until a view model is built.
   */
  private final Provider<FriendController> friendController;

  @Inject
  ImportContactsViewModel_AssistedFactory(Provider<FriendController> friendController) {
    this.friendController = friendController;
  }

  @Override
  public ImportContactsViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored because the view model takes only the controller.
    return new ImportContactsViewModel(friendController.get());
  }
}
