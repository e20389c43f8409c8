package nl.valneno.nummi.jobs

import android.app.Activity
import android.content.Intent
import gameserver.GameServer
import nl.valneno.nummi.TestSupport
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What the job tests of issues 10 and 11 share. */
object JobSupport {

    /** Other test runs on this machine may hold the server's port for a while: wait for it. */
    fun startServer(): GameServer {
        val end = System.currentTimeMillis() + 120000
        while (true) {
            try {
                return TestSupport.startServer()
            } catch (e: RuntimeException) {
                if (System.currentTimeMillis() > end) throw e
                Thread.sleep(200)
            }
        }
    }

    /** Builds the activity that `from` started last, after checking its class. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        TestSupport.awaitUntil { shadowOf(from).peekNextStartedActivity() != null }
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}
