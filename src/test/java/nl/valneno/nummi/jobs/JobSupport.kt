package nl.valneno.nummi.jobs

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import nl.valneno.nummi.MainActivity
import nl.valneno.nummi.R
import nl.valneno.nummi.StartActivity
import nl.valneno.nummi.TestSupport
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What the job tests share. */
object JobSupport {

    /** Builds the activity that `from` started last, after checking its class. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        // The start can come after `from` is set up, so poll until an intent is queued; peeking
        // leaves it in place for the next line to take.
        TestSupport.awaitUntil { shadowOf(from).peekNextStartedActivity() != null }
        val intent: Intent = shadowOf(from).nextStartedActivity
        // Fails here when another screen was started, instead of building the wrong class.
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}

/** Logs the user in and starts the app up to the games list. */
fun startMain(user: JsonObject): MainActivity {
    TestSupport.logIn(user)
    return JobSupport.next(Robolectric.buildActivity(StartActivity::class.java).setup().get(), MainActivity::class.java)
}

/** The welcome graph's screen StartActivity shows now. */
fun StartActivity.current(): Fragment =
    supportFragmentManager.findFragmentById(R.id.fragmentHost)!!.childFragmentManager.primaryNavigationFragment!!
