package nl.valneno.nummi

import android.content.Context
import android.content.Intent

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import nl.valneno.nummi.controllers.PushController
import nl.valneno.nummi.fcm.Registration
import nl.valneno.nummi.http.NummiApiClient

@AndroidEntryPoint
class OnUpgradeReceiver : Hilt_OnUpgradeReceiver() {

    @Inject
    lateinit var pushController: PushController

    @Inject
    lateinit var registration: Registration

    override fun onReceive(context: Context?, intent: Intent?) {
        // The Hilt base class injects pushController and registration during this call, so it must
        // run before deleteDevice reads them.
        super.onReceive(context, intent)
        when (intent?.action) {
            Intent.ACTION_MY_PACKAGE_REPLACED -> {
                NummiApiClient.setup(context)
                context?.let {
                    deleteDevice(it)
                }
            }
        }
    }

    private fun deleteDevice(context: Context) {
        // The broadcast is held open until the work ends, so the process is kept alive for it.
        val pendingResult = goAsync()
        // This new scope is never cancelled, so the work can go on after onReceive has returned.
        val coroutineScope = CoroutineScope(Dispatchers.Default)
        coroutineScope.launch {
            try {
                // Remove this device on the server first.
                pushController.unregister()

                // Then register it again with FCM.
                registration.fcmRegister(context)
            } finally {
                pendingResult.finish()
            }
        }
    }
}
