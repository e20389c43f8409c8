/*
 * Checks push handling end to end: a new FCM token registers a device on the GameServer, and
 * pushes built as FCM delivers them reach whatever screen is open. The server is started before
 * and stopped after each test. push makes a fresh FCMInstanceIDListenerService and hands it a
 * RemoteMessage made from a Bundle. Each push test first changes the server and only then pushes,
 * so the screen's reload must fetch the new state. deviceStatus probes the server directly to see
 * whether a device id still exists.
 */
package nl.valneno.nummi.jobs

import android.content.Intent
import android.os.Build
import android.app.Activity
import android.content.ContextWrapper
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import gameserver.GameServer
import java.net.HttpURLConnection
import java.net.URL
import nl.valneno.nummi.ChatActivity
import nl.valneno.nummi.GameActivity
import nl.valneno.nummi.MainActivity
import nl.valneno.nummi.NotificationActivity
import nl.valneno.nummi.OnUpgradeReceiver
import nl.valneno.nummi.OptionsActivity
import nl.valneno.nummi.R
import nl.valneno.nummi.StartActivity
import nl.valneno.nummi.TestSupport
import nl.valneno.nummi.controllers.PushController
import nl.valneno.nummi.controllers.PushService
import nl.valneno.nummi.fcm.FCMInstanceIDListenerService
import nl.valneno.nummi.http.NummiApiClient
import nl.valneno.nummi.fcm.FcmPreferences
import nl.valneno.nummi.models.Device
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBroadcastPendingResult
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** Push: the FCM token reaches the server as a device; pushes reach the open screens; the upgrade receiver. */
@RunWith(RobolectricTestRunner::class)
class PushJobsTest {

    private lateinit var server: GameServer

    @Before
    fun startServer() {
        server = TestSupport.startServer()
    }

    @After
    fun stopServer() = TestSupport.stop(server)

    /**
     * Plain HTTP GET with the user's Auth-Token header, returning only the status code; the tests
     * read 200 as registered and 404 as gone.
     */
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

