/*
 * Creates AddFriendActivityViewModel instances, which take no dependencies and ignore the
 * SavedStateHandle passed to create; each call returns a new view model.
 */
package nl.valneno.nummi.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class AddFriendActivityViewModel_AssistedFactory implements ViewModelAssistedFactory<AddFriendActivityViewModel> {
  @Inject
  AddFriendActivityViewModel_AssistedFactory() {
  }

  @Override
  public AddFriendActivityViewModel create(SavedStateHandle handle) {
    return new AddFriendActivityViewModel();
  }
}
