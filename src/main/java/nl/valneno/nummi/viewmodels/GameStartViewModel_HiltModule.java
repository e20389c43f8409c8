/*
 * Adds GameStartViewModel_AssistedFactory to the Dagger map of ViewModelAssistedFactory entries,
 * keyed by the view model's fully qualified class name.
 */
package nl.valneno.nummi.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface GameStartViewModel_HiltModule {

  /**
   * If the key text drifted from the class name, a lookup by class name would miss this binding.
   */
  @Binds
  @IntoMap
  @StringKey("nl.valneno.nummi.viewmodels.GameStartViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(GameStartViewModel_AssistedFactory factory);
}
