/*
 * Registers FriendsViewModel_AssistedFactory in the Dagger map of ViewModelAssistedFactory
 * entries, keyed by the view model's fully qualified class name.
 */
package nl.valneno.nummi.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface FriendsViewModel_HiltModule {

  /**
   * A lookup by class name would not find this entry if the key text differed from the class name.
   */
  @Binds
  @IntoMap
  @StringKey("nl.valneno.nummi.viewmodels.FriendsViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(FriendsViewModel_AssistedFactory factory);
}
