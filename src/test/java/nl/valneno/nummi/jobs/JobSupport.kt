package nl.valneno.nummi.jobs

import android.app.Activity
import android.content.Intent
import nl.valneno.nummi.TestSupport
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What the job tests of issues 10 and 11 share. */
object JobSupport {

    /** Builds the activity that `from` started last, after checking its class. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        TestSupport.awaitUntil { shadowOf(from).peekNextStartedActivity() != null }
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}
