/*
 * Adds InviteMailViewModel_AssistedFactory to a Dagger multibound map of view model factories. Its
 * key is the view model's fully qualified class name, and a lookup by any other string finds
 * nothing.
 */
package nl.valneno.nummi.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface InviteMailViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("nl.valneno.nummi.viewmodels.InviteMailViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(InviteMailViewModel_AssistedFactory factory);
}
