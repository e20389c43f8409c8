/*
 * Adds SearchFriendsViewModel_AssistedFactory to Dagger's map of ViewModelAssistedFactory
 * bindings. The key is the fully qualified SearchFriendsViewModel class name, which a lookup must
 * match exactly.
 */
package nl.valneno.nummi.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SearchFriendsViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("nl.valneno.nummi.viewmodels.SearchFriendsViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SearchFriendsViewModel_AssistedFactory factory);
}
