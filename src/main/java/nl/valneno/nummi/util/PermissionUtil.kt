/*
 * Returns true only when ContextCompat reports the permission granted to that context. The class
 * and method are open, so a subclass can override the check.
 */
package nl.valneno.nummi.util

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import javax.inject.Inject

open class PermissionUtil @Inject constructor() {

    open fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
