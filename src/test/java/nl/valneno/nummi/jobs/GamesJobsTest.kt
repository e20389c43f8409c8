/*
 * Drives the real activities under Robolectric against a GameServer that is started before and
 * stopped after each test, and checks what the lists show and what the server then reports. Users,
 * friends and games are set up by direct HTTP calls through TestSupport. openMain then reaches
 * MainActivity through the intent StartActivity starts. Loading is asynchronous, so checks wait
 * with awaitUntil, and idleUntil with a condition that is always false serves as a timed pause so
 * that a first load can finish before the server changes.
 */
package nl.valneno.nummi.jobs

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

/** The games list, invitations, delete, start a game. */
@RunWith(RobolectricTestRunner::class)
class GamesJobsTest {

    private lateinit var server: GameServer

    @Before
    fun startServer() {
        server = TestSupport.startServer()
    }

    @After
    fun stopServer() = TestSupport.stop(server)

    private fun token(user: JsonObject) = user["authentication_token"].asString

    /**
     * Sends the opponents' ids joined by commas, so ids 2 and 3 become user_ids "2,3"; random 0
     * makes a game with the named players.
     */
    private fun newGame(by: JsonObject, vararg with: JsonObject) =
        TestSupport.post("games.json", token(by), "user_ids" to with.joinToString(",") { it["id"].asString }, "random" to "0")

    /** From the program's start to the games list, logged in as [user]. */
    private fun openMain(user: JsonObject, visible: Boolean = false): MainActivity {
        // The login has to exist before StartActivity runs. Its started intent is used to build
        // MainActivity, so any extras pass through. visible is needed only where views must take
        // touch events.
        TestSupport.logIn(user)
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        TestSupport.awaitUntil { shadowOf(start).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(start).nextStartedActivity).setup()
        return (if (visible) main.visible() else main).get()
    }

    private fun MainActivity.list(id: Int) = requireViewById<RecyclerView>(id)

    /**
     * The !! throws while the row is not yet bound, which is why several tests first wait for
     * findViewHolderForAdapterPosition to be non-null.
     */
    private fun RecyclerView.row(i: Int) = findViewHolderForAdapterPosition(i)!!.itemView

    @Test
    fun listShowsEachSectionWithTheOpponentsNames() {
        val anna = TestSupport.signUp("anna")
        val bert = TestSupport.signUp("bert")
        val carl = TestSupport.signUp("carl")
        // Each of the three games lands in a different section of the first user's list.
        newGame(anna, bert)                       // pending: bert has not answered
        newGame(carl, anna)                       // invited
        TestSupport.post("games.json", token(anna), "random" to "1") // started at once, anna's turn
        val main = openMain(anna)

        val invited = main.list(R.id.invited_games_list)
        // The section counts load asynchronously, so the test waits on two of them before
        // asserting the third. It then waits again for the row text, which is bound later than the
        // count.
        TestSupport.awaitUntil { invited.adapter!!.itemCount == 1 && main.list(R.id.pending_games_list).adapter!!.itemCount == 1 }
        assertEquals(1, main.list(R.id.my_turn_games_list).adapter!!.itemCount)
        TestSupport.awaitUntil { invited.row(0).requireViewById<TextView>(R.id.firstOpponentTextView).text == "carl" }
        assertEquals("bert", main.list(R.id.pending_games_list).row(0).requireViewById<TextView>(R.id.firstOpponentTextView).text)
    }

    @Test
    fun anOpponentsNewNameShowsWhenTheListIsOpenedAgain() {
        val anna = TestSupport.signUp("anna")
        val bert = TestSupport.signUp("bert")
        newGame(anna, bert)
        // The safe calls give null until the row exists, so awaitUntil keeps polling instead of
        // throwing as row() would.
        fun firstName(main: MainActivity) = main.list(R.id.pending_games_list).findViewHolderForAdapterPosition(0)
            ?.itemView?.requireViewById<TextView>(R.id.firstOpponentTextView)?.text
        val main = openMain(anna)
        TestSupport.awaitUntil { firstName(main) == "bert" }

        // The opponent renames himself on the server; only a second opening of the list can show
        // the new name.
        TestSupport.post("users.json", token(bert), "user[username]" to "berta", method = "PUT")

        val again = openMain(anna)
        TestSupport.awaitUntil { firstName(again) == "berta" }
    }

