package nl.valneno.nummi

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): the game-server stand-in, then the real NummiApplication and the
 * launcher StartActivity, as Android would start them. With -Dnummi.user=<name> that user is
 * signed up at the stand-in and logged in first, so the auto-login opens MainActivity.
 * Prints the visible texts of the screen it ends on and saves target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {

    @Test
    fun start() {
        // The finally block stops the server even when the start fails, so the port is free for
        // the next run.
        val server = TestSupport.startServer()
        try {
            // Only a non-empty property signs someone up; otherwise the start is logged out.
            System.getProperty("nummi.user")?.takeIf { it.isNotEmpty() }?.let { TestSupport.logIn(TestSupport.signUp(it)) }
            val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
            // With a stored login the welcome screen's check opens MainActivity.
            TestSupport.idleUntil(5000) { shadowOf(start).peekNextStartedActivity() != null }
            val shown = shadowOf(start).nextStartedActivity?.let { next ->
                Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
            } ?: start
            // Let the screen load what it shows.
            TestSupport.idleUntil(2000) { false }
            report(shown)
        } finally {
            server.stop()
        }
    }

    private fun report(shown: Activity) {
        val root = shown.window.decorView
        println("Screen: ${shown.javaClass.simpleName}")
        texts(root).forEach { println("  $it") }
        // A fixed 480x800 layout makes the picture independent of the emulated display.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 480, 800)
        val bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/start-screen.png")
    }

    private fun texts(view: View): List<String> = when {
        // A hidden view yields nothing, even if it has visible children, so only what is on screen
        // is printed.
        !view.isShown -> emptyList()
        // Null and blank texts are dropped.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
