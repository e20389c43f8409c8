/*
 * Tests the friends features through the UI against a GameServer started fresh for each test: the
 * friends list and its filter, a friend's profile, the add-friends hub with its search, mail,
 * share-link, contacts and Facebook ways, and adding a stranger from a battle. setUp signs up
 * anna, bert and carl and logs anna in. befriend writes friendships straight to the server as
 * anna. openFriends and openHub reach the screens by taps. Since Robolectric records started
 * activities without launching them, the helpers build each next activity from the recorded
 * intent. Where the hub's result should reach the friends list, a test pauses and resumes the
 * OptionsActivity controller and then waits for the list to reload.
 */
package nl.valneno.nummi.jobs

import android.app.Activity
import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.provider.ContactsContract
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import android.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.login.FacebookHost
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import gameserver.GameServer
import nl.valneno.nummi.AddFriendActivity
import nl.valneno.nummi.BattleActivity
import nl.valneno.nummi.GameActivity
import nl.valneno.nummi.MainActivity
import nl.valneno.nummi.OptionsActivity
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.fakes.RoboCursor
import org.robolectric.shadows.ShadowDialog

/** Friends, profiles, the add-friends hub and its ways. */
@RunWith(RobolectricTestRunner::class)
class FriendsJobsTest {

    /**
     * Set in setUp for each test and stopped in stopServer.
     */
    private lateinit var server: GameServer
    private lateinit var anna: JsonObject
    private lateinit var bert: JsonObject

    @Before
    fun setUp() {
        server = TestSupport.startServer()
        anna = TestSupport.signUp("anna")
        bert = TestSupport.signUp("bert")
        // Carl is not kept in a field; he is the stranger that the search test finds and adds.
        TestSupport.signUp("carl")
        TestSupport.logIn(anna)
    }

    @After
    fun stopServer() = TestSupport.stop(server)

    /**
     * Makes the friendship at the server with anna's token, so a test starts with friends already
     * in place rather than adding them through the UI.
     */
    private fun befriend(user: JsonObject) =
        TestSupport.post("friends.json", anna["authentication_token"].asString, "user_id" to user["id"].asString)

