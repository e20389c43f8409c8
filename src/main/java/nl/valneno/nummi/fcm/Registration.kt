/*
 * Registers this device for Firebase Cloud Messaging. It checks Google Play services first, then
 * asynchronously fetches the instance ID token. On success it passes the token on and creates the
 * notification channel.
 */
package nl.valneno.nummi.fcm

import android.content.Context

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.iid.FirebaseInstanceId

import javax.inject.Inject

import nl.valneno.nummi.util.PushHelper

class Registration
@Inject constructor(
) {

    fun fcmRegister(context: Context) {
        run {
            // When Play services are unavailable nothing happens: no token request, no server call
            // and no notification channel.
            if (checkPlayServices(context)) {
                FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener { instanceIdResult -> //Get Firebase ID and save it
                    instanceIdResult?.token?.let {
                        FCMInstanceIDListenerService.sendRegistrationToServer(context, it)
                        //Create notification channel
                        PushHelper.createNotificationChannel(context)
                    }
                }
            }
        }
    }


    // True only for ConnectionResult.SUCCESS; any other status, such as missing, outdated or
    // disabled services, counts as unavailable.
    private fun checkPlayServices(context: Context): Boolean {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    }

}
