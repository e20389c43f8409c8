package nl.valneno.nummi

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.yalantis.ucrop.UCropActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import gameserver.GameServer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import nl.valneno.nummi.http.NummiApiClient
import nl.valneno.nummi.models.Me
import okhttp3.OkHttpClient
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * What the tests and the start command share: the game-server stand-in on the port of the app's
 * base_url setting, users made through its API, and waiting for the app's network work.
 */
object TestSupport {

    /**
     * Read on each access, so it always gives the current test's application, which Robolectric
     * makes anew per test.
     */
    val context: Context get() = RuntimeEnvironment.getApplication()

    val baseUrl: String get() = context.getString(R.string.base_url)

    /** Waits (up to 5 minutes) while another test run on this machine holds the port. */
    fun startServer(): GameServer {
        // 300000 ms is the 5 minutes in the doc comment.
        val end = System.currentTimeMillis() + 300000
        while (true) {
            try {
                // The port is read from the base_url setting, so the app's requests reach this
                // server.
                return GameServer(Uri.parse(baseUrl).port, 1L).start()
            } catch (e: java.io.UncheckedIOException) {
                if (System.currentTimeMillis() > end) throw e
                Thread.sleep(500)
            }
        }
    }

    /**
     * Stops the server once the app's requests in flight have answered and their answers have run, so no late
     * answer (an error snackbar, say) lands in the next test.
     */
    fun stop(server: GameServer) {
        // This is null before the app has built its client; then nothing can be in flight and the
        // wait returns at once.
        val calls = (NummiApiClient.retrofit?.callFactory() as? OkHttpClient)?.dispatcher()
        // The looper runs while waiting, so the answers' callbacks run too. After 5 s the server
        // stops anyway.
        idleUntil(5000) { calls == null || calls.runningCallsCount() == 0 }
        server.stop()
    }

    /** Signs a user up through the server's API, as the sign-up screen would; returns the user JSON. */
    fun signUp(userName: String, password: String = "secret12"): JsonObject = post(
        "users.json", null,
        "user[email]" to "$userName@example.com", "user[password]" to password,
        "user[password_confirmation]" to password, "user[username]" to userName
    )

    /** Stores the token as a finished log-in leaves it, then reads it back as the app does at its start. */
    fun logIn(user: JsonObject) = storeToken(user["authentication_token"].asString)

    fun storeToken(token: String) {
        // commit rather than apply, so the token is stored before setup reads it back.
        context.getSharedPreferences(Me.PREFS_NAME, Context.MODE_PRIVATE).edit().putString(Me.kAuthToken, token).commit()
        Me.instance.setup(context)
    }

    fun post(path: String, token: String?, vararg fields: Pair<String, String>, method: String = "POST"): JsonObject {
        val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        token?.let { connection.setRequestProperty("Auth-Token", it) }
        // Fields are form-encoded, e.g. "user[email]" to "a@b" is sent as user%5Bemail%5D=a%40b.
        connection.outputStream.use { out ->
            out.write(fields.joinToString("&") { (k, v) -> URLEncoder.encode(k, "UTF-8") + "=" + URLEncoder.encode(v, "UTF-8") }.toByteArray())
        }
        // An error status makes inputStream throw, which is what tests catch with runCatching. A
        // "user" or "game" wrapper is unwrapped; otherwise the whole object is returned.
        return connection.inputStream.use { JsonParser.parseString(it.reader().readText()).asJsonObject.let { o -> o["user"]?.asJsonObject ?: o["game"]?.asJsonObject ?: o } }
    }

    /** A request as another app or device of the user's sends it; returns the body. */
    fun request(path: String, user: JsonObject, method: String = "GET"): String {
        val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Auth-Token", user["authentication_token"].asString)
        // An error status throws here as well.
        return connection.inputStream.use { it.reader().readText() }
    }

    /**
     * Runs the main looper, its clock moving on 50 ms a round (for delayed work and animations),
     * until the condition holds, while OkHttp's threads do the requests.
     */
    fun awaitUntil(timeoutMs: Long = 10000, condition: () -> Boolean) =
        check(idleUntil(timeoutMs, condition)) { "condition not met within $timeoutMs ms" }

    /** Like awaitUntil, but only tells whether the condition came true in time. */
    fun idleUntil(timeoutMs: Long, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // The looper clock moves 50 ms a round, while the time limit counts real milliseconds.
            // The 20 ms sleep lets OkHttp's threads make progress.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (condition()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** A 300x200 picture, as the gallery hands it back (a file Uri). */
    fun picture(): Uri = File(context.cacheDir, "picked.png").also { file ->
        file.outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.let { Uri.fromFile(it) }

    /** Runs the crop screen the activity started last and hands its result back, as the host does. */
    fun crop(from: Activity) {
        // The same start is also taken off the plain started list, so a later check for a started
        // activity doesn't find the crop screen.
        val started = shadowOf(from).nextStartedActivityForResult.intent.also { shadowOf(from).nextStartedActivity }
        val crop = Robolectric.buildActivity(UCropActivity::class.java, started).create().get()
        shadowOf(from).receiveResult(started, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
    }
}