    /** Start → games list → options menu → the friends row. */
    private fun openFriends(): ActivityController<OptionsActivity> {
        // The StartActivity is built and set up, and next hands back the MainActivity it led to.
        val main = next(Robolectric.buildActivity(StartActivity::class.java).setup().get(), MainActivity::class.java)
        TestSupport.awaitUntil { shadowOf(main).optionsMenu?.findItem(R.id.menu_options) != null }
        shadowOf(main).clickMenuItem(R.id.menu_options)
        TestSupport.awaitUntil { shadowOf(main).peekNextStartedActivity() != null }
        // OptionsActivity is built by hand from the intent MainActivity recorded. The controller
        // is kept so tests can pause and resume it later.
        val options = Robolectric.buildActivity(OptionsActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        options.get().requireViewById<View>(R.id.optionsBtnFriends).performClick()
        // The friends screen shows within the options activity, so the wait is for its list view
        // to exist, not for a new activity.
        TestSupport.awaitUntil { options.get().findViewById<View>(R.id.friendsRecyclerView) != null }
        return options
    }

    /**
     * The same list id serves here and after a return from a friend's profile.
     */
    private fun friendsList(a: Activity) = a.requireViewById<RecyclerView>(R.id.friendsRecyclerView)

    @Test
    fun friendsListAndItsFilter() {
        befriend(bert)
        val options = openFriends().get()
        // With bert befriended in this test, the list should hold exactly one row.
        TestSupport.awaitUntil { friendsList(options).adapter!!.itemCount == 1 }

        val filter = options.requireViewById<SearchView>(R.id.searchView)
        // "zz" matches no name, so the filter must empty the list. The false leaves the query
        // unsubmitted, so filtering runs as the text changes.
        filter.setQuery("zz", false)
        TestSupport.awaitUntil { friendsList(options).adapter!!.itemCount == 0 }
        // "BE" in upper case still brings back bert, so the filter ignores case.
        filter.setQuery("BE", false)
        TestSupport.awaitUntil { friendsList(options).adapter!!.itemCount == 1 }
    }

    @Test
    fun searchAUserAndAddHimBesideTwoFriends() {
        befriend(bert)
        // Cora is signed up here and befriended at once; her name matches the "c" search below,
        // just as carl's does.
        befriend(TestSupport.signUp("cora"))
        val optionsController = openFriends()
        val options = optionsController.get()
        // The wait for both friends makes sure the list has loaded before the hub is opened.
        TestSupport.awaitUntil { friendsList(options).adapter!!.itemCount == 2 }
        // The hub here is reached from the menu item, while openHub uses the addFriendsButton on
        // the screen.
        shadowOf(options).clickMenuItem(R.id.menu_friends_add)
        val hub = next(options, AddFriendActivity::class.java)
        hub.requireViewById<View>(R.id.searchFriendsButton).performClick()

        TestSupport.awaitUntil { hub.findViewById<View>(R.id.resultsRecyclerView) != null }
        val search = hub.requireViewById<SearchView>(R.id.searchView)
        val results = hub.requireViewById<RecyclerView>(R.id.resultsRecyclerView)
        // The true submits the query, so this search goes to the server rather than filtering
        // locally.
        search.setQuery("zz", true)
        assertFalse(TestSupport.idleUntil(1000) { results.adapter?.itemCount ?: 0 > 0 })
        // Carl is a stranger, cora a friend: her row's add button is off.
        search.setQuery("c", true)
        // Waiting for row 1 to be bound means both rows for "c" are there before their buttons are
        // read.
        TestSupport.awaitUntil { results.findViewHolderForAdapterPosition(1) != null }
        assertEquals(2, results.adapter!!.itemCount)
        // Looks up a row's add button only when it is called, since the holders exist only once
        // their rows are bound.
        val add = { row: Int -> results.findViewHolderForAdapterPosition(row)!!.itemView.requireViewById<View>(R.id.addFriendButton) }
        assertFalse(add(1).isEnabled)
        // Row 0 is carl, the stranger; tapping his button is what closes the hub.
        add(0).performClick()

        TestSupport.awaitUntil { hub.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(hub).resultCode)
        // Three friends at the server: bert, cora and the newly added carl.
        assertEquals(3, JsonParser.parseString(TestSupport.request("friends.json", anna)).asJsonArray.size())
        // The hub's result reaches the friends list, which reloads when it shows again.
        shadowOf(options).receiveResult(shadowOf(options).nextStartedActivityForResult.intent, shadowOf(hub).resultCode, shadowOf(hub).resultIntent)
        // Pause then resume makes the friends list show again, and showing is when it reloads.
        optionsController.pause().resume()
        TestSupport.awaitUntil { friendsList(options).adapter!!.itemCount == 3 }
    }

    @Test
    fun aFriendsProfileStartsAGameAndRemovesHim() {
        befriend(bert)
        val options = openFriends().get()
        val list = friendsList(options)
        TestSupport.awaitUntil { list.findViewHolderForAdapterPosition(0) != null }
        // A tap on the single row opens bert's profile inside the same activity.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        TestSupport.awaitUntil { options.findViewById<View>(R.id.startNewGameButton)?.isShown == true }

        options.requireViewById<View>(R.id.startNewGameButton).performClick()
        // The snackbar text is the string resource filled in with "bert", found as a TextView
        // anywhere in the window.
        TestSupport.awaitUntil { shows(options, options.getString(R.string.profile_detail_invited_to_game_snackbar_message).format("bert")) }

        options.requireViewById<View>(R.id.removeFriendButton).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After the removal the friends list shows again, and it must now be empty; the null check
        // covers the time before it returns.
        TestSupport.awaitUntil { options.findViewById<View>(R.id.friendsRecyclerView) != null && friendsList(options).adapter!!.itemCount == 0 }
    }

    /** Start → friends → the add-friends hub, then one of its options. */
    private fun openHub(option: Int): Pair<ActivityController<OptionsActivity>, AddFriendActivity> {
        // Returns the controller too, so a test can pause and resume the friends screen after the
        // hub finishes.
        val optionsController = openFriends()
        optionsController.get().requireViewById<View>(R.id.addFriendsButton).performClick()
        val hub = next(optionsController.get(), AddFriendActivity::class.java)
        // The option's id picks the hub's way: mail, share link, contacts or Facebook.
        hub.requireViewById<View>(option).performClick()
        return optionsController to hub
    }

    @Test
    fun inviteByMail() {
        val (optionsController, hub) = openHub(R.id.mailButton)
        // The mail form shows inside the hub, so the wait is for its button.
        TestSupport.awaitUntil { hub.findViewById<View>(R.id.sendInviteButton) != null }

        // No address typed: nothing is sent and the screen stays.
        hub.requireViewById<View>(R.id.sendInviteButton).performClick()
        assertFalse(TestSupport.idleUntil(1000) { hub.isFinishing })

        // The address field has no id used here, so it is taken as the first EditText under the
        // send button's parent.
        val address = (hub.requireViewById<View>(R.id.sendInviteButton).parent as ViewGroup).let { firstEditText(it)!! }
        address.setText("dora@@example.com")                      // the server refuses it: its error shows, the screen stays
        hub.requireViewById<View>(R.id.sendInviteButton).performClick()
        // The server's error text is searched for in any TextView of the hub's window.
        TestSupport.awaitUntil { find(hub.window.decorView) { it is TextView && it.text.contains("dora@@example.com is invalid") } != null }
        assertFalse(hub.isFinishing)

        address.setText("dora@example.com")
        hub.requireViewById<View>(R.id.sendInviteButton).performClick()
        TestSupport.awaitUntil { hub.isFinishing }
        // The hub hands the friends screen a string resource id under "add_friend_resource_id",
        // here the sent-invite message; -1 would mean it is absent.
        assertEquals(R.string.invite_friend_sent, shadowOf(hub).resultIntent.getIntExtra("add_friend_resource_id", -1))
        // Anna's record at the server reads 1 under "inv_snt" after this one send.
        assertEquals(1, serverMe(anna)["inv_snt"].asInt)

        // Dora signs up and is anna's friend, as the server keeps the invitation.
        TestSupport.signUp("dora")
        optionsController.pause().resume()
        // The count of 1 is dora, who became a friend through the invitation.
        TestSupport.awaitUntil { friendsList(optionsController.get()).adapter!!.itemCount == 1 }
    }

    @Test
    fun shareAnInviteLink() {
        // This button starts sharing right away, so nothing more is tapped.
        val (_, hub) = openHub(R.id.shareLinkButtons)
        TestSupport.awaitUntil { shadowOf(hub).peekNextStartedActivity() != null }
        val chooser = shadowOf(hub).nextStartedActivity
        // The recorded intent is a chooser that wraps the real ACTION_SEND intent in EXTRA_INTENT.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text carries anna's own id after "/invite/".
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("/invite/" + anna["id"].asString))
    }

