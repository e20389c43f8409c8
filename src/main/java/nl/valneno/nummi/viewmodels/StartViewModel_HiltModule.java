/*
 * Adds StartViewModel_AssistedFactory to Dagger's ViewModelAssistedFactory map. The key is the
 * fully qualified StartViewModel class name.
 */
package nl.valneno.nummi.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface StartViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("nl.valneno.nummi.viewmodels.StartViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(StartViewModel_AssistedFactory factory);
}
