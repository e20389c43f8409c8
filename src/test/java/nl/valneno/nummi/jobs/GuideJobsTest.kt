/*
 * Drives the app's guide and onboarding screens end to end under Robolectric, against a game
 * server started before each test and stopped after it. Each test checks both what the screens
 * show and the state the server ends up in. Helpers chain the user's steps: byEmail walks the
 * welcome screen's e-mail sheet and form, JobSupport.next builds whichever activity the previous
 * one started, suggestionSheet and invitationSheet wait for the bottom sheets MainActivity adds
 * under fixed tags, and sharedText unwraps a share chooser. Remote-config values go onto the
 * global FirebaseRemoteConfig instance before an activity starts, so the app reads them at its
 * start.
 */
package nl.valneno.nummi.jobs

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.android.material.tabs.TabLayout
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import gameserver.GameServer
import nl.valneno.nummi.GameActivity
import nl.valneno.nummi.GameRulesActivity
import nl.valneno.nummi.MainActivity
import nl.valneno.nummi.NewFeatureActivity
import nl.valneno.nummi.NummiApplication
import nl.valneno.nummi.R
import nl.valneno.nummi.StartActivity
import nl.valneno.nummi.TestSupport
import nl.valneno.nummi.TutorialActivity
import nl.valneno.nummi.fragments.DynamicLinkInviteBottomSheetFragment
import nl.valneno.nummi.fragments.EmailLoginBottomSheetFragment
import nl.valneno.nummi.fragments.SuggestionBottomSheetFragment
import nl.valneno.nummi.models.GameRulePage
import nl.valneno.nummi.models.Me
import nl.valneno.nummi.util.DynamicLinkUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Game rules, tutorial, new-feature pages, suggestions, rating, invitation links. */
@RunWith(RobolectricTestRunner::class)
class GuideJobsTest {

    /**
     * Assigned anew in startServer before every test and handed to TestSupport.stop after it, so
     * no test shares a running server with another.
     */
    private lateinit var server: GameServer

    @Before
    fun startServer() {
        server = TestSupport.startServer()
    }

    @After
    fun stopServer() {
        TestSupport.stop(server)
        // The remote-config stand-in outlives the test: back to the app's seeded values.
        remoteConfig("suggestion_enabled" to "false", "suggestion_start_game_min_launches_interval" to null,
            "suggestion_add_opponent_after_moves" to null, "suggestion_start_game_min_games" to null,
            "request_review" to "false", "review_min_launches_until_prompt" to "7", "review_min_days_until_prompt" to "7")
    }

    /**
     * Writes the pairs in order onto the one shared config instance, so a key given twice keeps
     * its last value; numbers and booleans are passed as strings, and a null is passed on as is.
     */
    private fun remoteConfig(vararg values: Pair<String, String?>) =
        values.forEach { (key, value) -> FirebaseRemoteConfig.getInstance().setValue(key, value) }

    /**
     * Requests the path as the given user and parses the body into a Gson tree; callers then take
     * an array or an object from it, so a body of the wrong shape fails there with a Gson
     * exception.
     */
    private fun get(path: String, user: JsonObject): JsonElement = JsonParser.parseString(TestSupport.request(path, user))

    /** From the welcome screen: its e-mail button, the sheet's choice (register or log in), the form filled and sent. */
    private fun byEmail(start: StartActivity, choice: Int, send: Int, vararg values: String) {
        // The click waits until the button is shown, so it never lands on a welcome screen that
        // has not yet displayed it.
        TestSupport.awaitUntil { start.requireViewById<View>(R.id.emailLoginButton).isShown }
        start.requireViewById<View>(R.id.emailLoginButton).performClick()
        // The e-mail sheet lives in the child manager of the nav host in fragmentHost, not in the
        // activity's own manager; the !! fails the test if the host is missing.
        val host = start.supportFragmentManager.findFragmentById(R.id.fragmentHost)!!.childFragmentManager
        TestSupport.awaitUntil { host.fragments.filterIsInstance<EmailLoginBottomSheetFragment>().firstOrNull()?.view != null }
        host.fragments.filterIsInstance<EmailLoginBottomSheetFragment>().first().requireView().requireViewById<View>(choice).performClick()
        // Once the choice is made, the nav host's primary fragment becomes the form, and the send
        // button resolving in it marks that switch.
        TestSupport.awaitUntil { start.current().view?.findViewById<View>(send) != null }
        val form = start.current().requireView()
        // Fills the form's EditTexts in layout order; zip stops at the shorter list, so
        // registration passes name, e-mail and password for three fields, and login passes e-mail
        // and password for two.
        form.viewsOf(EditText::class.java).zip(values).forEach { (field, text) -> field.setText(text) }
        form.requireViewById<View>(send).performClick()
    }

