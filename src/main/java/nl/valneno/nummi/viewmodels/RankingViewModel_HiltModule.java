/*
 * Adds RankingViewModel_AssistedFactory to a Dagger multibound view model factory map. Its key is
 * RankingViewModel's fully qualified class name as a string.
 */
package nl.valneno.nummi.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface RankingViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("nl.valneno.nummi.viewmodels.RankingViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(RankingViewModel_AssistedFactory factory);
}
