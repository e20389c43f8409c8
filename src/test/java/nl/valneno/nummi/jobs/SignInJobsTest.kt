/*
 * Signs users up and in from StartActivity under Robolectric, with one server per test that
 * startServer starts and stopServer stops. openEmailScreen clicks the e-mail button, waits for the
 * bottom sheet inside the fragmentHost fragment, picks register or log in, and returns once a
 * password field is on the current screen. awaitMain then checks which activity StartActivity
 * starts next. The Facebook and Google tests feed StartActivity a prepared result for the sign-in
 * screen it started. googleSignsIn also keeps the account so that the silent sign-in at start
 * finds it. Successes are confirmed by a fresh sign_in request to the server or through Me.
 */
package nl.valneno.nummi.jobs

import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.facebook.login.FacebookHost
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.zzp
import com.google.android.gms.common.api.Status
import com.google.android.material.textfield.TextInputLayout
import gameserver.GameServer
import nl.valneno.nummi.MainActivity
import nl.valneno.nummi.R
import nl.valneno.nummi.StartActivity
import nl.valneno.nummi.TestSupport
import nl.valneno.nummi.TutorialActivity
import nl.valneno.nummi.fragments.EmailLoginBottomSheetFragment
import nl.valneno.nummi.models.Me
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Signing up and logging in from the welcome screen, against the game-server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {

    private lateinit var server: GameServer

    @Before
    fun startServer() {
        server = TestSupport.startServer()
    }

    @After
    fun stopServer() {
        TestSupport.stop(server)
        zzp.zzd(TestSupport.context).clear() // the signed-in Google account outlives the test otherwise
    }

    /**
     * Depth-first over the view tree: true if any TextView has exactly the given text; views that
     * are neither TextViews nor groups count as not showing it.
     */
    private fun View.shows(text: String): Boolean = when (this) {
        is android.widget.TextView -> this.text.toString() == text
        is ViewGroup -> (0 until childCount).any { getChildAt(it).shows(text) }
        else -> false
    }

    /** The welcome screen, its e-mail button, then the bottom sheet's register (or log-in) choice. */
    private fun openEmailScreen(choice: Int): StartActivity {
        // setup takes the activity through create, start and resume.
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        TestSupport.awaitUntil { start.requireViewById<View>(R.id.emailLoginButton).isShown }
        start.requireViewById<View>(R.id.emailLoginButton).performClick()
        // Assigned inside the wait below, which passes only once the sheet and its view exist, so
        // the lateinit is set by the time it is used.
        lateinit var sheet: EmailLoginBottomSheetFragment
        TestSupport.awaitUntil {
            // The sheet is a child fragment of the fragment in fragmentHost, so it is sought in
            // that fragment's child manager.
            start.supportFragmentManager.findFragmentById(R.id.fragmentHost)!!.childFragmentManager.fragments
                .filterIsInstance<EmailLoginBottomSheetFragment>().firstOrNull()?.also { sheet = it }?.view != null
        }
        sheet.requireView().requireViewById<View>(choice).performClick()
        // current() is the screen now in front; both the register and the log-in screens have a
        // password field, so its presence marks the switch.
        TestSupport.awaitUntil { start.current().view?.findViewById<View>(R.id.editTextPassword) != null }
        return start
    }

    private fun awaitMain(start: StartActivity, next: Class<*> = MainActivity::class.java) {
        // peek leaves the intent queued so that the next line can take it and check its class;
        // next defaults to MainActivity.
        TestSupport.awaitUntil { shadowOf(start).peekNextStartedActivity() != null }
        assertEquals(next.name, shadowOf(start).nextStartedActivity.component!!.className)
    }

    @Test
    fun signUpByEmail() {
        val start = openEmailScreen(R.id.registerButton)
        // Fields in view order: user name, e-mail, password.
        val fields = start.current().requireView().viewsOf(EditText::class.java)
        fields[0].setText("carla")
        fields[1].setText("carla@example.com")
        fields[2].setText("secret12")
        start.current().requireView().requireViewById<View>(R.id.buttonCreateAccount).performClick()
        // A newly created account goes on to the tutorial rather than to the main screen.
        awaitMain(start, TutorialActivity::class.java)
        // The server accepts the new credentials and returns the chosen user name.
        assertEquals("carla", TestSupport.post("users/sign_in.json", null, "user[email]" to "carla@example.com", "user[password]" to "secret12")["userName"].asString)
        // The token held by Me is the same one stored in preferences.
        assertEquals(Me.instance.authToken, Me.authTokenFromPreferences(start))
    }

    /**
     * Native graphics mode, so the cropped picture is a real bitmap whose size can be decoded and
     * checked.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun signUpByEmailWithAnAvatarFromTheGallery() {
        val start = openEmailScreen(R.id.registerButton)
        val screen = start.current().requireView()
        screen.viewsOf(EditText::class.java).zip(listOf("sanne", "sanne@example.com", "secret12")).forEach { (field, text) -> field.setText(text) }
        // The avatar dialog's second item, at position 1, starts the gallery for a result.
        screen.requireViewById<View>(R.id.layoutAddAvatar).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        // Reads the intent started for a result and also takes it off the started-activity queue,
        // so awaitMain sees only the next start.
        val gallery = shadowOf(start).nextStartedActivityForResult.intent.also { shadowOf(start).nextStartedActivity }
        // Hands back the gallery's answer carrying a picture URI.
        shadowOf(start).receiveResult(gallery, android.app.Activity.RESULT_OK, Intent().setData(TestSupport.picture()))
        TestSupport.crop(start)
        TestSupport.awaitUntil { screen.requireViewById<View>(R.id.layoutAvatar).isShown }
        // The avatar is saved as avatar.jpg in the files directory at 200 by 200.
        BitmapFactory.decodeFile(java.io.File(start.filesDir, "avatar.jpg").path).run { assertEquals(200 to 200, width to height) }
        screen.requireViewById<View>(R.id.buttonCreateAccount).performClick()
        awaitMain(start, TutorialActivity::class.java)
        // The server stored the uploaded avatar under a .jpg URL.
        assertTrue(TestSupport.post("users/sign_in.json", null, "user[email]" to "sanne@example.com", "user[password]" to "secret12")["avatar_url"].asString.endsWith(".jpg"))
    }

    @Test
    fun aTakenEmailShowsTheServersMessageUnderItsField() {
        // signUp registers the e-mail address that the form reuses below, so the server refuses
        // it.
        TestSupport.signUp("tom")
        val start = openEmailScreen(R.id.registerButton)
        val screen = start.current().requireView()
        screen.viewsOf(EditText::class.java).zip(listOf("tommy", "tom@example.com", "secret12")).forEach { (field, text) -> field.setText(text) }
        screen.requireViewById<View>(R.id.buttonCreateAccount).performClick()
        // Walks up the parents to the TextInputLayout that wraps a field, where its error is
        // shown.
        fun layoutOf(id: Int) = generateSequence(screen.requireViewById<View>(id).parent) { it.parent }.filterIsInstance<TextInputLayout>().first()
        // The server's message in ResponseError's format: field, message, a period and a space.
        TestSupport.awaitUntil { layoutOf(R.id.emailTextView).error?.toString() == "email has already been taken. " }
        // Only the e-mail was refused, so the user-name field shows no error.
        assertNull(layoutOf(R.id.userNameTextView).error)
        assertNull(shadowOf(start).peekNextStartedActivity())
    }

    @Test
    fun logInByEmail() {
        // signUp creates the account that the log-in below uses.
        TestSupport.signUp("dirk")
        val start = openEmailScreen(R.id.logInButton)
        // Log-in fields in view order: e-mail, then password.
        val fields = start.current().requireView().viewsOf(EditText::class.java)
        fields[0].setText("dirk@example.com")
        fields[1].setText("secret12")
        start.current().requireView().requireViewById<View>(R.id.buttonLogIn).performClick()
        awaitMain(start)
        assertEquals("dirk", Me.instance.user.userName)
    }

    @Test
    fun wrongPasswordShowsTheLoginErrorAndAnEmptyFieldKeepsTheButtonOff() {
        TestSupport.signUp("ineke")
        val start = openEmailScreen(R.id.logInButton)
        val fields = start.current().requireView().viewsOf(EditText::class.java)
        val button = start.current().requireView().requireViewById<View>(R.id.buttonLogIn)
        fields[0].setText("ineke@example.com")
        // With only the e-mail filled in, idles the full 200 and then checks that the button is
        // still off.
        TestSupport.idleUntil(200) { false }
        assertFalse(button.isEnabled)
        fields[1].setText("wrong123")
        TestSupport.awaitUntil { button.isEnabled }
        button.performClick()
        // The login error appears as text somewhere in the window, found with shows.
        TestSupport.awaitUntil { start.window.decorView.shows(start.getString(R.string.login_error)) }
        assertNull(shadowOf(start).peekNextStartedActivity())
    }

    @Test
    fun resetPassword() {
        TestSupport.signUp("jan")
        val start = openEmailScreen(R.id.logInButton)
        // The reset button on the log-in screen switches to a reset screen that has an e-mail
        // field.
        start.current().requireView().requireViewById<View>(R.id.buttonPasswordReset).performClick()
        TestSupport.awaitUntil { start.current().view?.findViewById<View>(R.id.editTextEmail) != null }
        val screen = start.current().requireView()
        val button = screen.requireViewById<View>(R.id.buttonPasswordReset)
        screen.requireViewById<EditText>(R.id.editTextEmail).setText("nobody@example.com")
        TestSupport.awaitUntil { button.isEnabled }
        button.performClick()
        // An unknown address: the server refuses, the button stays on for another try.
        TestSupport.idleUntil(1500) { false }
        assertTrue(button.isEnabled)
        screen.requireViewById<EditText>(R.id.editTextEmail).setText("jan@example.com")
        button.performClick()
        // A known address is accepted, and the button then turns off.
        TestSupport.awaitUntil { !button.isEnabled }
    }

    @Test
    fun logInWithFacebook() {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        TestSupport.awaitUntil { start.requireViewById<View>(R.id.facebookLoginButton).isShown }
        start.requireViewById<View>(R.id.facebookLoginButton).performClick()
        // Takes the intent the Facebook button started for a result and removes it from the queue.
        val started = shadowOf(start).nextStartedActivityForResult.intent.also { shadowOf(start).nextStartedActivity }
        // FacebookHost.tokenResult builds the result for that intent, which StartActivity receives
        // as the sign-in answer.
        shadowOf(start).receiveResult(started, android.app.Activity.RESULT_OK, FacebookHost.tokenResult(started, "fb-nina"))
        awaitMain(start)
        // The user's fb_uid is non-zero once the Facebook log-in has reached the user.
        assertTrue(Me.instance.user.fb_uid != 0)
    }

    /** The Google sign-in host's part: it keeps the signed-in account (with an id token) and hands it back. */
    private fun googleSignsIn(token: String): Intent {
        // The given token fills the id, tokenId and identifier fields alike.
        val account = GoogleSignInAccount.zaa("""{"id":"$token","tokenId":"$token","expirationTime":${Long.MAX_VALUE / 2000},"obfuscatedIdentifier":"$token","grantedScopes":["email"]}""")
        // Keeps the account under the default sign-in options; stopServer clears it after each
        // test.
        zzp.zzd(TestSupport.context).zzc(GoogleSignInOptions.DEFAULT_SIGN_IN, account)
        // The extras carry the account and a success status as the sign-in screen's result.
        return Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
    }

    @Test
    fun logInWithGoogle() {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        TestSupport.awaitUntil { start.requireViewById<View>(R.id.googleLoginButton).isShown }
        start.requireViewById<View>(R.id.googleLoginButton).performClick()
        val started = shadowOf(start).nextStartedActivityForResult.intent.also { shadowOf(start).nextStartedActivity }
        // Returns the kept account as the result for the intent the Google button started.
        shadowOf(start).receiveResult(started, android.app.Activity.RESULT_OK, googleSignsIn("google-olga"))
        awaitMain(start)
    }

    @Test
    fun silentGoogleSignInAtStart() {
        // With an account already kept, StartActivity goes on to the main screen without any
        // click.
        googleSignsIn("google-piet")
        awaitMain(Robolectric.buildActivity(StartActivity::class.java).setup().get())
    }
}