    @Test
    fun gameRulesFromTheOptionsPageThroughEveryRule() {
        val options = openOptions()
        options.requireViewById<View>(R.id.optionsBtnViewTutorial).performClick()
        val rules = JobSupport.next(options, GameRulesActivity::class.java)
        val pager = rules.requireViewById<ViewPager>(R.id.viewPager)
        val title = rules.requireViewById<TextView>(R.id.titleView)

        // One dot tab per GameRulePage value, so adding an enum value must also add a pager page.
        assertEquals(GameRulePage.values().size, rules.requireViewById<TabLayout>(R.id.tabLayoutDots).tabCount)
        for (page in GameRulePage.values()) {
            // Each page is reached by its ordinal and must show its own title, so the pager's page
            // order must follow the enum's order.
            pager.currentItem = page.ordinal
            TestSupport.awaitUntil { title.text == rules.getString(page.titleResourceId) }
        }
    }

    @Test
    fun aNewAccountSeesTheTutorialThenTheGames() {
        // Built without TestSupport.logIn, unlike startMain, so the welcome screen's login flow is
        // what the test sees.
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        byEmail(start, R.id.registerButton, R.id.buttonCreateAccount, "carla", "carla@example.com", "secret12")
        // A new account registered from a plain start goes to TutorialActivity, not straight to
        // the games.
        val tutorial = JobSupport.next(start, TutorialActivity::class.java)
        val pages = tutorial.requireViewById<ViewFlipper>(R.id.tutorial_view_switcher)
        val next = tutorial.requireViewById<View>(R.id.nextButton)

        val previous = tutorial.requireViewById<View>(R.id.previousButton)
        previous.performClick()                       // already on the first page: it stays
        assertEquals(0, pages.displayedChild)
        next.performClick()
        // Previous from page 1 returns to page 0.
        previous.performClick()
        assertEquals(0, pages.displayedChild)
        next.performClick()
        next.performClick()
        // Two steps forward from page 0 reach page 2, and nothing has been started yet, so only
        // the next click on this page leaves the tutorial.
        assertEquals(2, pages.displayedChild)
        assertNull(shadowOf(tutorial).peekNextStartedActivity())
        next.performClick()

        // requireViewById throws if the games list is missing, so this line checks that the main
        // screen's layout loaded.
        JobSupport.next(tutorial, MainActivity::class.java).requireViewById<View>(R.id.pending_games_list)
        // The name registered through the form is now the app-wide current user.
        assertEquals("carla", Me.instance.user.userName)
    }

