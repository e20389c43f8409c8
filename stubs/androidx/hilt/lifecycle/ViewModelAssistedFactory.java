// Stand-in for androidx.hilt's old view-model API (hilt-lifecycle-viewmodel 1.0.0-alpha, not served; 1.x is
// a different API), which the committed Hilt code calls. Only the members that code calls.
package androidx.hilt.lifecycle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/** Creates one view model class, handing it the SavedStateHandle of its owner. */
public interface ViewModelAssistedFactory<T extends ViewModel> {
    T create(SavedStateHandle handle);
}
