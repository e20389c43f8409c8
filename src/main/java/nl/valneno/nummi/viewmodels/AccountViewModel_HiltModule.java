/*
 * Adds AccountViewModel's assisted factory to a string-keyed multibound map.
 */
package nl.valneno.nummi.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AccountViewModel_HiltModule {
    /**
     * The key spells out AccountViewModel's fully qualified name, so renaming or moving that class
     * needs a matching change to this string.
     */
    @Binds
    @IntoMap
    @StringKey("nl.valneno.nummi.viewmodels.AccountViewModel")
    public abstract ViewModelAssistedFactory<? extends ViewModel> bind(
        AccountViewModel_AssistedFactory factory);
}
