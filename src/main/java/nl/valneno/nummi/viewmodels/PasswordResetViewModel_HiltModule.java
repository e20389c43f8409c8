/*
 * Adds PasswordResetViewModel_AssistedFactory to a Dagger multibound view model factory map. Its
 * key is the view model's fully qualified class name as a string.
 */
package nl.valneno.nummi.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface PasswordResetViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("nl.valneno.nummi.viewmodels.PasswordResetViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(PasswordResetViewModel_AssistedFactory factory);
}
