package nl.valneno.nummi.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import nl.valneno.nummi.R

class PushHelper {
    companion object {

        private const val CHANNEL_NAME = "nummi"
        private const val CHANNEL_ID = "nummi"

        @JvmStatic
        fun createNotificationChannel(context: Context) {
            // Sounds are saved on every call, including below API 26.
            NotificationSoundHelper.saveNotificationSoundsToStorage(context)

            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val name = CHANNEL_NAME
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                val channel = NotificationChannel(CHANNEL_ID, name, importance)
                val soundUri =
                    Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.packageName + "/" + R.raw.new_message)
                val audioAttributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()

                // Sound and vibration only take effect the first time the channel is created;
                // later calls with the same id do not change them, so altering them needs a new
                // CHANNEL_ID.
                channel.setSound(soundUri, audioAttributes)

                channel.enableVibration(true)
                // Register the channel with the system; you can't change the importance
                // or other notification behaviors after this
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                notificationManager?.createNotificationChannel(channel)
            }
        }
    }

}
