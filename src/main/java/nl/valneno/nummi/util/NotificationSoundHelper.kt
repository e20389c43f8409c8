package nl.valneno.nummi.util

import android.content.Context
import android.os.Environment
import java.io.File
import nl.valneno.nummi.R

/**
 * Copies the app's notification sounds to its notifications folder, where they can be picked as
 * a notification sound.
 */
object NotificationSoundHelper {

    private val sounds = mapOf(
        "tidi" to R.raw.tidi,
        "nummi" to R.raw.nummi,
        "nummi2" to R.raw.nummi2,
        "new_message" to R.raw.new_message
    )

    /**
     * Files already there are left as they are; without external storage nothing is copied.
     */
    fun saveNotificationSoundsToStorage(context: Context) {
        val directory = context.getExternalFilesDir(Environment.DIRECTORY_NOTIFICATIONS) ?: return
        for ((name, resource) in sounds) {
            val file = File(directory, "$name.wav")
            // An existing file is never overwritten, so a changed sound resource does not replace
            // a copy that is already there.
            if (file.exists()) continue
            // Both streams are closed even if the copy throws.
            context.resources.openRawResource(resource).use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
        }
    }
}
