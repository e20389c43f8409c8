/*
 * Plays games through the UI against a GameServer started fresh for each test, and checks the
 * results both on screen and in the server's game record. openGame goes from the start screen to a
 * games-list section and builds the GameActivity visible, so its views have screen positions.
 * Moves are made with synthetic touch events through dragToBoard, or with menu items, and
 * confirmation dialogs are answered through ShadowDialog. openMyTurn sets up a random game where
 * anna moves first. openBattle adds the power-play battle screen on top. The later tests cover
 * pick, sort, history, ended games with rematch and share, and the battle's ranking and share.
 */
package nl.valneno.nummi.jobs

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import gameserver.GameServer
import nl.valneno.nummi.GameActivity
import nl.valneno.nummi.R
import nl.valneno.nummi.TestSupport
import nl.valneno.nummi.views.TileView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Open a game from the list and play it. */
@RunWith(RobolectricTestRunner::class)
class GameJobsTest {

    /**
     * Started anew before each test and stopped after it.
     */
    private lateinit var server: GameServer

    @Before
    fun startServer() {
        server = TestSupport.startServer()
        // FileProvider keeps the roots it resolved in a static cache; each test has new folders.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun stopServer() = TestSupport.stop(server)

    /**
     * Every server call in these tests is authorised with this token.
     */
    private fun token(user: JsonObject) = user["authentication_token"].asString

    /**
     * The game is read either from a "game" member of the reply or, when that is absent, from the
     * reply itself.
     */
    private fun serverGame(id: String, user: JsonObject): JsonObject =
        JsonParser.parseString(TestSupport.request("games/$id.json", user)).asJsonObject.let { it["game"]?.asJsonObject ?: it }

    /** A game of [anna]'s with [carl] that has ended for him: he accepted it, then she left. */
    private fun endedGame(anna: JsonObject, carl: JsonObject): String {
        val id = TestSupport.post("games.json", token(anna), "user_ids" to carl["id"].asString, "random" to "0")["id"].asString
        TestSupport.request("games/$id/accept.json", carl)
        // Anna's DELETE is what ends the game for carl, which places it in his ended list.
        TestSupport.request("games/$id.json", anna, "DELETE")
        return id
    }

    /** From the program's start, through the games list, into the game in the given section. */
    private fun openGame(user: JsonObject, section: Int): GameActivity {
        val main = startMain(user)
        val list = main.requireViewById<RecyclerView>(section)
        // The section must hold exactly one game, and its first row must be bound, so the tap
        // reaches that game.
        TestSupport.awaitUntil { list.adapter!!.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<android.view.View>(R.id.cellRoot).performClick()
        // The click is recorded, not launched, so the test checks that it was meant for
        // GameActivity and then builds that activity from the intent.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(GameActivity::class.java.name, intent.component!!.className)
        // visible() attaches the window, so the tiles get laid out with screen positions for the
        // drags and checks below.
        return Robolectric.buildActivity(GameActivity::class.java, intent).setup().visible().get()
    }

    /**
     * A random game for anna, whose opponent the server picks from the users signed up so far.
     */
    private fun randomGame(anna: JsonObject) = TestSupport.post("games.json", token(anna), "random" to "1")

    @Test
    fun openAGameShowsTheServersRack() {
        val anna = TestSupport.signUp("anna")
        TestSupport.signUp("bert")
        randomGame(anna)

        val game = openGame(anna, R.id.my_turn_games_list)

        // A rack of 14 on screen matches the server's starting rack, as the play test confirms.
        TestSupport.awaitUntil { game.rackTiles().size == 14 }
    }

    /**
     * The game's fragment is the one placed in the activity's content view.
     */
    private fun GameActivity.fragment() = supportFragmentManager.findFragmentById(android.R.id.content) as nl.valneno.nummi.fragments.GameFragment

    private fun GameActivity.tileIn(parent: Int, id: String): android.view.View {
        val view = requireViewById<android.view.ViewGroup>(parent)
        // Finds the TileView with that tile id among the parent's direct children; first throws if
        // no such tile is there.
        return (0 until view.childCount).map { view.getChildAt(it) }.first { it is TileView && it.tile.tileID == id }
    }

    /**
     * Drags the tile [id] of the rack (or of [from]) onto the board as a finger does (down on the
     * tile, a move, up), the tile's top-left corner landing at ([x], [y]) of the game view.
     */
    private fun GameActivity.dragToBoard(id: String, x: Float, y: Float, from: Int = R.id.rackView) {
        // The tile's screen position and the game view's screen position together turn the target
        // (x, y), which is relative to the game view, into screen points.
        val tile = tileIn(from, id)
        val origin = IntArray(2).also { requireViewById<android.view.View>(R.id.gameView).getLocationOnScreen(it) }
        val at = IntArray(2).also { tile.getLocationOnScreen(it) }
        fun touch(action: Int, rawX: Float, rawY: Float) {
            val now = android.os.SystemClock.uptimeMillis()
            val event = android.view.MotionEvent.obtain(now, now, action, rawX, rawY, 0)
            tile.dispatchTouchEvent(event)
            event.recycle()
        }
        // The finger presses at the tile's centre and moves by whole offsets, so the tile's
        // top-left ends at (x, y). With a 60-pixel tile and x = 40, the finger lifts at origin +
        // 70 and the corner lands at origin + 40.
        val half = tile.width / 2f
        touch(android.view.MotionEvent.ACTION_DOWN, at[0] + half, at[1] + half)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))   // well short of a long press
        touch(android.view.MotionEvent.ACTION_MOVE, origin[0] + x + half, origin[1] + y + half)
        touch(android.view.MotionEvent.ACTION_UP, origin[0] + x + half, origin[1] + y + half)
        // The condition is never true, so this just runs the main looper for 200 ms, letting the
        // drop be handled before the test reads the board.
        TestSupport.idleUntil(200) { false }
    }

