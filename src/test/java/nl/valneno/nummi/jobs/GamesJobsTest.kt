package nl.valneno.nummi.jobs

import android.app.AlertDialog as PlatformDialog
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import gameserver.GameServer
import nl.valneno.nummi.MainActivity
import nl.valneno.nummi.R
import nl.valneno.nummi.StartActivity
import nl.valneno.nummi.TestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Issue 8: the games list, invitations, delete, start a game. */
@RunWith(RobolectricTestRunner::class)
class GamesJobsTest {

    private lateinit var server: GameServer

    @Before
    fun startServer() {
        server = TestSupport.startServer()
    }

    @After
    fun stopServer() = server.stop()

    private fun token(user: JsonObject) = user["authentication_token"].asString

    private fun newGame(by: JsonObject, vararg with: JsonObject) =
        TestSupport.post("games.json", token(by), "user_ids" to with.joinToString(",") { it["id"].asString }, "random" to "0")

    /** From the program's start to the games list, logged in as [user]. */
    private fun openMain(user: JsonObject): MainActivity {
        TestSupport.logIn(user)
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        TestSupport.awaitUntil { shadowOf(start).peekNextStartedActivity() != null }
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
    }

    private fun MainActivity.list(id: Int) = requireViewById<RecyclerView>(id)

    private fun RecyclerView.row(i: Int) = findViewHolderForAdapterPosition(i)!!.itemView

    @Test
    fun listShowsEachSectionWithTheOpponentsNames() {
        val anna = TestSupport.signUp("anna")
        val bert = TestSupport.signUp("bert")
        val carl = TestSupport.signUp("carl")
        newGame(anna, bert)                       // pending: bert has not answered
        newGame(carl, anna)                       // invited
        TestSupport.post("games.json", token(anna), "random" to "1") // started at once, anna's turn
        val main = openMain(anna)

        val invited = main.list(R.id.invited_games_list)
        TestSupport.awaitUntil { invited.adapter!!.itemCount == 1 && main.list(R.id.pending_games_list).adapter!!.itemCount == 1 }
        assertEquals(1, main.list(R.id.my_turn_games_list).adapter!!.itemCount)
        TestSupport.awaitUntil { invited.row(0).requireViewById<TextView>(R.id.firstOpponentTextView).text == "carl" }
        assertEquals("bert", main.list(R.id.pending_games_list).row(0).requireViewById<TextView>(R.id.firstOpponentTextView).text)
    }
}
