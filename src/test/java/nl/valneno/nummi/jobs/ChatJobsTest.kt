/*
 * Drives a game's chat screen in Robolectric against a GameServer that is started fresh for each
 * test and stopped afterwards. setUp signs up anna and bert, has anna create a game with bert, and
 * then logs anna in, so every test acts as anna with that one pending game. openChat reaches the
 * ChatActivity only by taps, through StartActivity, MainActivity and GameActivity. Bert's side of
 * the conversation is posted straight to the server with his token, and the tests then wait for
 * the chat list's item count or check the server's replies.
 */
package nl.valneno.nummi.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioGroup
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Chat in a game, report and block a player. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {

    /**
     * Filled anew in setUp for each test; the JsonObjects are the server's replies, read for "id"
     * and "authentication_token".
     */
    private lateinit var server: GameServer
    private lateinit var anna: JsonObject
    private lateinit var bert: JsonObject
    private lateinit var game: JsonObject

    @Before
    fun setUp() {
        server = TestSupport.startServer()
        anna = TestSupport.signUp("anna")
        bert = TestSupport.signUp("bert")
        // Posted with anna's token, naming bert in "user_ids" with "random" at "0"; the reply's
        // "id" forms the messages path the tests post to.
        game = TestSupport.post("games.json", anna["authentication_token"].asString, "user_ids" to bert["id"].asString, "random" to "0")
        // Comes after the server calls above, so the activities the tests start afterwards run as
        // anna.
        TestSupport.logIn(anna)
    }

    @After
    fun stopServer() = TestSupport.stop(server)

    /** From the start to the open game's chat, the way a user taps through. */
    private fun openChat(): ChatActivity {
        val main = next(Robolectric.buildActivity(StartActivity::class.java).setup().get(), MainActivity::class.java)
        val list = main.requireViewById<RecyclerView>(R.id.pending_games_list)
        // A row can be counted before it is bound, and findViewHolderForAdapterPosition returns
        // null for an unbound row, so the wait covers both before the click dereferences it.
        TestSupport.awaitUntil { (list.adapter?.itemCount ?: 0) > 0 && list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.cellRoot).performClick()
        val gameActivity = next(main, GameActivity::class.java)
        // The chat item exists only once the game's options menu has been built, so clicking it
        // any earlier would find nothing.
        TestSupport.awaitUntil { shadowOf(gameActivity).optionsMenu?.findItem(R.id.menu_game_chat) != null }
        shadowOf(gameActivity).clickMenuItem(R.id.menu_game_chat)
        return next(gameActivity, ChatActivity::class.java)
    }

    private fun chatList(chat: ChatActivity) = chat.requireViewById<RecyclerView>(R.id.chat_list)

    @Test
    fun readAndSendAMessage() {
        // Bert posts before the chat opens, so the screen's first load should already hold exactly
        // one message.
        TestSupport.post("games/${game["id"].asString}/messages.json", bert["authentication_token"].asString, "message[content]" to "hoi anna")
        val chat = openChat()
        // Anna's own message below must then raise the count from 1 to 2.
        TestSupport.awaitUntil { chatList(chat).adapter!!.itemCount == 1 }

        chat.requireViewById<EditText>(R.id.messageTextInput).setText("hoi bert")
        chat.requireViewById<View>(R.id.sendButton).performClick()
        TestSupport.awaitUntil { chatList(chat).adapter!!.itemCount == 2 }
    }

    @Test
    fun anEmptyMessageIsNotSentAndOlderPagesComeWhenScrollingBack() {
        val bertToken = bert["authentication_token"].asString
        // Twelve messages, one more than the ten the chat shows at first, so the last two come
        // only from the older page.
        for (i in 1..12) TestSupport.post("games/${game["id"].asString}/messages.json", bertToken, "message[content]" to "bericht $i")
        val chat = openChat()
        val list = chatList(chat)
        // Ten of the twelve arrive with the first load; the rest wait for the scroll below.
        TestSupport.awaitUntil { list.adapter!!.itemCount == 10 }

        // The input is still empty here, since nothing was typed into messageTextInput.
        chat.requireViewById<View>(R.id.sendButton).performClick()
        // Scrolling to row 9, the last loaded of the ten, is what asks for the remaining two: 10 +
        // 2 = 12.
        list.scrollToPosition(9)
        TestSupport.awaitUntil { list.adapter!!.itemCount == 12 }
        // Nothing of anna's reached the server: bert's next message follows his own twelve.
        val next = TestSupport.post("games/${game["id"].asString}/messages.json", bertToken, "message[content]" to "nog een")
        // Bert's twelve took positions 1 to 12, so a 13 here shows that no message was stored
        // between them and this one.
        assertEquals(13, next["position"].asInt)
    }

    @Test
    fun reportAndBlockTheOpponentFromTheChat() {
        val chat = openChat()
        // The report item waits for the chat's options menu, just as the game's chat item did.
        TestSupport.awaitUntil { shadowOf(chat).optionsMenu?.findItem(R.id.reportUser) != null }
        shadowOf(chat).clickMenuItem(R.id.reportUser)
        // The report form is shown inside the chat activity itself, so its views are looked up on
        // the chat rather than on a new activity.
        TestSupport.awaitUntil { chat.findViewById<View>(R.id.reasonRadioGroup) != null }
        val reasons = chat.requireViewById<RadioGroup>(R.id.reasonRadioGroup)

        // Without a chosen reason the button does nothing.
        chat.requireViewById<View>(R.id.blockButton).performClick()
        // The assertion expects the whole second to pass with no activity started, so it costs
        // that long by design.
        assertFalse(TestSupport.idleUntil(1000) { shadowOf(chat).peekNextStartedActivity() != null })

        // Choosing the first radio button by its child's id picks a reason without depending on
        // any one reason's id.
        reasons.check(reasons.getChildAt(0).id)
        // The free-text field has no id to look it up by, so it is taken as the first EditText
        // found from the root view down.
        firstEditText(reasons.rootView)!!.setText("scheldt")
        chat.requireViewById<View>(R.id.blockButton).performClick()
        TestSupport.awaitUntil { shadowOf(chat).peekNextStartedActivity() != null }
        val back = shadowOf(chat).nextStartedActivity
        // Blocking sends anna back to MainActivity, and the extra below asks that screen to
        // refresh.
        assertEquals(MainActivity::class.java.name, back.component!!.className)
        assertTrue(back.getBooleanExtra("nl.valneno.nummi.force_refresh", false))

        // The server keeps anna out of bert's random games now.
        val random = TestSupport.post("games.json", bert["authentication_token"].asString, "user_ids" to "", "random" to "1")
        // Anna's id must be missing from the new game's "users" array.
        assertFalse(random["users"].asJsonArray.any { it.asJsonObject["id"].asInt == anna["id"].asInt })
    }

    /**
     * Searches depth first in child order and returns the first EditText found, or null when the
     * tree holds none.
     */
    private fun firstEditText(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { firstEditText(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }
}