    /**
     * Takes the started intent off the queue (peek leaves it, nextStartedActivity removes it),
     * requires a chooser wrapping ACTION_SEND and returns its text; each !! fails the test if that
     * extra is absent.
     */
    private fun sharedText(from: android.app.Activity): String {
        TestSupport.awaitUntil { shadowOf(from).peekNextStartedActivity() != null }
        val chooser = shadowOf(from).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        return send.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    @Test
    fun afterAnUpdateTheNewFeaturePagesShowOnceAndShareTheLink() {
        val anna = TestSupport.signUp("anna")
        // The launch after an update: the stored version is an older one.
        val app = TestSupport.context as NummiApplication
        // commit writes synchronously, so registerLaunch below already reads versionCode - 1 as
        // the stored version; for a code of 40 it stores 39.
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionCode
        app.getSharedPreferences("nl.valneno.nummi.new_feature", 0).edit().putInt("last_version", version - 1).commit()
        app.newFeatureUtil.registerLaunch(app)

        // startMain logs in and follows StartActivity to MainActivity, which then starts
        // NewFeatureActivity.
        val main = startMain(anna)
        val feature = JobSupport.next(main, NewFeatureActivity::class.java)
        val pager = feature.requireViewById<ViewPager>(R.id.viewPager)
        val previous = feature.requireViewById<View>(R.id.previousButton)
        // Previous starts disabled on the first page.
        assertFalse(previous.isEnabled)
        feature.requireViewById<View>(R.id.nextButton).performClick()
        // Both the pager position and the button state are awaited, since the button becomes
        // enabled only after the page change.
        TestSupport.awaitUntil { pager.currentItem == 1 && previous.isEnabled }
        // On page 1 the next button reads "understood", and clicking it further down finishes the
        // activity.
        assertEquals(feature.getString(R.string.new_feature_understood), feature.requireViewById<TextView>(R.id.nextButton).text.toString())

        pager.findViewById<View>(R.id.shareLinkButton)!!.performClick()
        val text = sharedText(feature)
        // The text is passed as the failure message so a wrong link shows in the report; the link
        // must name the user and end with the invite path and their id.
        assertTrue(text, text.contains("anna") && text.endsWith("/invite/${anna["id"].asString}"))
        feature.requireViewById<View>(R.id.nextButton).performClick()
        assertTrue(feature.isFinishing)

        // The next start shows the games without the pages.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestSupport.awaitUntil { true }
        // The second MainActivity starts nothing, so the pages show only once after the update.
        assertNull(shadowOf(again).peekNextStartedActivity())
    }

    /**
     * Ids in the order the server lists them; tests compare whole lists, so both order and count
     * matter.
     */
    private fun friendIds(user: JsonObject) = get("friends.json", user).asJsonArray.map { it.asJsonObject["id"].asInt }

    /**
     * Takes the first game in the server's list; index 0 throws if the user has no game, and tests
     * expect the creator's id first.
     */
    private fun playersOfFirstGame(user: JsonObject) =
        get("games.json", user).asJsonArray[0].asJsonObject["users"].asJsonArray.map { it.asJsonObject["id"].asInt }

    /** The suggestion MainActivity showed at its start. */
    private fun suggestionSheet(main: MainActivity): View {
        // The safe cast gives null for a missing or different fragment, so the wait keeps polling
        // instead of throwing.
        TestSupport.awaitUntil { (main.supportFragmentManager.findFragmentByTag("suggestion") as? SuggestionBottomSheetFragment)?.view != null }
        return main.supportFragmentManager.findFragmentByTag("suggestion")!!.requireView()
    }

    @Test
    fun suggestionToAddAnOpponentAsFriendAddsThem() {
        val anna = TestSupport.signUp("anna")
        val bert = TestSupport.signUp("bert")
        // Creates a game with the user named in user_ids rather than a random one.
        TestSupport.post("games.json", anna["authentication_token"].asString, "user_ids" to bert["id"].asString, "random" to "0")
        // With these values the sheet appears on this start, and with one game in place it offers
        // the opponent as a friend, as the message check below shows.
        remoteConfig("suggestion_enabled" to "true", "suggestion_start_game_min_launches_interval" to "1",
            "suggestion_add_opponent_after_moves" to "0", "suggestion_start_game_min_games" to "3")

        val sheet = suggestionSheet(startMain(anna))
        assertTrue(sheet.requireViewById<TextView>(R.id.messageTextView).text.contains("bert"))
        // The right button accepts; the wait then polls the server until the friend list is
        // exactly the opponent.
        sheet.requireViewById<View>(R.id.rightButton).performClick()

        TestSupport.awaitUntil { friendIds(anna) == listOf(bert["id"].asInt) }
    }

    @Test
    fun withoutGamesTheSuggestionStartsARandomGame() {
        val anna = TestSupport.signUp("anna")
        val bert = TestSupport.signUp("bert")
        // No games exist and min_games is 1, so the sheet offers to start a game.
        remoteConfig("suggestion_enabled" to "true", "suggestion_start_game_min_launches_interval" to "1",
            "suggestion_start_game_min_games" to "1")

        val sheet = suggestionSheet(startMain(anna))
        sheet.requireViewById<View>(R.id.rightButton).performClick()

        TestSupport.awaitUntil { get("games.json", anna).asJsonArray.size() == 1 }
        // The only other account on this test's server becomes the random opponent, listed after
        // the creator.
        assertEquals(listOf(anna["id"].asInt, bert["id"].asInt), playersOfFirstGame(anna))
    }

    @Test
    fun aDismissedStartGameSuggestionGivesWayToTheNextOne() {
        val anna = TestSupport.signUp("anna")
        remoteConfig("suggestion_enabled" to "true", "suggestion_start_game_min_launches_interval" to "1",
            "suggestion_start_game_min_games" to "1")
        val sheet = suggestionSheet(startMain(anna))
        assertEquals(TestSupport.context.getString(R.string.suggestion_start_new_game_message), sheet.requireViewById<TextView>(R.id.messageTextView).text.toString())

        // The left button dismisses the start-game suggestion.
        sheet.requireViewById<View>(R.id.leftButton).performClick()

        // A second MainActivity start shows the next suggestion, about having no friends, rather
        // than the dismissed one.
        val again = suggestionSheet(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        assertEquals(TestSupport.context.getString(R.string.suggestion_no_friends_message), again.requireViewById<TextView>(R.id.messageTextView).text.toString())
    }

    @Test
    fun withoutFriendsTheSuggestionSharesTheInviteLink() {
        val anna = TestSupport.signUp("anna")
        // With no friends and a minimum of zero games, accepting the sheet shares the user's own
        // invite link.
        remoteConfig("suggestion_enabled" to "true", "suggestion_start_game_min_launches_interval" to "1",
            "suggestion_start_game_min_games" to "0")

        val main = startMain(anna)
        suggestionSheet(main).requireViewById<View>(R.id.rightButton).performClick()

        assertTrue(sharedText(main).endsWith("/invite/${anna["id"].asString}"))
    }

    /**
     * Set by openGameWithReviewsRequested for tests that later act as the opponent on the same
     * game; gameId stays empty until then.
     */
    private lateinit var bert: JsonObject
    private var gameId = ""

    /** A game against a random player (bert), opened from the games list, with ratings asked after one launch. */
    private fun openGameWithReviewsRequested(): GameActivity {
        val anna = TestSupport.signUp("anna")
        bert = TestSupport.signUp("bert")
        // "random" as 1 pairs the creator with a random player, and the opponent signed up just
        // before is the only other account; the returned id is kept for later requests.
        gameId = TestSupport.post("games.json", anna["authentication_token"].asString, "random" to "1")["id"].asString
        // One launch and zero days are the thresholds, so the prompt is already due during this
        // session.
        remoteConfig("request_review" to "true", "review_min_launches_until_prompt" to "1", "review_min_days_until_prompt" to "0")
        val main = startMain(anna)
        val list = main.requireViewById<RecyclerView>(R.id.my_turn_games_list)
        // View holders exist only after the list has laid out its rows, hence the wait before the
        // click.
        TestSupport.awaitUntil { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.cellRoot).performClick()
        val game = JobSupport.next(main, GameActivity::class.java)
        // A filled rack shows the game has loaded, so a move can be played.
        TestSupport.awaitUntil { game.requireViewById<ViewGroup>(R.id.rackView).childCount > 0 }
        return game
    }

    /** Plays a move with nothing placed (the server takes it) and returns the rating bar of the dialog that follows. */
    private fun moveAndRate(game: GameActivity): RatingBar {
        // The dialog that was latest before the move is kept, so the wait below needs a newer one
        // and not an old dialog that is still latest.
        val before = ShadowDialog.getLatestDialog()
        shadowOf(game).clickMenuItem(R.id.menu_game_play)
        // Requires an AlertDialog holding ratingBar, so any other dialog shown after the move does
        // not count.
        TestSupport.awaitUntil { ShadowDialog.getLatestDialog() !== before && (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<RatingBar>(R.id.ratingBar) != null }
        return (ShadowDialog.getLatestDialog() as AlertDialog).findViewById(R.id.ratingBar)!!
    }

    @Test
    fun afterAMoveTheRatingDialogOpensTheStore() {
        val game = openGameWithReviewsRequested()

        // Setting the rating alone, with no button press, is enough to start the store intent
        // checked below.
        moveAndRate(game).rating = 5f

        val store = shadowOf(game).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${game.packageName}", store.dataString)
    }

    @Test
    fun aLowRatingOpensNoStoreAndIsNeverAskedAgain() {
        val game = openGameWithReviewsRequested()

        moveAndRate(game).rating = 3f

        // A rating of 3 starts nothing and closes the dialog.
        assertNull(shadowOf(game).peekNextStartedActivity())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // bert draws a tile; anna's next move brings no dialog.
        get("games/$gameId/pick.json?turn=1&rack=", bert)
        shadowOf(game).clickMenuItem(R.id.menu_game_refresh)
        // The condition is never true, so this idles for the whole limit and lets the refresh
        // finish before the next move.
        TestSupport.idleUntil(1000) { false }
        shadowOf(game).clickMenuItem(R.id.menu_game_play)
        // The game JSON is accepted with or without a "game" wrapper; turn 3 shows the second move
        // reached the server.
        TestSupport.awaitUntil { get("games/$gameId.json", bert).asJsonObject.let { it["game"] ?: it }.asJsonObject["turn"].asInt == 3 }
        TestSupport.idleUntil(1000) { false }
        // Over the whole test exactly one shown dialog held a rating bar, so the low rating
        // stopped later prompts.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.findViewById<RatingBar>(R.id.ratingBar) != null })
    }

    /** The program's start from the inviter's link (an unknown user's when null), as the platform hands it: its data serialized into the intent. */
    private fun openedByInvitation(inviter: JsonObject?): StartActivity {
        val link = Intent(TestSupport.context, StartActivity::class.java)
        // The link data is serialized into the intent under the key DynamicLinkUtil names; a null
        // inviter puts the fallback id into the link.
        SafeParcelableSerializer.serializeToIntentExtra(DynamicLinkData(null, "https://nummi.example/invite/${inviter?.get("id")?.asString ?: "999"}", 0, 0L, Bundle(), null),
            link, DynamicLinkUtil.DYNAMIC_LINK_DATA_KEY)
        return Robolectric.buildActivity(StartActivity::class.java, link).setup().get()
    }

    /** The invitation sheet MainActivity showed. */
    private fun invitationSheet(main: MainActivity): View {
        // Like suggestionSheet, but for the fragment tagged "invitation".
        TestSupport.awaitUntil { (main.supportFragmentManager.findFragmentByTag("invitation") as? DynamicLinkInviteBottomSheetFragment)?.view != null }
        return main.supportFragmentManager.findFragmentByTag("invitation")!!.requireView()
    }

    @Test
    fun anInvitationLinkCarriesTheInviterThroughLoginToAFriendAndAGame() {
        val bert = TestSupport.signUp("bert")
        val anna = TestSupport.signUp("anna")
        val start = openedByInvitation(bert)

        // An existing account logs in, and the inviter from the link carries over through the
        // login.
        byEmail(start, R.id.logInButton, R.id.buttonLogIn, "anna@example.com", "secret12")
        val main = JobSupport.next(start, MainActivity::class.java)
        val button = invitationSheet(main).requireViewById<TextView>(R.id.inviteFriendsButton)
        // The login alone has made the inviter a friend.
        assertEquals(listOf(bert["id"].asInt), friendIds(anna))
        // With a friend already there, the sheet's button offers a new game instead of inviting.
        assertEquals(main.getString(R.string.start_new_game), button.text.toString())
        button.performClick()

        JobSupport.next(main, GameActivity::class.java)
        // The new game holds the invited user first, then the inviter.
        assertEquals(listOf(anna["id"].asInt, bert["id"].asInt), playersOfFirstGame(anna))
    }

    @Test
    fun signingUpFromAnInvitationLinkSkipsTheTutorialAndOffersToInviteFriends() {
        val bert = TestSupport.signUp("bert")
        val start = openedByInvitation(bert)

        byEmail(start, R.id.registerButton, R.id.buttonCreateAccount, "carla", "carla@example.com", "secret12")
        val main = JobSupport.next(start, MainActivity::class.java)
        val sheet = invitationSheet(main)
        // Signs in on the server directly to get the new account's JSON, since it was made through
        // the form and not by signUp.
        val carla = TestSupport.post("users/sign_in.json", null, "user[email]" to "carla@example.com", "user[password]" to "secret12")
        assertEquals(listOf(bert["id"].asInt), friendIds(carla))
        sheet.requireViewById<View>(R.id.inviteFriendsButton).performClick()

        // The shared link carries the new account's own id, not the inviter's.
        assertTrue(sharedText(main).endsWith("/invite/${carla["id"].asString}"))
    }

    @Test
    fun aLinkFromAnUnknownUserOffersNothing() {
        val anna = TestSupport.signUp("anna")
        val start = openedByInvitation(null)

        byEmail(start, R.id.logInButton, R.id.buttonLogIn, "anna@example.com", "secret12")
        val main = JobSupport.next(start, MainActivity::class.java)

        // idleUntil returns false when the condition never held within its limit, so no invitation
        // sheet appeared.
        assertFalse(TestSupport.idleUntil(3000) { main.supportFragmentManager.findFragmentByTag("invitation") != null })
        assertEquals(emptyList<Int>(), friendIds(anna))
    }
}
