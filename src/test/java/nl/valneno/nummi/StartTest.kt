/*
 * Drives StartActivity under Robolectric against a GameServer started for each test on the port of
 * the app's base_url, and checks where the app goes from the token it finds stored. With a valid
 * token the app must start MainActivity, whose pending-games list then fills from the server. With
 * a token the server rejects, the app must stay on its own screen and drop the token. Each test
 * stores its token through TestSupport before building the activity, so the token is already in
 * the preferences and in Me.
 */
package nl.valneno.nummi

import androidx.recyclerview.widget.RecyclerView
import gameserver.GameServer
import nl.valneno.nummi.models.Me
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The program's start: StartActivity's login check against the game-server stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private lateinit var server: GameServer

    @Before
    fun startServer() {
        server = TestSupport.startServer()
    }

    @After
    fun stopServer() = TestSupport.stop(server)

    @Test
    fun storedLoginOpensTheGamesList() {
        val anna = TestSupport.signUp("anna")
        val bert = TestSupport.signUp("bert")
        // A game with the second user gives the first user's games list a row; without it the last
        // wait of this test would time out.
        TestSupport.post("games.json", anna["authentication_token"].asString, "user_ids" to bert["id"].asString, "random" to "0")
        TestSupport.logIn(anna)

        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // The login check goes over the network, so the test runs the looper until an activity has
        // been started rather than checking once.
        TestSupport.awaitUntil { shadowOf(start).peekNextStartedActivity() != null }
        val next = shadowOf(start).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        // MainActivity is built from the very intent StartActivity sent, so whatever that intent
        // carries reaches it.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val list = main.requireViewById<RecyclerView>(R.id.pending_games_list)
        // The list fills only after MainActivity's own request has answered, hence the wait on the
        // adapter's count.
        TestSupport.awaitUntil { (list.adapter?.itemCount ?: 0) > 0 }
    }

    @Test
    fun unknownTokenKeepsTheWelcomeScreen() {
        TestSupport.storeToken("not-a-token")

        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // Waiting for the login button to show lets the refused request finish before the asserts
        // run.
        TestSupport.awaitUntil { start.requireViewById<android.view.View>(R.id.emailLoginButton).isShown }
        assertNull(shadowOf(start).peekNextStartedActivity())
        // The 401 made the app forget the stored token.
        assertNull(Me.authTokenFromPreferences(start))
    }
}
