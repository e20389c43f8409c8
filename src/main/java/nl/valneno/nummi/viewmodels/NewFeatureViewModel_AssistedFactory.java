/*
 * Builds NewFeatureViewModel instances through the ViewModelAssistedFactory interface. It has no
 * dependencies, so create calls the no-argument constructor and ignores the SavedStateHandle.
 */
package nl.valneno.nummi.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class NewFeatureViewModel_AssistedFactory implements ViewModelAssistedFactory<NewFeatureViewModel> {
  @Inject
  NewFeatureViewModel_AssistedFactory() {
  }

  @Override
  public NewFeatureViewModel create(SavedStateHandle handle) {
    return new NewFeatureViewModel();
  }
}