    /**
     * Counts only the TileView children of the board view.
     */
    private fun GameActivity.boardTiles(): Int {
        val board = requireViewById<android.view.ViewGroup>(R.id.boardView)
        return (0 until board.childCount).count { board.getChildAt(it) is TileView }
    }

    /** anna's rack in the first game of a server seeded as TestSupport seeds it holds b8, y8 and g8 (a set), and y5. */
    private fun openMyTurn(anna: JsonObject): Pair<String, GameActivity> {
        // Bert must exist so the random game has an opponent for anna.
        TestSupport.signUp("bert")
        val id = randomGame(anna)["id"].asString
        val game = openGame(anna, R.id.my_turn_games_list)
        // The drags are placed in multiples of tileSize, so it must be above zero before any tile
        // is moved.
        TestSupport.awaitUntil { game.rackTiles().size == 14 && game.fragment().boardView.tileSize > 0 }
        return id to game
    }

    private fun GameActivity.placeTheSet() {
        // Lays the three tiles in one row at y = 40, each one tile width right of the one before,
        // so they touch and form one sequence.
        val t = fragment().boardView.tileSize
        dragToBoard("b8", 40f, 40f)
        dragToBoard("y8", 40f + t, 40f)
        dragToBoard("g8", 40f + 2 * t, 40f)
    }

    @Test
    fun playASetDraggedFromTheRack() {
        val anna = TestSupport.signUp("anna")
        val (id, game) = openMyTurn(anna)
        game.placeTheSet()
        // The three touching tiles join into a single sequence on the client board.
        assertEquals(1, game.fragment().board!!.sequences.size)

        shadowOf(game).clickMenuItem(R.id.menu_game_play)

        // A turn number of 1 at the server shows that anna's play was accepted and the turn
        // passed.
        TestSupport.awaitUntil { serverGame(id, anna)["turn"].asInt == 1 }
        val board = serverGame(id, anna)["board"].asJsonArray
        // The server stores the board as sequences whose "c" lists the tile ids in order.
        assertEquals(listOf("b8 y8 g8"), board.map { it.asJsonObject["c"].asString })
        // 14 - 3 = 11 tiles remain in the rack at the server.
        assertEquals(11, serverGame(id, anna)["rack"].asString.split(" ").size)
        TestSupport.awaitUntil { game.rackTiles().size == 11 && game.boardTiles() == 3 }
    }

    @Test
    fun aTileOnTheBoardSlidSidewaysJoinsTheSet() {
        val anna = TestSupport.signUp("anna")
        val (_, game) = openMyTurn(anna)
        val t = game.fragment().boardView.tileSize
        // b8 is put six tile widths to the right, leaving a gap. So it stands alone beside the y8
        // g8 pair, giving two sequences.
        game.dragToBoard("b8", 40f + 6 * t, 40f)
        game.dragToBoard("y8", 40f + t, 40f)
        game.dragToBoard("g8", 40f + 2 * t, 40f)
        assertEquals(2, game.fragment().board!!.sequences.size)

        val at = IntArray(2).also { game.tileIn(R.id.boardView, "y8").getLocationOnScreen(it) }
        val origin = IntArray(2).also { game.requireViewById<android.view.View>(R.id.gameView).getLocationOnScreen(it) }

        // y8's offset from the game view, less one tile width, puts b8 directly to its left, and
        // from = boardView moves it from the board rather than the rack.
        game.dragToBoard("b8", at[0] - origin[0] - t, (at[1] - origin[1]).toFloat(), from = R.id.boardView)

        // All three tiles now form one sequence of three.
        assertEquals(listOf(3), game.fragment().board!!.sequences.map { it.tiles.size })
    }

