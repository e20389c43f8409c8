/*
 * Creates a StartViewModel through the ViewModelAssistedFactory interface. The DynamicLinkUtil is
 * resolved from its provider only inside create.
 */
package nl.valneno.nummi.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import nl.valneno.nummi.util.DynamicLinkUtil;

public final class StartViewModel_AssistedFactory implements ViewModelAssistedFactory<StartViewModel> {
  private final Provider<DynamicLinkUtil> dynamicLinkUtil;

  @Inject
  StartViewModel_AssistedFactory(Provider<DynamicLinkUtil> dynamicLinkUtil) {
    this.dynamicLinkUtil = dynamicLinkUtil;
  }

  @Override
  public StartViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored. Each call asks the provider for a DynamicLinkUtil again.
    return new StartViewModel(dynamicLinkUtil.get());
  }
}
