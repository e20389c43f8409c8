/*
 * Reads an inviting user's id from an incoming dynamic link intent inside a coroutine and keeps it
 * in a public mutable field.
 */
package nl.valneno.nummi.viewmodels

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nl.valneno.nummi.util.DynamicLinkUtil

class StartViewModel(
    private val dynamicLinkUtil: DynamicLinkUtil
) : ViewModel() {

    /**
     * Stays null until a handleDynamicLink run finds a dynamic link.
     */
    var invitedByUserId: String? = null

    /**
     * Returns the Job so callers can join it before reading invitedByUserId; any exception leaves
     * the field unchanged.
     */
    fun handleDynamicLink(intent: Intent): Job = viewModelScope.launch {
        try {
            // Return if dynamic link not found
            if (dynamicLinkUtil.isDynamicLink(intent).not()) return@launch

            // Get user id from dynamic link
            invitedByUserId = dynamicLinkUtil.userIdFromDynamicLink(intent)

        } catch (exception : Exception) {
        }
    }
}
