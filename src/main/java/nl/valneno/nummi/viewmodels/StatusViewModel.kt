/*
 * Base view model that wraps a suspending API call, publishing a loading Progress before the call
 * and its error afterwards. Subclasses share this single progress and error stream through
 * callWithStatus.
 */
package nl.valneno.nummi.viewmodels

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import nl.valneno.nummi.models.Progress
import nl.valneno.nummi.models.ResponseError
import nl.valneno.nummi.models.ResponseObject

open class StatusViewModel : ViewModel() {

    // MARK: - Properties

    val progress = MutableLiveData<Progress>()
    val apiError = MutableLiveData<ResponseError>()


    // MARK: - Calls

    /**
     * Runs the api call and updates the progress and apiError live data.
     */
    suspend fun <T> callWithStatus(@StringRes connectingStringResId: Int?,
                                   call: suspend () -> ResponseObject<T>): ResponseObject<T> {
        // The optional string resource lets the loading state show a connecting message.
        progress.value = Progress(connectingStringResId, true)
        val result = call()
        // Overwritten on each call, so a previous error is replaced by this result's error.
        apiError.value = result.error
        progress.value = Progress()
        return result
    }
}