    @Test
    fun aTileThatFitsNoSequenceStaysApartAndTheMoveIsRefused() {
        val anna = TestSupport.signUp("anna")
        val (id, game) = openMyTurn(anna)
        val t = game.fragment().boardView.tileSize
        game.dragToBoard("b8", 40f, 40f)
        // y5 beside b8 is placed next to it, yet the client still keeps them as two sequences, as
        // asserted below.
        game.dragToBoard("y5", 40f + t, 40f)
        assertEquals(2, game.fragment().board!!.sequences.size)

        shadowOf(game).clickMenuItem(R.id.menu_game_play)

        // The server refuses the move and its message names the loose tile.
        TestSupport.awaitUntil { ShadowToast.getTextOfLatestToast() == "Not a valid set or run: b8" }
        assertEquals(0, serverGame(id, anna)["turn"].asInt)
        // The refusal leaves the turn at 0 and all 14 tiles in anna's rack at the server.
        assertEquals(14, serverGame(id, anna)["rack"].asString.split(" ").size)
    }

    @Test
    fun playOnTheirTurnIsRefused() {
        val anna = TestSupport.signUp("anna")
        val bert = TestSupport.signUp("bert")
        val id = TestSupport.post("games.json", token(bert), "random" to "1")["id"].asString   // bert's turn
        // Bert created this game, so it sits in anna's not-my-turn list.
        val game = openGame(anna, R.id.not_my_turn_games_list)
        TestSupport.awaitUntil { game.rackTiles().size == 14 }

        shadowOf(game).clickMenuItem(R.id.menu_game_play)

        TestSupport.awaitUntil { ShadowToast.getTextOfLatestToast() == game.getString(R.string.it_s_not_your_turn) }
        // The turn stays at 0 after the refusal.
        assertEquals(0, serverGame(id, anna)["turn"].asInt)
    }

    @Test
    fun refreshFromTheGameMenuShowsTheServersRack() {
        val anna = TestSupport.signUp("anna")
        val (id, game) = openMyTurn(anna)
        TestSupport.request("games/$id/pick.json?turn=0&rack=", anna)   // a pick from anna's other device

        shadowOf(game).clickMenuItem(R.id.menu_game_refresh)

        // The extra tile from that pick shows only after the refresh: 14 + 1 = 15.
        TestSupport.awaitUntil { game.rackTiles().size == 15 }
    }

