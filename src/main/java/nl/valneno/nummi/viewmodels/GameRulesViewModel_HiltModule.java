/*
 * Registers GameRulesViewModel_AssistedFactory in the Dagger map of ViewModelAssistedFactory
 * entries, under the view model's fully qualified class name.
 */
package nl.valneno.nummi.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface GameRulesViewModel_HiltModule {

  /**
   * The key must match the view model's class name, because a lookup by class name would otherwise
   * miss this entry.
   */
  @Binds
  @IntoMap
  @StringKey("nl.valneno.nummi.viewmodels.GameRulesViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(GameRulesViewModel_AssistedFactory factory);
}
