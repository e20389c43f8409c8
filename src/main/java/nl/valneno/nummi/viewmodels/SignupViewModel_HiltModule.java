/*
 * Adds SignupViewModel_AssistedFactory to Dagger's ViewModelAssistedFactory map. The key is the
 * fully qualified SignupViewModel class name.
 */
package nl.valneno.nummi.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SignupViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("nl.valneno.nummi.viewmodels.SignupViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SignupViewModel_AssistedFactory factory);
}
