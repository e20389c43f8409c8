package nl.valneno.nummi.jobs

import android.preference.PreferenceManager
import gameserver.GameServer
import java.net.HttpURLConnection
import java.net.URL
import nl.valneno.nummi.MainActivity
import nl.valneno.nummi.StartActivity
import nl.valneno.nummi.TestSupport
import nl.valneno.nummi.fcm.FCMInstanceIDListenerService
import nl.valneno.nummi.fcm.FcmPreferences
import nl.valneno.nummi.models.Device
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Push (REFERENCE §6, jobs 52-53): the FCM token reaches the server as a device. */
@RunWith(RobolectricTestRunner::class)
class PushJobsTest {

    private lateinit var server: GameServer

    @Before
    fun startServer() {
        server = TestSupport.startServer()
    }

    @After
    fun stopServer() = server.stop()

    private fun deviceStatus(id: Int, token: String): Int {
        val connection = URL(TestSupport.baseUrl + "devices/$id.json").openConnection() as HttpURLConnection
        connection.setRequestProperty("Auth-Token", token)
        return connection.responseCode
    }

    @Test
    fun newTokenRegistersTheDevice() {
        val anna = TestSupport.signUp("anna")
        TestSupport.logIn(anna)
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        TestSupport.awaitUntil { shadowOf(start).peekNextStartedActivity() != null }
        // MainActivity's start asks firebase-iid for the token; that can't reach its service here.
        Robolectric.buildActivity(MainActivity::class.java, shadowOf(start).nextStartedActivity).setup()

        Robolectric.buildService(FCMInstanceIDListenerService::class.java).create().get().onNewToken("token-1")
        val prefs = PreferenceManager.getDefaultSharedPreferences(start)
        TestSupport.awaitUntil { prefs.getBoolean(FcmPreferences.SENT_TOKEN_TO_SERVER, false) }
        assertTrue(Device.getDeviceID() > 0)
        assertEquals(200, deviceStatus(Device.getDeviceID(), anna["authentication_token"].asString))
    }
}
