/*
 * Walks a freshly signed-up user through the account screen as a user would, from StartActivity to
 * MainActivity to OptionsActivity and its AccountFragment, against a GameServer started for each
 * test. Each test changes one thing through the screen's rows and dialogs. It then waits until the
 * change shows, mostly by signing in again directly through the server's API. The helpers hide the
 * navigation: openAccount logs in and opens the fragment, account finds it in the nested host, and
 * click presses a view inside it.
 */
package nl.valneno.nummi.jobs

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.facebook.login.FacebookHost
import com.google.gson.JsonObject
import gameserver.GameServer
import nl.valneno.nummi.AvatarActivity
import nl.valneno.nummi.MainActivity
import nl.valneno.nummi.OptionsActivity
import nl.valneno.nummi.R
import nl.valneno.nummi.StartActivity
import nl.valneno.nummi.TestSupport
import nl.valneno.nummi.fcm.FCMInstanceIDListenerService
import nl.valneno.nummi.fragments.AccountFragment
import nl.valneno.nummi.models.Device
import nl.valneno.nummi.models.Me
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The account screen (games list → options → account), against the game-server stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    private lateinit var server: GameServer

    @Before
    fun startServer() {
        server = TestSupport.startServer()
    }

    @After
    fun stopServer() = TestSupport.stop(server)

    /** Logged in as [user]: the start screen, the games list, its options menu, then the options' account row. */
    private fun openAccount(user: JsonObject): OptionsActivity {
        // The token must be stored before StartActivity is built, because storeToken also sets Me
        // up from it.
        TestSupport.logIn(user)
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        TestSupport.awaitUntil { shadowOf(start).peekNextStartedActivity() != null }
        // Each screen is built from the intent the previous one started, as the system would do.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
        shadowOf(main).clickMenuItem(R.id.menu_options)
        val options = Robolectric.buildActivity(OptionsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        options.requireViewById<View>(R.id.optionsUserRowAccount).performClick()
        // The fragment arrives through navigation, so the test waits until it exists and has a
        // view before any row is clicked.
        TestSupport.awaitUntil { options.account()?.view != null }
        return options
    }

    /**
     * The account screen is the primary navigation fragment in the host's child manager; the cast
     * gives null while another fragment is showing.
     */
    private fun OptionsActivity.account(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.fragmentHost)!!.childFragmentManager.primaryNavigationFragment as? AccountFragment

    private fun OptionsActivity.click(id: Int) = account()!!.requireView().requireViewById<View>(id).performClick()

    /**
     * Each test opens one dialog and uses it right away, so the latest dialog is the one it
     * opened.
     */
    private fun latestDialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    private fun Dialog.field(id: Int): EditText = requireViewById(id)

    /**
     * Signs in straight through the API, bypassing the app, so the returned user shows what the
     * server holds; refused credentials make the read of the answer throw.
     */
    private fun signIn(email: String, password: String) =
        TestSupport.post("users/sign_in.json", null, "user[email]" to email, "user[password]" to password)

    @Test
    fun changeUsername() {
        val options = openAccount(TestSupport.signUp("erik"))
        options.click(R.id.account_row_username)
        latestDialog().apply { field(R.id.editText).setText("erika"); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        // Me changes only after the server has answered, so the test waits for it before checking
        // the server's copy.
        TestSupport.awaitUntil { Me.instance.user.userName == "erika" }
        // Signing in with the unchanged e-mail and the sign-up password shows that the new name is
        // stored.
        assertEquals("erika", signIn("erik@example.com", "secret12")["userName"].asString)
    }

    @Test
    fun changeEmail() {
        val options = openAccount(TestSupport.signUp("hugo"))
        options.click(R.id.account_row_email)
        latestDialog().apply { field(R.id.editText).setText("hugo@example.org"); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        TestSupport.awaitUntil { Me.instance.user.email == "hugo@example.org" }
        // Signing in with the new address shows that the server stored it.
        assertEquals("hugo", signIn("hugo@example.org", "secret12")["userName"].asString)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun changeAvatar() {
        val options = openAccount(TestSupport.signUp("iris"))
        options.click(R.id.editProfilePictureButton)
        // The avatar screen is started for a result, so its intent is kept to hand the result back
        // later.
        val avatarIntent = shadowOf(options).nextStartedActivityForResult.intent
        val avatar = Robolectric.buildActivity(AvatarActivity::class.java, avatarIntent).setup().get()
        avatar.requireViewById<View>(R.id.pickFromGalleryButton).performClick()
        // Answers the gallery request with a file Uri to a new 300x200 PNG.
        shadowOf(avatar).receiveResult(shadowOf(avatar).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(TestSupport.picture()))
        // The crop screen runs, and its result goes back to the avatar screen, which then uploads
        // the image.
        TestSupport.crop(avatar)
        // The upload is done once the server's user has an avatar_url ending in .jpg.
        TestSupport.awaitUntil { signIn("iris@example.com", "secret12")["avatar_url"].asString.endsWith(".jpg") }
        val url = signIn("iris@example.com", "secret12")["avatar_url"].asString
        // After the avatar screen handles the upload answer, its result carries that same URL
        // under its extra key.
        TestSupport.awaitUntil { shadowOf(avatar).resultIntent?.getStringExtra("nl.valneno.nummi.avatar_url") == url }
        // Handing that result to the options screen is what updates Me.
        shadowOf(options).receiveResult(avatarIntent, shadowOf(avatar).resultCode, shadowOf(avatar).resultIntent)
        assertEquals(url, Me.instance.user.avatarUrl)
    }

    @Test
    fun anAvatarPhotoTakenWhileTheScreenTurnsIsUploaded() {
        val options = openAccount(TestSupport.signUp("jan"))
        options.click(R.id.editProfilePictureButton)
        val capture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // A resolver for the capture intent is registered so that the camera button finds an app
        // to start.
        shadowOf(options.packageManager).addResolveInfoForIntent(capture, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } })
        val avatar = Robolectric.buildActivity(AvatarActivity::class.java, shadowOf(options).nextStartedActivityForResult.intent).setup()
        avatar.get().requireViewById<View>(R.id.pickFromCameraButton).performClick()
        val camera = shadowOf(avatar.get()).nextStartedActivityForResult.intent

        avatar.recreate()                             // the screen turns while the camera app is open
        // The result, with an empty intent, goes to the activity created by the recreate, not to
        // the one that started the camera.
        shadowOf(avatar.get()).receiveResult(camera, Activity.RESULT_OK, Intent())

        // The field is read as its JSON text, so a null avatar_url gives "null" instead of
        // throwing, and the wait ends when the quoted URL ends in .jpg.
        TestSupport.awaitUntil { "${signIn("jan@example.com", "secret12")["avatar_url"]}".endsWith(".jpg\"") }
    }

    @Test
    fun changePassword() {
        val options = openAccount(TestSupport.signUp("fien"))
        options.click(R.id.account_row_password)
        latestDialog().apply {
            field(R.id.currentPasswordEditText).setText("secret12")
            field(R.id.newPasswordEditText).setText("geheim34")
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Signing in with the new password is refused until the change is stored, so the wait
        // catches the refusal and retries.
        TestSupport.awaitUntil { runCatching { signIn("fien@example.com", "geheim34") }.isSuccess }
    }

    @Test
    fun logOut() {
        val options = openAccount(TestSupport.signUp("gijs"))
        // A device is registered first so that log-out has a device id to clear.
        FCMInstanceIDListenerService.sendRegistrationToServer(options, "fcm-token")
        TestSupport.awaitUntil { Device.getDeviceID() != 0 }
        options.click(R.id.account_row_log_out)
        TestSupport.awaitUntil { shadowOf(options).peekNextStartedActivity() != null }
        assertEquals(StartActivity::class.java.name, shadowOf(options).nextStartedActivity.component!!.className)
        // Log-out resets the device id to 0 and removes the stored token.
        assertEquals(0, Device.getDeviceID())
        assertNull(Me.authTokenFromPreferences(options))
    }

    @Test
    fun wrongCurrentPasswordShowsTheServersMessage() {
        val options = openAccount(TestSupport.signUp("kees"))
        options.click(R.id.account_row_password)
        latestDialog().apply {
            field(R.id.currentPasswordEditText).setText("wrong123")
            field(R.id.newPasswordEditText).setText("geheim34")
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // The server's message for the current_password field reaches the user as a toast.
        TestSupport.awaitUntil { ShadowToast.getTextOfLatestToast()?.contains("current_password is invalid") == true }
        // The old password still signs in, so nothing changed.
        assertEquals("kees", signIn("kees@example.com", "secret12")["userName"].asString)
    }

    @Test
    fun deleteAccount() {
        val options = openAccount(TestSupport.signUp("lies"))
        options.click(R.id.account_row_delete)
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestSupport.awaitUntil { shadowOf(options).peekNextStartedActivity() != null }
        assertEquals(StartActivity::class.java.name, shadowOf(options).nextStartedActivity.component!!.className)
        // Once the account is gone the sign-in is refused, and post turns that refusal into an
        // exception.
        TestSupport.awaitUntil { runCatching { signIn("lies@example.com", "secret12") }.isFailure }
    }

    @Test
    fun connectAndDisconnectFacebook() {
        val options = openAccount(TestSupport.signUp("mark"))
        options.click(R.id.account_row_facebook)
        val started = shadowOf(options).nextStartedActivityForResult.intent
        // The login result that FacebookHost builds for the started intent, with its token, is
        // handed back as that login screen's answer.
        shadowOf(options).receiveResult(started, Activity.RESULT_OK, FacebookHost.tokenResult(started, "fb-mark"))
        TestSupport.awaitUntil { signIn("mark@example.com", "secret12")["fb_uid"].asInt != 0 }
        // The test waits for Me as well, so the second click finds the account linked and unlinks
        // it.
        TestSupport.awaitUntil { Me.instance.user.fb_uid != 0 }
        options.click(R.id.account_row_facebook)
        // Unlinking sets fb_uid back to 0 on the server.
        TestSupport.awaitUntil { signIn("mark@example.com", "secret12")["fb_uid"].asInt == 0 }
    }

    @Test
    fun statisticsRows() {
        val user = TestSupport.signUp("rob")
        val options = openAccount(user)
        val screen = options.account()!!.requireView()
        mapOf(R.id.account_row_won to "won", R.id.account_row_lost to "lost", R.id.account_row_streak to "streak").forEach { (id, key) ->
            val row = screen.requireViewById<android.view.ViewGroup>(id)
            // Each statistics row's third child shows the count that sign-up returned under the
            // matching key.
            assertEquals(user[key].asInt.toString(), (row.getChildAt(2) as android.widget.TextView).text.toString())
        }
    }
}
