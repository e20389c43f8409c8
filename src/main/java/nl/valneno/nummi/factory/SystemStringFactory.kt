package nl.valneno.nummi.factory

import android.content.Context
import android.provider.Settings
import javax.inject.Inject

/**
 * Open so tests can substitute the system settings.
 */
open class SystemStringFactory @Inject constructor() {

    /**
     * The system setting stored under key, or null when it is not set.
     */
    open fun getString(context: Context, key: String): String? =
        Settings.System.getString(context.contentResolver, key)
}
