/*
 * Collects invitation addresses and a personal message as LiveData, then sends them through the
 * friend controller inside callWithStatus with a sending-invitations status. addEmail builds a
 * single comma-joined string, getEmails splits it back into a list, and invitePeople reports
 * success by posting a string resource id to apiSuccess.
 */
package nl.valneno.nummi.viewmodels

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nl.valneno.nummi.R
import nl.valneno.nummi.controllers.FriendController

class RecruitFriendViewModel(
    internal val controller: FriendController
) : StatusViewModel() {
    val emailAddresses = MutableLiveData<String>()
    val personalMessage = MutableLiveData<String>()
    val apiSuccess = MutableLiveData<Int>()

    // Splits the comma separated addresses, ignoring whitespace around the commas
    internal fun getEmails(): List<String> {
        // For "a@x, b@y," the split gives ["a@x", "b@y", ""] and dropLastWhile strips the trailing
        // blank; a null value yields an empty list.
        return emailAddresses.value?.split(Regex("""\s*,\s*"""))?.dropLastWhile { it.isEmpty() } ?: listOf()
    }

    fun invitePeople(): Job = viewModelScope.launch {
        val response = callWithStatus(R.string.sending_invitations) {
            controller.inviteFriends(
                ArrayList(getEmails()),
                personalMessage.value ?: ""
            )
        }

        // A null or false flag leaves apiSuccess untouched.
        if (response.response == true) {
            apiSuccess.value = R.string.we_have_sent_the_invitations
        }
    }

    fun addEmail(email: String) {
        // isEmpty is true for null and "", so the first address gets no leading comma: adding "x"
        // then "y" gives "x,y".
        if (TextUtils.isEmpty(emailAddresses.value)) {
            emailAddresses.value = email
        } else {
            emailAddresses.value = "${emailAddresses.value},$email"
        }
    }
}
