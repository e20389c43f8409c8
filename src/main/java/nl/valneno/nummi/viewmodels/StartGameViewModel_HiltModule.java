/*
 * Adds StartGameViewModel_AssistedFactory to Dagger's ViewModelAssistedFactory map. The key is the
 * fully qualified StartGameViewModel class name.
 */
package nl.valneno.nummi.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface StartGameViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("nl.valneno.nummi.viewmodels.StartGameViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(StartGameViewModel_AssistedFactory factory);
}
