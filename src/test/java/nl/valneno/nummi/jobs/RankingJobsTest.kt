/*
 * Checks that the ranking screen, reached from the options screen, fills each of its four tabs
 * from the server. shownList measures and lays out the ViewPager2 at 1000 by 2000 so the selected
 * page's fragment exists. It then finds that fragment by the tag f plus the current position and
 * returns the page's list. A second user is signed up beside the one opening options, so every tab
 * must list exactly those two.
 */
package nl.valneno.nummi.jobs

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import gameserver.GameServer
import nl.valneno.nummi.R
import nl.valneno.nummi.RankingActivity
import nl.valneno.nummi.TestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Ranking: the options' ranking row, its four tabs filled from the server. */
@RunWith(RobolectricTestRunner::class)
class RankingJobsTest {

    private lateinit var server: GameServer

    @Before
    fun startServer() {
        server = TestSupport.startServer()
    }

    @After
    fun stopServer() = TestSupport.stop(server)

    private fun RankingActivity.shownList(): RecyclerView {
        val pager = requireViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager)
        // Without a measure and layout pass the pager creates no page for the current item.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1000, 2000)
        // The page fragment is looked up by f followed by the position, e.g. f2 for the third tab.
        val page = supportFragmentManager.findFragmentByTag("f" + pager.currentItem)!!
        return page.requireView().requireViewById(R.id.recyclerview_list)
    }

    @Test
    fun rankingTabsListTheUsers() {
        TestSupport.signUp("bert")
        val options = openOptions("anna")
        options.requireViewById<View>(R.id.optionsBtnOverallRanking).performClick()
        val intent = shadowOf(options).nextStartedActivity
        assertEquals(RankingActivity::class.java.name, intent.component!!.className)
        // The started intent is not launched on its own, so the activity is built from it here.
        val ranking = Robolectric.buildActivity(RankingActivity::class.java, intent).setup().get()
        val tabs = ranking.requireViewById<TabLayout>(R.id.tabLayout)
        assertEquals(4, tabs.tabCount)

        for (tab in 0 until 4) {
            tabs.getTabAt(tab)!!.select()
            // Waits for the newly selected tab's list to hold both users; shownList is called
            // again each time because the shown page changes with the tab.
            TestSupport.awaitUntil { ranking.shownList().adapter!!.itemCount == 2 }
            val list = ranking.shownList()
            // Lays the list out so view holders exist for positions 0 and 1.
            list.measure(0, 0); list.layout(0, 0, 1000, 2000)
            val names = (0 until 2).map { list.findViewHolderForAdapterPosition(it)!!.itemView.requireViewById<TextView>(R.id.row_user_title).text.toString() }
            // Compared as sets, so the order of the ranking is not checked.
            assertEquals(setOf("anna", "bert"), names.toSet())
        }
    }
}
