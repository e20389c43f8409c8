/*
 * Adds NewFeatureViewModel_AssistedFactory to a Dagger multibound view model factory map. Its key
 * is NewFeatureViewModel's fully qualified class name as a string.
 */
package nl.valneno.nummi.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface NewFeatureViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("nl.valneno.nummi.viewmodels.NewFeatureViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(NewFeatureViewModel_AssistedFactory factory);
}