    @Test
    fun aTapOnTheBoardTogglesFullscreen() {
        val (_, game) = openMyTurn(TestSupport.signUp("anna"))
        val board = game.requireViewById<android.view.View>(R.id.boardView)
        fun tap() {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)  // apart: no double tap
            val down = android.os.SystemClock.uptimeMillis()
            for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
                val event = android.view.MotionEvent.obtain(down, down, action, 5f, 5f, 0)
                board.dispatchTouchEvent(event)
                event.recycle()
            }
        }
        // Only this bit of the window flags is checked in the assertions below.
        val fullscreen = android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN

        tap()
        // The first tap hides the action bar and sets the fullscreen flag.
        assert(!game.supportActionBar!!.isShowing)
        assertEquals(fullscreen, game.window.attributes.flags and fullscreen)
        tap()
        // The second tap brings both back; the wait is for the action bar to show again.
        TestSupport.awaitUntil { game.supportActionBar!!.isShowing }
        assertEquals(0, game.window.attributes.flags and fullscreen)
    }

    @Test
    fun pickATilePassesTheTurn() {
        val anna = TestSupport.signUp("anna")
        val (id, game) = openMyTurn(anna)

        shadowOf(game).clickMenuItem(R.id.menu_game_pick)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        TestSupport.awaitUntil { serverGame(id, anna)["turn"].asInt == 1 }
        // Picking adds one tile to the 14 and passes the turn.
        assertEquals(15, serverGame(id, anna)["rack"].asString.split(" ").size)
        TestSupport.awaitUntil { game.rackTiles().size == 15 }
    }

    @Test
    fun pickOnTheirTurnIsRefused() {
        val anna = TestSupport.signUp("anna")
        val bert = TestSupport.signUp("bert")
        TestSupport.post("games.json", token(bert), "random" to "1")   // bert's turn, anna picked at random
        val game = openGame(anna, R.id.not_my_turn_games_list)
        TestSupport.awaitUntil { game.rackTiles().size == 14 }

        shadowOf(game).clickMenuItem(R.id.menu_game_pick)

        // There is no wait before the check, so the refusal toast must already be shown when the
        // menu click returns.
        assertEquals(game.getString(R.string.it_s_not_your_turn), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun sortedRackIsWhatThePickSends() {
        val anna = TestSupport.signUp("anna")
        val (id, game) = openMyTurn(anna)

        // Sorting changes only the client's rack, and the pick then sends that rack to the server.
        shadowOf(game).clickMenuItem(R.id.menu_game_sort)
        shadowOf(game).clickMenuItem(R.id.menu_game_pick)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        TestSupport.awaitUntil { serverGame(id, anna)["turn"].asInt == 1 }
        // The first fourteen entries are compared by the number after each tile's leading letter;
        // "y8", for example, gives 8. They must already be in ascending order.
        val numbers = serverGame(id, anna)["rack"].asString.split(" ").take(14).map { it.substring(1).toInt() }
        assertEquals(numbers.sorted(), numbers)
    }

    @Test
    fun historyListsTheTurnsSinceMyLast() {
        val anna = TestSupport.signUp("anna")
        TestSupport.signUp("bert")
        val id = randomGame(anna)["id"].asString
        // The pick is made at the server before the game is opened, which moves the game into
        // anna's not-my-turn list.
        TestSupport.request("games/$id/pick.json?turn=0&rack=", anna)
        val game = openGame(anna, R.id.not_my_turn_games_list)
        TestSupport.awaitUntil { game.rackTiles().size == 15 }

        shadowOf(game).clickMenuItem(R.id.menu_game_history)

        TestSupport.awaitUntil { shadowOf(game).peekNextStartedActivity() != null }
        val history = Robolectric.buildActivity(nl.valneno.nummi.HistoryActivity::class.java, shadowOf(game).nextStartedActivity).setup().get()
        val pages = history.requireViewById<android.widget.ViewFlipper>(R.id.history_view_switcher)
        // The history holds one page for the one turn since anna's last.
        assertEquals(1, pages.childCount)
    }

    @Test
    fun endedGameShowsTheOverlayAndRematchInvitesTheSamePlayers() {
        val anna = TestSupport.signUp("anna")
        val carl = TestSupport.signUp("carl")
        val id = endedGame(anna, carl)
        val game = openGame(carl, R.id.ended_games_list)
        val overlay = game.requireViewById<android.view.View>(R.id.gameEndedView)
        // The ended overlay is in the layout from the start and becomes visible once the game's
        // ended state loads.
        TestSupport.awaitUntil { overlay.visibility == android.view.View.VISIBLE }

        overlay.requireViewById<android.view.View>(R.id.rematchButton).performClick()

        // The rematch is looked for as the game with the next id. The request fails until that
        // game exists, so failures count as not yet. Anna's "player_state" must read "initiated".
        TestSupport.awaitUntil { runCatching { serverGame((id.toInt() + 1).toString(), anna)["player_state"].asString == "initiated" }.getOrDefault(false) }
    }

    /** anna's power-play game with bert (after she played her set, if [play]), its battle opened from the game's header. */
    private fun openBattle(anna: JsonObject, play: Boolean = false): nl.valneno.nummi.BattleActivity {
        TestSupport.signUp("bert")
        // A random power-play game with bert; its id is needed to wait for the play below.
        val id = TestSupport.post("games.json", token(anna), "random" to "1", "mode" to "powerplay")["id"].asString
        val game = openGame(anna, R.id.my_turn_games_list)
        if (play) {
            TestSupport.awaitUntil { game.rackTiles().size == 14 && game.fragment().boardView.tileSize > 0 }
            game.placeTheSet()
            shadowOf(game).clickMenuItem(R.id.menu_game_play)
            // Waits until the server has taken the play, so the battle reflects anna's three laid
            // tiles.
            TestSupport.awaitUntil { serverGame(id, anna)["turn"].asInt == 1 }
        }

        // The battle is opened from the header in the game's custom action bar view.
        game.supportActionBar!!.customView.requireViewById<android.view.View>(R.id.header).performClick()

        val intent = shadowOf(game).nextStartedActivity
        // Built visible from the recorded intent, like the game itself.
        return Robolectric.buildActivity(nl.valneno.nummi.BattleActivity::class.java, intent).setup().visible().get()
    }

    /**
     * Collects the text of every TextView under the view, depth first in child order.
     */
    private fun texts(view: android.view.View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun tapTheHeaderOfAPowerPlayGameShowsTheBattle() {
        val battle = openBattle(TestSupport.signUp("anna"))
        val list = battle.requireViewById<RecyclerView>(R.id.battle_root)
        // The battle lists two participants, anna and bert.
        TestSupport.awaitUntil { list.adapter?.itemCount == 2 }
    }

    @Test
    fun tapABattleParticipantOpensTheirProfile() {
        val battle = openBattle(TestSupport.signUp("anna"))
        val list = battle.requireViewById<RecyclerView>(R.id.battle_root)
        // Bert's name must be among the list's texts, which shows the rows are filled and not just
        // counted.
        TestSupport.awaitUntil { list.adapter?.itemCount == 2 && "bert" in texts(list) }

        (0 until 2).map { list.findViewHolderForAdapterPosition(it)!!.itemView }.first { "bert" in texts(it) }.performClick()

        val host = battle.supportFragmentManager.findFragmentById(R.id.fragmentHost) as androidx.navigation.fragment.NavHostFragment
        // The profile is a navigation destination inside the battle's own NavHostFragment.
        TestSupport.awaitUntil { host.navController.currentDestination?.id == R.id.profileDetailFragment }
        // The profile shown is bert's.
        TestSupport.awaitUntil { "bert" in texts(host.childFragmentManager.primaryNavigationFragment!!.requireView()) }
    }

    @Test
    fun theBattleRanksWhoLaidMoreFirstAndItsShareSaysSo() {
        // Registers a single ACTION_SEND text/plain activity, so the battle's share chooser has
        // exactly one target to offer.
        val target = android.content.ComponentName("org.example.share", "org.example.share.Share")
        shadowOf(TestSupport.context.packageManager).addActivityIfNotPresent(target)
        shadowOf(TestSupport.context.packageManager).addIntentFilterForActivity(target,
            android.content.IntentFilter(android.content.Intent.ACTION_SEND).apply { addDataType("text/plain") })
        // play = true has anna lay her set first, so the ranking below has something to rank.
        val battle = openBattle(TestSupport.signUp("anna"), play = true)
        val list = battle.requireViewById<RecyclerView>(R.id.battle_root)
        TestSupport.awaitUntil { list.adapter?.itemCount == 2 && "bert" in texts(list) }
        assert("anna" in texts(list.findViewHolderForAdapterPosition(0)!!.itemView))   // she laid three tiles, bert none
        // Finds the ActivityChooserView anywhere in the window, depth first.
        fun find(view: android.view.View): android.view.View? = if (view is androidx.appcompat.widget.ActivityChooserView) view
            else (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val chooser = find(battle.window.decorView)!!

        // With one share target the chooser offers it on its default button.
        chooser.requireViewById<android.view.View>(androidx.appcompat.R.id.default_activity_button).performClick()

        // The fragment sends the list's screenshot (the provider then also sends its plain intent).
        val sent = generateSequence { shadowOf(battle).nextStartedActivity }.toList().single { it.type == "image/png" }
        // Of all the intents started, only the one with type image/png is the screenshot, and it
        // must go to the registered target.
        assertEquals(target, sent.component)
        assertEquals(android.content.Intent.ACTION_SEND, sent.action)
        // The text starts with anna's ranking, first, against bert.
        assert(sent.getStringExtra(android.content.Intent.EXTRA_TEXT)!!.startsWith("I am ranked 1st in a game of Nummi against bert"))
        assert(sent.getParcelableExtra<android.net.Uri>(android.content.Intent.EXTRA_STREAM) != null)
    }

    @Test
    fun shareAnEndedGameSendsItsScreenshot() {
        val anna = TestSupport.signUp("anna")
        val carl = TestSupport.signUp("carl")
        endedGame(anna, carl)
        val game = openGame(carl, R.id.ended_games_list)
        val overlay = game.requireViewById<android.view.View>(R.id.gameEndedView)
        TestSupport.awaitUntil { overlay.visibility == android.view.View.VISIBLE }

        overlay.requireViewById<android.view.View>(R.id.shareButton).performClick()

        val sent = shadowOf(game).nextStartedActivity
        // The share may come wrapped in a chooser. When it does, the ACTION_SEND inside
        // EXTRA_INTENT is the one checked.
        val send = if (sent.action == android.content.Intent.ACTION_CHOOSER) sent.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!! else sent
        assertEquals(android.content.Intent.ACTION_SEND, send.action)
        assert(send.getParcelableExtra<android.net.Uri>(android.content.Intent.EXTRA_STREAM) != null)
    }
}
