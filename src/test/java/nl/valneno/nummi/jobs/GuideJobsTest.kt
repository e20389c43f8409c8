package nl.valneno.nummi.jobs

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import gameserver.GameServer
import nl.valneno.nummi.GameRulesActivity
import nl.valneno.nummi.R
import nl.valneno.nummi.TestSupport
import nl.valneno.nummi.models.GameRulePage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Issue 17: game rules, tutorial, new-feature pages, suggestions, rating, invitation links (REFERENCE §6). */
@RunWith(RobolectricTestRunner::class)
class GuideJobsTest {

    private lateinit var server: GameServer

    @Before
    fun startServer() {
        server = TestSupport.startServer()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun gameRulesFromTheOptionsPageThroughEveryRule() {
        val options = openOptions()
        options.requireViewById<View>(R.id.optionsBtnViewTutorial).performClick()
        val rules = JobSupport.next(options, GameRulesActivity::class.java)
        val pager = rules.requireViewById<ViewPager>(R.id.viewPager)
        val title = rules.requireViewById<TextView>(R.id.titleView)

        assertEquals(GameRulePage.values().size, rules.requireViewById<TabLayout>(R.id.tabLayoutDots).tabCount)
        for (page in GameRulePage.values()) {
            pager.currentItem = page.ordinal
            TestSupport.awaitUntil { title.text == rules.getString(page.titleResourceId) }
        }
    }
}
