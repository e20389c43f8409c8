/*
 * Adds RecruitFriendViewModel_AssistedFactory to Dagger's map of ViewModelAssistedFactory
 * bindings. It is keyed by the fully qualified RecruitFriendViewModel class name, so a lookup by
 * that exact string returns this factory.
 */
package nl.valneno.nummi.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface RecruitFriendViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("nl.valneno.nummi.viewmodels.RecruitFriendViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(RecruitFriendViewModel_AssistedFactory factory);
}