    /**
     * Presses a button on the most recently shown androidx AlertDialog.
     */
    private fun clickDialogButton(which: Int) =
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()

    @Test
    fun acceptAnInvitationMovesItToTheirTurn() {
        val anna = TestSupport.signUp("anna")
        val carl = TestSupport.signUp("carl")
        newGame(carl, anna)
        val main = openMain(anna)
        val invited = main.list(R.id.invited_games_list)
        TestSupport.awaitUntil { invited.adapter!!.itemCount == 1 }

        // Tapping an invited row opens a dialog; its positive button accepts the invitation.
        invited.row(0).requireViewById<android.view.View>(R.id.cellRoot).performClick()
        clickDialogButton(DialogInterface.BUTTON_POSITIVE)

        // Acceptance is checked on both sides: the game leaves the invited section for
        // not_my_turn, and the inviter's list on the server reports it started.
        TestSupport.awaitUntil { main.list(R.id.not_my_turn_games_list).adapter!!.itemCount == 1 }
        assertEquals(0, invited.adapter!!.itemCount)
        assert(TestSupport.request("games.json", carl).contains("\"state\":\"started\""))
    }

    @Test
    fun rejectAnInvitationDropsIt() {
        val anna = TestSupport.signUp("anna")
        val carl = TestSupport.signUp("carl")
        newGame(carl, anna)
        val main = openMain(anna)
        val invited = main.list(R.id.invited_games_list)
        TestSupport.awaitUntil { invited.adapter!!.itemCount == 1 }

        invited.row(0).requireViewById<android.view.View>(R.id.cellRoot).performClick()
        // The negative button rejects: the game leaves the invited list without entering the ended
        // one, while the server shows it ended for the inviter.
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE)

