/*
 * A base receiver whose onReceive does nothing, left for subclasses to override.
 */
package nl.valneno.nummi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

abstract class HiltBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
    }
}
