package nl.valneno.nummi.jobs

import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import gameserver.GameServer
import nl.valneno.nummi.MainActivity
import nl.valneno.nummi.OptionsActivity
import nl.valneno.nummi.R
import nl.valneno.nummi.StartActivity
import nl.valneno.nummi.TestSupport
import nl.valneno.nummi.fragments.EditBackgroundFragment
import nl.valneno.nummi.util.GameSettingsRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Logs in, starts the app and opens the options from the games list's menu. */
fun openOptions(userName: String = "anna"): OptionsActivity {
    TestSupport.logIn(TestSupport.signUp(userName))
    val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
    TestSupport.awaitUntil { shadowOf(start).peekNextStartedActivity() != null }
    val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
    shadowOf(main).clickMenuItem(R.id.menu_options)
    val intent = shadowOf(main).nextStartedActivity
    assertEquals(OptionsActivity::class.java.name, intent.component!!.className)
    return Robolectric.buildActivity(OptionsActivity::class.java, intent).setup().get()
}

/** Options (REFERENCE §6, jobs 42-46), reached from the games list's options menu. */
@RunWith(RobolectricTestRunner::class)
class OptionsJobsTest {

    private lateinit var server: GameServer

    @Before
    fun startServer() {
        server = TestSupport.startServer()
    }

    @After
    fun stopServer() = server.stop()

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
        list.measure(0, 0); list.layout(0, 0, 1000, 5000)
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()

        assertEquals(3, GameSettingsRepository().getBackgroundSet(options))
        assertEquals(3, fragment.requireView().requireViewById<RadioGroup>(R.id.backgroundRadioGroup)
            .let { it.indexOfChild(it.findViewById(it.checkedRadioButtonId)) })
        assertTrue(shadowOf(options.application).broadcastIntents
            .any { it.action == "nl.valneno.nummi.broadcastmessage_to_update_bg_immediately" })
    }
}