        TestSupport.awaitUntil { invited.adapter!!.itemCount == 0 }
        assertEquals(0, main.list(R.id.ended_games_list).adapter!!.itemCount)
        assert(TestSupport.request("games.json", carl).contains("\"state\":\"ended\""))
    }

    @Test
    fun deleteAllEndedGamesAfterConfirming() {
        val anna = TestSupport.signUp("anna")
        val bert = TestSupport.signUp("bert")
        val game = newGame(anna, bert)
        // The opponent's reject leaves one player, so the game is ended before the list is opened.
        TestSupport.request("games/${game["id"].asString}/reject.json", bert)   // one player left: the game ends
        val main = openMain(anna)
        val ended = main.list(R.id.ended_games_list)
        TestSupport.awaitUntil { ended.adapter!!.itemCount == 1 && ended.findViewHolderForAdapterPosition(0) != null }
        assert(ended.row(0).viewsOf(android.widget.TextView::class.java).any { it.text.contains("bert") })   // its row names the players

        main.requireViewById<android.view.View>(R.id.endedGamesLayout).requireViewById<android.view.View>(R.id.clearButton).performClick()
        // Answering no leaves the game in place; only the second confirmation, with yes, clears
        // the list, and the server then returns an empty list for that user.
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE)       // "no" keeps it
        assertEquals(1, ended.adapter!!.itemCount)
        main.requireViewById<android.view.View>(R.id.endedGamesLayout).requireViewById<android.view.View>(R.id.clearButton).performClick()
        clickDialogButton(DialogInterface.BUTTON_POSITIVE)

        TestSupport.awaitUntil { ended.adapter!!.itemCount == 0 }
        TestSupport.awaitUntil { TestSupport.request("games.json", anna) == "[]" }
    }

    /**
     * Kept so that receiveResult can hand GameStartActivity's result back under the request that
     * started it.
     */
    private var startIntent: android.content.Intent? = null

    private fun openGameStart(main: MainActivity, comeBack: Boolean = false): nl.valneno.nummi.GameStartActivity {
        main.requireViewById<android.view.View>(R.id.startGameButton).performClick()
        val intent = shadowOf(main).nextStartedActivity
        startIntent = intent
        val start = Robolectric.buildActivity(nl.valneno.nummi.GameStartActivity::class.java, intent).setup()
        // The pause and resume simulate leaving for another app and coming back before the game is
        // started.
        if (comeBack) start.pause().resume()      // the screen was left for another app and came back
        return start.get()
    }

    @Test
    fun startAGameWithAFriendShowsItAndOpensIt() {
        val anna = TestSupport.signUp("anna")
        val bert = TestSupport.signUp("bert")
        // Makes the second user a friend, so GameStartActivity lists exactly one row to pick.
        TestSupport.post("friends.json", token(anna), "user_id" to bert["id"].asString)
        val main = openMain(anna)
        val start = openGameStart(main)
        val friends = start.requireViewById<RecyclerView>(R.id.recyclerViewFriends)
        TestSupport.awaitUntil { friends.adapter?.itemCount == 1 && friends.findViewHolderForAdapterPosition(0) != null }

        friends.row(0).performClick()
        start.requireViewById<android.view.View>(R.id.buttonGameStart).performClick()
        TestSupport.awaitUntil { start.isFinishing }

        val result = shadowOf(start)
        assertEquals(android.app.Activity.RESULT_OK, result.resultCode)
        // Feeds the result to MainActivity's onActivityResult under REQUEST_START_GAME. That opens
        // GameActivity and adds the game to the pending list. On the server the friend is
        // initiated.
        shadowOf(main).receiveResult(startIntent, result.resultCode, result.resultIntent)
        assertEquals(nl.valneno.nummi.GameActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        TestSupport.awaitUntil { main.list(R.id.pending_games_list).adapter!!.itemCount == 1 }
        assert(TestSupport.request("games.json", bert).contains("\"player_state\":\"initiated\""))
    }

    @Test
    fun aGameStartedAfterTheScreenCameBackIsReportedOnce() {
        val anna = TestSupport.signUp("anna")
        TestSupport.post("friends.json", token(anna), "user_id" to TestSupport.signUp("bert")["id"].asString)
        val start = openGameStart(openMain(anna), comeBack = true)
        val friends = start.requireViewById<RecyclerView>(R.id.recyclerViewFriends)
        TestSupport.awaitUntil { friends.adapter?.itemCount == 1 && friends.findViewHolderForAdapterPosition(0) != null }

        friends.row(0).performClick()
        start.requireViewById<android.view.View>(R.id.buttonGameStart).performClick()
        TestSupport.awaitUntil { start.isFinishing }

        // Exactly one toast: a screen that came back reports the started game once, not once per
        // resume.
        assertEquals(1, org.robolectric.shadows.ShadowToast.shownToastCount())
    }

    @Test
    fun aGameTheServerCannotFindShowsItsError() {
        TestSupport.logIn(TestSupport.signUp("anna"))
        // A game id the server does not have, 999, is passed in StartActivity's intent as a tapped
        // notification would pass it.
        val tapped = android.content.Intent(TestSupport.context, StartActivity::class.java).putExtra(nl.valneno.nummi.util.Constants.INTENT_GAME_ID, 999)
        val main = JobSupport.next(Robolectric.buildActivity(StartActivity::class.java, tapped).setup().get(), MainActivity::class.java)

        TestSupport.awaitUntil { org.robolectric.shadows.ShadowToast.shownToastCount() == 1 }   // a notification's game that is gone
        // The error appears as one toast and no activity is started from MainActivity.
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }

    @Test
    fun startWithoutOpponentsIsRefused() {
        val anna = TestSupport.signUp("anna")
        val start = openGameStart(openMain(anna))

        start.requireViewById<android.view.View>(R.id.buttonGameStart).performClick()

        // With no opponent picked, the start screen must stay open for 2000 ms and the server must
        // hold no game.
        assert(!TestSupport.idleUntil(2000) { start.isFinishing })
        assertEquals("[]", TestSupport.request("games.json", anna))
    }

    @Test
    fun refreshByTheMenuShowsANewGame() {
        val anna = TestSupport.signUp("anna")
        val bert = TestSupport.signUp("bert")
        val main = openMain(anna)
        val pending = main.list(R.id.pending_games_list)
        // Lets the first load finish, so the game made next is on the server but not yet in the
        // list.
        TestSupport.idleUntil(1500) { false }
        newGame(anna, bert)
        assertEquals(0, pending.adapter!!.itemCount)

        // Only the refresh menu item can bring the new game in, since the list showed none before.
        shadowOf(main).clickMenuItem(R.id.menu_refresh)

        TestSupport.awaitUntil { pending.adapter!!.itemCount == 1 }
    }

    @Test
    fun deleteAPendingGameByItsRowsContextMenu() {
        val anna = TestSupport.signUp("anna")
        val bert = TestSupport.signUp("bert")
        newGame(anna, bert)
        val main = openMain(anna)
        val pending = main.list(R.id.pending_games_list)
        TestSupport.awaitUntil { pending.adapter!!.itemCount == 1 && pending.findViewHolderForAdapterPosition(0) != null }

        pending.row(0).performLongClick()
        // The long press opens a platform AlertDialog with a list as the context menu. Its first
        // item is delete_game, which leads to an androidx confirmation dialog.
        val menu = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertEquals(main.getString(R.string.delete_game), menu.listView.adapter.getItem(0).toString())
        menu.listView.performItemClick(null, 0, 0)
        clickDialogButton(DialogInterface.BUTTON_POSITIVE)

        TestSupport.awaitUntil { pending.adapter!!.itemCount == 0 }
        TestSupport.awaitUntil { TestSupport.request("games.json", anna) == "[]" }
        // Deleting ends the game for the opponent rather than removing it from his list.
        assert(TestSupport.request("games.json", bert).contains("\"state\":\"ended\""))
    }

    @Test
    fun aDeleteTheServerRefusesIsReportedAsAnError() {
        val anna = TestSupport.signUp("anna")
        val game = newGame(anna, TestSupport.signUp("bert"))
        val main = openMain(anna)
        val pending = main.list(R.id.pending_games_list)
        TestSupport.awaitUntil { pending.adapter!!.itemCount == 1 && pending.findViewHolderForAdapterPosition(0) != null }
        // The game is deleted on the server first, so the app's own delete is answered with 404.
        TestSupport.request("games/${game["id"].asString}.json", anna, "DELETE")   // she deleted it on another device

        pending.row(0).performLongClick()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).listView.performItemClick(null, 0, 0)
        clickDialogButton(DialogInterface.BUTTON_POSITIVE)

        // Asking this activity's ViewModelProvider yields the same activity-scoped instance that
        // MainActivity uses as gamesModel.
        val model = androidx.lifecycle.ViewModelProvider(main)[nl.valneno.nummi.viewmodels.GamesFragmentViewModel::class.java]
        TestSupport.awaitUntil { model.deleteGameError.value?.statusCode == 404 }
    }

    @Test
    fun refreshBySwipeShowsANewGame() {
        val anna = TestSupport.signUp("anna")
        val bert = TestSupport.signUp("bert")
        // The list shows, and so can be pulled, only once it holds a game.
        newGame(anna, bert)                       // the list shows (and can be pulled) once it holds a game
        val main = openMain(anna, visible = true)
        val pending = main.list(R.id.pending_games_list)
        TestSupport.awaitUntil { pending.adapter!!.itemCount == 1 }
        newGame(anna, TestSupport.signUp("carl"))
        val swipe = main.requireViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipe_container)
        fun touch(action: Int, y: Float) {
            // Each event is placed at the horizontal centre of the layout at height y.
            val event = android.view.MotionEvent.obtain(0, android.os.SystemClock.uptimeMillis(), action, swipe.width / 2f, y, 0)
            swipe.dispatchTouchEvent(event)
            event.recycle()
        }
        touch(android.view.MotionEvent.ACTION_DOWN, 10f)         // a finger pulls the list down
        // Seven moves at y 40, 100, 160, 220, 280, 340 and 400 pull far enough for the layout to
        // start refreshing.
        for (y in 40..400 step 60) touch(android.view.MotionEvent.ACTION_MOVE, y.toFloat())
        touch(android.view.MotionEvent.ACTION_UP, 400f)
        assert(swipe.isRefreshing)

        // The widget calls its listener when the spinner's settle animation ends, which Robolectric
        // doesn't run; the listener the fragment registered is called as that end would.
        val listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener")
        (listener.apply { isAccessible = true }.get(swipe) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()

        // Both effects of the refresh are awaited: the second game appears and the spinner stops.
        TestSupport.awaitUntil { pending.adapter!!.itemCount == 2 && !swipe.isRefreshing }
    }
}
