/*
 * Registers GameViewModel_AssistedFactory in the Dagger map of ViewModelAssistedFactory entries,
 * under the view model's fully qualified class name.
 */
package nl.valneno.nummi.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface GameViewModel_HiltModule {

  /**
   * The key must equal the class name, because a lookup by class name would otherwise not reach
   * this entry.
   */
  @Binds
  @IntoMap
  @StringKey("nl.valneno.nummi.viewmodels.GameViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(GameViewModel_AssistedFactory factory);
}
