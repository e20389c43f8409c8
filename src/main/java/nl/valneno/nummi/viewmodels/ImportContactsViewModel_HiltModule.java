/*
 * Registers ImportContactsViewModel_AssistedFactory in the Dagger map of ViewModelAssistedFactory
 * entries, under the view model's fully qualified class name.
 */
package nl.valneno.nummi.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ImportContactsViewModel_HiltModule {

  /**
   * The string key must match the class name exactly, or a lookup by class name would not find
   * this entry.
   */
  @Binds
  @IntoMap
  @StringKey("nl.valneno.nummi.viewmodels.ImportContactsViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ImportContactsViewModel_AssistedFactory factory);
}