        // onNewToken is called directly. Registration is proved by the preference flag, a positive
        // device id and the server answering 200 for that id.
        Robolectric.buildService(FCMInstanceIDListenerService::class.java).create().get().onNewToken("token-1")
        val prefs = PreferenceManager.getDefaultSharedPreferences(start)
        TestSupport.awaitUntil { prefs.getBoolean(FcmPreferences.SENT_TOKEN_TO_SERVER, false) }
        assertTrue(Device.getDeviceID() > 0)
        assertEquals(200, deviceStatus(Device.getDeviceID(), anna["authentication_token"].asString))
    }

    private fun token(user: JsonObject) = user["authentication_token"].asString

    /** A push as FCM hands it to the app's messaging service: its data, and a notification part if given. */
    private fun push(key: String, id: Any?, title: String? = null, body: String? = null) {
        // key selects the kind of push and id, when given, is sent as a string. A title adds the
        // fields that give the message a notification part, with body beside it.
        val bundle = Bundle().apply {
            putString("from", "4711")
            putString("key", key)
            id?.let { putString("id", it.toString()) }
            title?.let { putString("gcm.n.e", "1"); putString("gcm.n.title", it); putString("gcm.n.body", body) }
        }
        Robolectric.buildService(FCMInstanceIDListenerService::class.java).create().get().onMessageReceived(RemoteMessage(bundle))
    }

    @Test
    fun aNewGamePushShowsTheGameTheServerMadeMeanwhile() {
        val anna = TestSupport.signUp("anna")
        val bert = TestSupport.signUp("bert")
        val invited = startMain(anna).requireViewById<RecyclerView>(R.id.invited_games_list)
        // Waits out the first load so the game made next reaches the list only through the push.
        TestSupport.idleUntil(1500) { false }
        val id = TestSupport.post("games.json", token(bert), "user_ids" to anna["id"].asString, "random" to "0")["id"].asString

        // A push without a game id is dropped.
        push("NEW", null)
        // For 1000 ms no game may appear after the push without an id.
        assertFalse(TestSupport.idleUntil(1000) { invited.adapter!!.itemCount > 0 })

        push("NEW", id)
        TestSupport.awaitUntil { invited.adapter!!.itemCount == 1 }
    }

    @Test
    fun messageAndTurnPushesReloadTheOpenChatAndBoard() {
        val anna = TestSupport.signUp("anna")
        val bert = TestSupport.signUp("bert")
        // random 1 starts the game at once on the second user's turn, so the first user finds it
        // in not_my_turn.
        val id = TestSupport.post("games.json", token(bert), "random" to "1")["id"].asString   // bert's turn
        val main = startMain(anna)
        val list = main.requireViewById<RecyclerView>(R.id.not_my_turn_games_list)
        TestSupport.awaitUntil { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.cellRoot).performClick()
        val game = JobSupport.next(main, GameActivity::class.java)
        // The chat item exists only once the game screen has built its options menu.
        TestSupport.awaitUntil { shadowOf(game).optionsMenu?.findItem(R.id.menu_game_chat) != null }
        shadowOf(game).clickMenuItem(R.id.menu_game_chat)
        val chat = JobSupport.next(game, ChatActivity::class.java)
        val messages = chat.requireViewById<RecyclerView>(R.id.chat_list)
        TestSupport.idleUntil(1000) { false }

        TestSupport.post("games/$id/messages.json", token(bert), "message[content]" to "hoi anna")
        push("MSG", id)
        TestSupport.awaitUntil { messages.adapter!!.itemCount == 1 }

        TestSupport.request("games/$id/pick.json?turn=0", bert)
        push("TURN", id)
        // The TURN push is checked by the toast the game screen shows after the server's turn
        // moved.
        TestSupport.awaitUntil { ShadowToast.getTextOfLatestToast() == game.getString(R.string.it_is_now_your_turn_) }
    }

    /** Games list → options → the notifications row, on the path it takes below API 26: the in-app screen. */
    private fun openNotifications(main: MainActivity): NotificationActivity {
        shadowOf(main).clickMenuItem(R.id.menu_options)
        val options = JobSupport.next(main, OptionsActivity::class.java)
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is set to 25 only for the click, so the options screen takes its pre-26 path to
        // NotificationActivity. The finally block restores the real value even if the click
        // throws.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 25)
        try {
            options.requireViewById<View>(R.id.optionsBtnNotifications).performClick()
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
        return JobSupport.next(options, NotificationActivity::class.java)
    }

    /** The lost message's dialog shown over this screen. */
    private fun awaitLostDialog(over: Activity): AlertDialog {
        // A dialog belongs to an activity if that activity is in the chain of base contexts under
        // the dialog's context, which may be wrapped.
        val owner = { dialog: AlertDialog -> generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }.any { it === over } }
        val shown = { ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing && owner(it) } }
        TestSupport.awaitUntil { shown() != null }
        // The message joins the push's title and body with a space.
        assertEquals("Game over: bert won", shown()!!.requireViewById<TextView>(android.R.id.message).text.toString())
        return shown()!!
    }

    @Test
    fun aLostPushShowsItsMessageOverTheGamesListAndTheGameAndReloadsThem() {
        val anna = TestSupport.signUp("anna")
        val bert = TestSupport.signUp("bert")
        // Two games are made by the second user and accepted by the first: one is ended while the
        // list shows, the other while it is open.
        val (listed, played) = List(2) {
            TestSupport.post("games.json", token(bert), "user_ids" to anna["id"].asString, "random" to "0")["id"].asString
                .also { id -> TestSupport.request("games/$id/accept.json", anna) }
        }
        val main = startMain(anna)
        val ended = main.requireViewById<RecyclerView>(R.id.ended_games_list)
        TestSupport.idleUntil(1500) { false }

        TestSupport.request("games/$listed.json", bert, "DELETE")          // bert leaves: the game ends
        push("LOST", listed, "Game over:", "bert won")
        // The dialog is dismissed so the second check finds only the dialog over the game screen.
        awaitLostDialog(main).dismiss()
        TestSupport.awaitUntil { ended.adapter!!.itemCount == 1 }

        val list = main.requireViewById<RecyclerView>(R.id.not_my_turn_games_list)
        TestSupport.awaitUntil { list.adapter!!.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.cellRoot).performClick()
        val game = JobSupport.next(main, GameActivity::class.java)
        TestSupport.idleUntil(1500) { false }
        TestSupport.request("games/$played.json", bert, "DELETE")
        push("LOST", played, "Game over:", "bert won")
        awaitLostDialog(game)
        // The open game reloads and shows its ended view.
        TestSupport.awaitUntil { game.requireViewById<View>(R.id.gameEndedView).visibility == View.VISIBLE }
    }

    @Test
    fun aFriendsImportPushReloadsTheOpenFriendsList() {
        val anna = TestSupport.signUp("anna")
        val bert = TestSupport.signUp("bert")
        val main = startMain(anna)
        shadowOf(main).clickMenuItem(R.id.menu_options)
        val options = JobSupport.next(main, OptionsActivity::class.java)
        options.requireViewById<View>(R.id.optionsBtnFriends).performClick()
        TestSupport.awaitUntil { options.findViewById<View>(R.id.friendsRecyclerView) != null }
        val friends = options.requireViewById<RecyclerView>(R.id.friendsRecyclerView)
        TestSupport.idleUntil(1000) { false }
        TestSupport.post("friends.json", token(anna), "user_id" to bert["id"].asString)

        // FIMPORT carries no id and still reloads the friends list, which shows the friend added
        // on the server.
        push("FIMPORT", null)
        TestSupport.awaitUntil { friends.adapter!!.itemCount == 1 }
    }

    @Test
    fun theNotificationsScreenSendsTheChosenSound() {
        val anna = TestSupport.signUp("anna")
        val main = startMain(anna)
        Robolectric.buildService(FCMInstanceIDListenerService::class.java).create().get().onNewToken("token-1")
        TestSupport.awaitUntil { Device.getDeviceID() > 0 }
        val notifications = openNotifications(main)
        // Device makes its controller once per process; this run's tests share one, made with an earlier test's app.
        ReflectionHelpers.setStaticField(Device::class.java, "pushController", PushController(NummiApiClient.createService(PushService::class.java)))
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(300, 0) }   // the device plays the sound

        notifications.requireViewById<View>(R.id.notification_row_sound_4).performClick()

        // Row 4 should reach the server as that device's sound.
        TestSupport.awaitUntil { TestSupport.request("devices/${Device.getDeviceID()}.json", anna).contains("\"sound\":\"nummi 2\"") }
    }

    @Test
    fun anUpgradeUnregistersTheDeviceAndRegistersItAgain() {
        val anna = TestSupport.signUp("anna")
        val main = startMain(anna)
        Robolectric.buildService(FCMInstanceIDListenerService::class.java).create().get().onNewToken("token-1")
        TestSupport.awaitUntil { Device.getDeviceID() > 0 }
        val old = Device.getDeviceID()

        main.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(main.packageName))

        // Unregistering deletes the old device on the server, giving 404, and resets the local id
        // to 0.
        TestSupport.awaitUntil { deviceStatus(old, token(anna)) == 404 && Device.getDeviceID() == 0 }
        // Exactly one OnUpgradeReceiver is registered, and its fields are set.
        val receiver = shadowOf(main.application).registeredReceivers.map { it.broadcastReceiver }.filterIsInstance<OnUpgradeReceiver>().single()
        assertNotNull(receiver.pushController)
        assertNotNull(receiver.registration)
        // The broadcast was held open until the work ended.
        assert(shadowOf(receiver).wentAsync())
        TestSupport.awaitUntil { Shadow.extract<ShadowBroadcastPendingResult>(shadowOf(receiver).originalPendingResult).future.isDone }
        // Its fcmRegister needs Play services, which are missing here; FCM hands the updated app its token.
        Robolectric.buildService(FCMInstanceIDListenerService::class.java).create().get().onNewToken("token-2")
        // A new token registers a fresh device whose id is higher than the old one, and the server
        // answers 200 for it.
        TestSupport.awaitUntil { Device.getDeviceID() > old }
        assertEquals(200, deviceStatus(Device.getDeviceID(), token(anna)))
    }
}
