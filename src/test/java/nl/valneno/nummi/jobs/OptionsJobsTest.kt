/*
 * Holds the journey helpers the job tests share, and tests the options screens against a game
 * server started for each test. The helpers open the options through MainActivity's menu, give a
 * user a game, open that game from the "my turn" list, find views by type and read the rack's
 * tiles. Options screens sit in a NavHostFragment, and current takes its last child fragment as
 * the one shown. Each setting made in the options is then checked where it lands: in
 * GameSettingsRepository, in a broadcast, or in a GameActivity opened afterwards.
 */
package nl.valneno.nummi.jobs

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import gameserver.GameServer
import nl.valneno.nummi.CustomizeTileFragment
import nl.valneno.nummi.GameActivity
import nl.valneno.nummi.MainActivity
import nl.valneno.nummi.OptionsActivity
import nl.valneno.nummi.R
import nl.valneno.nummi.TestSupport
import nl.valneno.nummi.fragments.EditBackgroundFragment
import nl.valneno.nummi.fragments.OptionsFragment
import nl.valneno.nummi.util.GameSettingsRepository
import nl.valneno.nummi.views.BoardView
import nl.valneno.nummi.views.TileView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/** Logs in, starts the app and opens the options from the games list's menu. */
fun openOptions(userName: String = "anna"): OptionsActivity = openOptions(startMain(TestSupport.signUp(userName)))

/**
 * The menu click must start OptionsActivity, which JobSupport.next checks before building it.
 */
fun openOptions(main: MainActivity): OptionsActivity {
    shadowOf(main).clickMenuItem(R.id.menu_options)
    return JobSupport.next(main, OptionsActivity::class.java)
}

/** Gives the user a random game with bert, on the user's turn. */
fun withGame(user: JsonObject): JsonObject = user.also {
    // The opponent signs up before the game is requested, so the random pairing has another
    // account to choose.
    TestSupport.signUp("bert")
    TestSupport.post("games.json", it["authentication_token"].asString, "random" to "1")
}

/** Opens the first game of the games list's "my turn" section. */
fun openMyGame(main: MainActivity): GameActivity {
    val list = main.requireViewById<RecyclerView>(R.id.my_turn_games_list)
    TestSupport.awaitUntil { list.findViewHolderForAdapterPosition(0) != null }
    list.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.cellRoot).performClick()
    // Unlike JobSupport.next this also makes the activity visible, so the game's views are
    // attached and laid out before the tests read them.
    return Robolectric.buildActivity(GameActivity::class.java, shadowOf(main).nextStartedActivity).setup().visible().get()
}

/** The views of a type under this one, in layout order (data binding clears the tags it found them by). */
fun <T : View> View.viewsOf(type: Class<T>): List<T> = when {
    // The search is depth-first, so results follow the order of the children, and a matching view
    // is not searched further for nested matches.
    type.isInstance(this) -> listOf(type.cast(this)!!)
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).viewsOf(type) }
    else -> emptyList()
}

/**
 * Keeps only the rack's direct children that are TileViews, in rack order.
 */
fun GameActivity.rackTiles(): List<TileView> =
    requireViewById<ViewGroup>(R.id.rackView).let { rack -> (0 until rack.childCount).map { rack.getChildAt(it) }.filterIsInstance<TileView>() }

/** Options, reached from the games list's options menu. */
@RunWith(RobolectricTestRunner::class)
class OptionsJobsTest {

    private lateinit var server: GameServer

    @Before
    fun startServer() {
        server = TestSupport.startServer()
    }

    @After
    fun stopServer() = TestSupport.stop(server)

    /**
     * The last fragment added to the nav host's child manager is taken as the screen now shown.
     */
    private fun OptionsActivity.current(): Fragment =
        (supportFragmentManager.findFragmentById(R.id.fragmentHost) as NavHostFragment).childFragmentManager.fragments.last()

    private fun OptionsActivity.clickRow(rowId: Int) {
        requireViewById<View>(rowId).performClick()
        TestSupport.awaitUntil { true }
    }

    @Test
    fun backgroundChoiceIsSavedAndBroadcast() {
        val options = openOptions()
        options.clickRow(R.id.optionsBtnBackground)
        val fragment = options.current() as EditBackgroundFragment
        val list = fragment.requireView().requireViewById<RecyclerView>(R.id.backgroundRecyclerView)
        // Measuring and laying out by hand gives the list a 1000 by 5000 area, so it binds enough
        // rows for position 3 to have a view holder.
        list.measure(0, 0); list.layout(0, 0, 1000, 5000)
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()

        // Adapter position 3 becomes stored background set 3 and checked radio button index 3, the
        // same index in all three places.
        assertEquals(3, GameSettingsRepository().getBackgroundSet(options))
        assertEquals(3, fragment.requireView().requireViewById<RadioGroup>(R.id.backgroundRadioGroup)
            .let { it.indexOfChild(it.findViewById(it.checkedRadioButtonId)) })
        assertTrue(shadowOf(options.application).broadcastIntents
            .any { it.action == "nl.valneno.nummi.broadcastmessage_to_update_bg_immediately" })
    }

    @Test
    fun premiumUserCustomizesTheTilesTheGameDraws() {
        val main = startMain(withGame(premium(TestSupport.signUp("anna"))))
        val options = openOptions(main)
        options.clickRow(R.id.optionsBtnCustomizeTiles)
        val tiles = (options.current() as CustomizeTileFragment).requireView()
        // The first SeekBar set to 10 gives the expected tile colour rgb(10, 215, 215): red comes
        // from the slider while green and blue keep 215.
        tiles.viewsOf(SeekBar::class.java)[0].progress = 10   // red
        tiles.requireViewById<View>(R.id.fontRow).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1L)

        assertEquals("TerminalDosis-Bold", GameSettingsRepository().getFontSet(options))
        val game = openMyGame(main)
        TestSupport.awaitUntil { game.rackTiles().isNotEmpty() }
        // The tile's private bgPaint is read by reflection to check the colour the game actually
        // draws with.
        assertEquals(Color.rgb(10, 215, 215), ReflectionHelpers.getField<Paint>(game.rackTiles()[0], "bgPaint").color)
    }

    @Test
    fun tilesAskAUserWhoIsNotPremiumToBecomePremium() {
        val options = openOptions()
        options.clickRow(R.id.optionsBtnCustomizeTiles)

        // For a user who is not premium the screen stays on OptionsFragment, and a dialog asks
        // them to become premium.
        assertTrue(options.current() is OptionsFragment)
        assertEquals(options.getString(R.string.become_premium_member),
            (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun landscapeAndTwoFingerDragAreReadByTheGame() {
        val main = startMain(withGame(TestSupport.signUp("anna")))
        val options = openOptions(main)
        options.clickRow(R.id.optionsBtnLandscape)
        options.clickRow(R.id.optionsBtnTwoFingers)

        val game = openMyGame(main)
        // A game opened after the two row clicks requests landscape and has the board's private
        // twoFingerDrag flag set.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, game.requestedOrientation)
        assertTrue(ReflectionHelpers.getField<Boolean>(game.requireViewById<BoardView>(R.id.boardView), "twoFingerDrag"))
    }

    @Test
    fun notificationsRowOpensTheSystemsSettingsForTheApp() {
        val options = openOptions()
        options.clickRow(R.id.optionsBtnNotifications)

        val intent = shadowOf(options).nextStartedActivity
        // The row opens the system's notification settings for this app's package.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", intent.action)
        assertEquals(options.packageName, intent.getStringExtra("android.provider.extra.APP_PACKAGE"))
    }
}
