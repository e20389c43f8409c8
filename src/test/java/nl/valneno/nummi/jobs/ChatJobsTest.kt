package nl.valneno.nummi.jobs

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import gameserver.GameServer
import nl.valneno.nummi.ChatActivity
import nl.valneno.nummi.GameActivity
import nl.valneno.nummi.MainActivity
import nl.valneno.nummi.R
import nl.valneno.nummi.StartActivity
import nl.valneno.nummi.TestSupport
import nl.valneno.nummi.jobs.JobSupport.next
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Issue 10: chat in a game, report and block a player. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {

    private lateinit var server: GameServer
    private lateinit var anna: JsonObject
    private lateinit var bert: JsonObject
    private lateinit var game: JsonObject

    @Before
    fun setUp() {
        server = JobSupport.startServer()
        anna = TestSupport.signUp("anna")
        bert = TestSupport.signUp("bert")
        game = TestSupport.post("games.json", anna["authentication_token"].asString, "user_ids" to bert["id"].asString, "random" to "0")
        TestSupport.logIn(anna)
    }

    @After
    fun stopServer() = server.stop()

    /** From the start to the open game's chat, the way a user taps through. */
    private fun openChat(): ChatActivity {
        val main = next(Robolectric.buildActivity(StartActivity::class.java).setup().get(), MainActivity::class.java)
        val list = main.requireViewById<RecyclerView>(R.id.pending_games_list)
        TestSupport.awaitUntil { (list.adapter?.itemCount ?: 0) > 0 && list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<android.view.View>(R.id.cellRoot).performClick()
        val gameActivity = next(main, GameActivity::class.java)
        TestSupport.awaitUntil { shadowOf(gameActivity).optionsMenu?.findItem(R.id.menu_game_chat) != null }
        shadowOf(gameActivity).clickMenuItem(R.id.menu_game_chat)
        return next(gameActivity, ChatActivity::class.java)
    }

    private fun chatList(chat: ChatActivity) = chat.requireViewById<RecyclerView>(R.id.chat_list)

    @Test
    fun readAndSendAMessage() {
        TestSupport.post("games/${game["id"].asString}/messages.json", bert["authentication_token"].asString, "message[content]" to "hoi anna")
        val chat = openChat()
        TestSupport.awaitUntil { chatList(chat).adapter!!.itemCount == 1 }

        chat.requireViewById<EditText>(R.id.messageTextInput).setText("hoi bert")
        chat.requireViewById<android.view.View>(R.id.sendButton).performClick()
        TestSupport.awaitUntil { chatList(chat).adapter!!.itemCount == 2 }
    }
}
