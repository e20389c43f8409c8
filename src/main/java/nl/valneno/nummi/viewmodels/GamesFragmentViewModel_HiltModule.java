/*
 * Adds GamesFragmentViewModel_AssistedFactory to the Dagger map of ViewModelAssistedFactory
 * entries, keyed by the view model's fully qualified class name.
 */
package nl.valneno.nummi.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface GamesFragmentViewModel_HiltModule {

  /**
   * A key that differed from the class name would make a lookup by class name miss this binding.
   */
  @Binds
  @IntoMap
  @StringKey("nl.valneno.nummi.viewmodels.GamesFragmentViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(GamesFragmentViewModel_AssistedFactory factory);
}
