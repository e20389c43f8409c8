/*
 * Registers CustomizeTileViewModel_AssistedFactory in a Dagger multibound map of
 * ViewModelAssistedFactory entries, keyed by the view model's fully qualified class name.
 */
package nl.valneno.nummi.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CustomizeTileViewModel_HiltModule {
  /**
   * A lookup by class name would miss this entry if the string key differed from the class name.
   */
  @Binds
  @IntoMap
  @StringKey("nl.valneno.nummi.viewmodels.CustomizeTileViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      CustomizeTileViewModel_AssistedFactory factory);
}
