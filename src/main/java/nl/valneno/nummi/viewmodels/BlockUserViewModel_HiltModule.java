/*
 * Adds BlockUserViewModel's assisted factory to a string-keyed multibound map.
 */
package nl.valneno.nummi.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface BlockUserViewModel_HiltModule {
    /**
     * The key spells out BlockUserViewModel's fully qualified name, so renaming or moving that
     * class needs a matching change here.
     */
    @Binds
    @IntoMap
    @StringKey("nl.valneno.nummi.viewmodels.BlockUserViewModel")
    public abstract ViewModelAssistedFactory<? extends ViewModel> bind(
        BlockUserViewModel_AssistedFactory factory);
}