    @Test
    fun importThePhonesContactsAfterThePermission() {
        val (optionsController, hub) = openHub(R.id.contactsButton)
        TestSupport.awaitUntil { hub.findViewById<View>(R.id.startImportButton) != null }
        // Gives the content resolver a fake cursor for the email contacts URI: one contact, Carl,
        // with one address. The import later adds exactly one friend from it.
        shadowOf(hub.contentResolver).setCursor(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
            RoboCursor().apply {
                setColumnNames(listOf("_id", ContactsContract.CommonDataKinds.Email.ADDRESS, "display_name"))
                setResults(arrayOf(arrayOf<Any>(1, "carl@example.com", "Carl")))
            })

        hub.requireViewById<View>(R.id.startImportButton).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The system asks; the user allows.
        TestSupport.awaitUntil { shadowOf(hub).lastRequestedPermission != null }
        val request = shadowOf(hub).lastRequestedPermission
        // Only READ_CONTACTS is asked for.
        assertEquals(listOf(Manifest.permission.READ_CONTACTS), request.requestedPermissions.toList())
        // Granting the permission does not call the activity back in Robolectric. So the result is
        // delivered below by hand, with the request's own code and permission list.
        shadowOf(hub.application).grantPermissions(Manifest.permission.READ_CONTACTS)
        hub.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))

        TestSupport.awaitUntil { hub.isFinishing }
        // The resource id passed back is the import's success message.
        assertEquals(R.string.start_import_snackbar_success, shadowOf(hub).resultIntent.getIntExtra("add_friend_resource_id", -1))
        optionsController.pause().resume()
        // The one friend comes from the single contact in the fake cursor.
        TestSupport.awaitUntil { friendsList(optionsController.get()).adapter!!.itemCount == 1 }
    }

    @Test
    fun connectFacebookAndAddTheSelectedFacebookFriends() {
        // Bert connects a Facebook token before anna opens the hub. That makes him the one
        // Facebook friend her list shows below.
        TestSupport.post("facebook/connection.json", bert["authentication_token"].asString, "user[access_token]" to "fb-bert")
        val (optionsController, hub) = openHub(R.id.facebookButton)
        TestSupport.awaitUntil { hub.findViewById<View>(R.id.connectFacebookButton)?.isShown == true }
        hub.requireViewById<View>(R.id.connectFacebookButton).performClick()
        // The Facebook login is recorded as started for a result. Its intent is also taken off the
        // plain started-activities queue.
        val started = shadowOf(hub).nextStartedActivityForResult.intent.also { shadowOf(hub).nextStartedActivity }
        // The login's answer is fed back as a successful result carrying the token "fb-anna".
        shadowOf(hub).receiveResult(started, Activity.RESULT_OK, FacebookHost.tokenResult(started, "fb-anna"))

        val list = hub.requireViewById<RecyclerView>(R.id.facebookFriendsRecyclerView)
        TestSupport.awaitUntil { list.findViewHolderForAdapterPosition(0) != null }
        // Exactly one Facebook friend, bert, is offered.
        assertEquals(1, list.adapter!!.itemCount)
        // Nothing selected: nothing is added and the screen stays.
        shadowOf(hub).clickMenuItem(R.id.addItem)
        assertFalse(TestSupport.idleUntil(1000) { hub.isFinishing })
        // Ticking the row's checkbox is what selects bert for the add.
        list.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<android.widget.CheckBox>(R.id.checkbox).isChecked = true
        shadowOf(hub).clickMenuItem(R.id.addItem)

        TestSupport.awaitUntil { hub.isFinishing }
        // The resource id passed back is the added-as-friend message.
        assertEquals(R.string.facebook_friends_snackbar_added_as_friend, shadowOf(hub).resultIntent.getIntExtra("add_friend_resource_id", -1))
        optionsController.pause().resume()
        TestSupport.awaitUntil { friendsList(optionsController.get()).adapter!!.itemCount == 1 }
    }

    @Test
    fun addAStrangerFromHisProfileInTheBattle() {
        // A random power-play game for anna, whose opponent the server picks. The only other users
        // are bert and carl.
        TestSupport.post("games.json", anna["authentication_token"].asString, "random" to "1", "mode" to "powerplay")
        val main = next(Robolectric.buildActivity(StartActivity::class.java).setup().get(), MainActivity::class.java)
        // Anna made the game, so it is listed under my turn.
        val games = main.requireViewById<RecyclerView>(R.id.my_turn_games_list)
        TestSupport.awaitUntil { games.findViewHolderForAdapterPosition(0) != null }
        games.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.cellRoot).performClick()
        val game = next(main, GameActivity::class.java)
        // The tap goes to the header inside the game's custom action bar view, which leads to the
        // battle.
        game.supportActionBar!!.customView.requireViewById<View>(R.id.header).performClick()
        val battle = next(game, BattleActivity::class.java)
        val rows = battle.requireViewById<RecyclerView>(R.id.battle_root)
        // Both participants' rows must be bound before their names are read.
        TestSupport.awaitUntil { rows.adapter?.itemCount == 2 && rows.findViewHolderForAdapterPosition(1) != null }
        // The random opponent's row (own row taps do nothing).
        val name = { i: Int -> (rows.findViewHolderForAdapterPosition(i)!!.itemView as ViewGroup).getChildAt(1).let { (it as TextView).text.toString() } }
        TestSupport.awaitUntil { name(0).isNotEmpty() && name(1).isNotEmpty() }
        // The random opponent may sit in either row: if row 0 is anna, the opponent is row 1,
        // otherwise row 0.
        val opponent = if (name(0) == "anna") 1 else 0
        val opponentName = name(opponent)
        rows.findViewHolderForAdapterPosition(opponent)!!.itemView.performClick()

        TestSupport.awaitUntil { battle.findViewById<View>(R.id.addFriendButton)?.isShown == true }
        battle.requireViewById<View>(R.id.addFriendButton).performClick()
        // The snackbar names whoever the opponent turned out to be.
        TestSupport.awaitUntil { shows(battle, battle.getString(R.string.profile_detail_added_user_tofriend_snackbar).format(opponentName)) }
        // The opponent is now a friend at the server.
        val options = openFriends().get()
        TestSupport.awaitUntil { friendsList(options).adapter!!.itemCount == 1 }
    }

    /**
     * True when any TextView in the activity's window shows exactly this text.
     */
    private fun shows(a: Activity, text: String): Boolean = find(a.window.decorView) { it is TextView && it.text.toString() == text } != null

    /**
     * find returns the first match as a plain View, so the cast only narrows it; it is null when
     * none matches.
     */
    private fun firstEditText(view: View): EditText? = find(view) { it is EditText } as EditText?

    private fun find(view: View, test: (View) -> Boolean): View? = when {
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), test) }.firstOrNull()
        else -> null
    }
}
