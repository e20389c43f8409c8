/*
 * Adds AddFriendActivityViewModel's assisted factory to a string-keyed multibound map.
 */
package nl.valneno.nummi.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AddFriendActivityViewModel_HiltModule {
    /**
     * The key spells out AddFriendActivityViewModel's fully qualified name, so moving or renaming
     * that class needs a matching change here.
     */
    @Binds
    @IntoMap
    @StringKey("nl.valneno.nummi.viewmodels.AddFriendActivityViewModel")
    public abstract ViewModelAssistedFactory<? extends ViewModel> bind(
        AddFriendActivityViewModel_AssistedFactory factory);
}
