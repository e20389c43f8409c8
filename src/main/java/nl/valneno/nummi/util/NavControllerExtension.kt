package nl.valneno.nummi.util

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController

/**
 * Navigates only while currentDestination is the destination shown, so a second tap that arrives
 * after the first one navigated away does nothing instead of failing on an unknown action.
 */
fun NavController.navigateSafe(@IdRes action: Int, @IdRes currentDestination: Int, args: Bundle? = null) {
    // A null current destination, such as before a graph is set, also skips navigation.
    if (this.currentDestination?.id == currentDestination) navigate(action, args)
}
