/*
 * Sends a list of contact strings to FriendController for import and publishes the outcome through
 * LiveData that the screen observes.
 */
package nl.valneno.nummi.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nl.valneno.nummi.controllers.FriendController
import nl.valneno.nummi.models.ResponseError

class ImportContactsViewModel constructor(
    private val friendController: FriendController
) : ViewModel() {

    val isImporting = MutableLiveData<Boolean>().apply {
        value = false
    }

    val importSuccess = MutableLiveData<Boolean>()
    val importError = MutableLiveData<ResponseError>()

    /**
     * The list is copied into an ArrayList before the call. The returned Job lets callers wait for
     * the import or cancel it.
     */
    fun startImportingContacts(contacts: List<String>): Job = viewModelScope.launch {
        val responseObject = friendController.importContacts(ArrayList(contacts))
        // Success requires a response of exactly true, so a null response counts as failure.
        // importError is set either way and may be null.
        importSuccess.value = responseObject.response == true
        importError.value = responseObject.error
    }
}
