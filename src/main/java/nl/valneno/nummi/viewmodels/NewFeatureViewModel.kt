/*
 * Holds UI state for a paged new-feature flow: the current page, starting at FIRST, and whether a
 * link is loading.
 */
package nl.valneno.nummi.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import nl.valneno.nummi.models.NewFeatureDynamicLinkPages

class NewFeatureViewModel : ViewModel() {

    val step = MutableLiveData<NewFeatureDynamicLinkPages>().apply { value = NewFeatureDynamicLinkPages.FIRST }
    var isLoadingLink = MutableLiveData<Boolean>().apply { value = false }
}
