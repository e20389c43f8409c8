/*
 * Shows one StatisticsFragment per RankingType in a ViewPager2, with tabs to switch between them.
 * A tab selection is written to the view model's selectedTabIndex, and an observer on that value
 * moves the pager, so the page follows the stored index. Swiping is turned off, so tabs are the
 * only way to change pages. The analytics screen name is set on every resume.
 */
package nl.valneno.nummi

import android.os.Bundle

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import nl.valneno.nummi.databinding.ActivityRankingBinding
import nl.valneno.nummi.fragments.StatisticsFragment
import nl.valneno.nummi.models.FirebaseScreenName
import nl.valneno.nummi.models.RankingType
import nl.valneno.nummi.util.Analytics
import nl.valneno.nummi.viewmodels.RankingViewModel

@AndroidEntryPoint
class RankingActivity : Hilt_RankingActivity() {
    @Inject
    lateinit var analytics: Analytics

    private val model: RankingViewModel by viewModels { defaultViewModelProviderFactory }

    /**
     * The page count is the number of RankingType values. Each position maps to the type whose
     * index equals it, and falls back to WON when no type matches.
     */
    private val viewPagerAdapter: FragmentStateAdapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
        override fun getItemCount(): Int {
            return RankingType.values().count()
        }

        override fun createFragment(position: Int): Fragment {
            return StatisticsFragment(RankingType.values().find { x -> x.index == position } ?: RankingType.WON)
        }
    }

    /**
     * A null index, such as from a null tab, leaves the current page unchanged.
     */
    private fun onChangeSelectedTab(index: Int?) {
        index?.let {
            val viewPager = findViewById<ViewPager2>(R.id.viewPager)
            viewPager.currentItem = it
        }
    }

    /**
     * Only selection is acted on; reselecting the current tab does nothing.
     */
    private val onTabChangedListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            model.selectedTabIndex.value = tab?.position
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is registered before the layout is set, which is safe because LiveData only
        // delivers once the activity is started. By then the pager exists, and a value kept in the
        // view model is applied again.
        model.selectedTabIndex.observe(this, this::onChangeSelectedTab)

        val binding: ActivityRankingBinding = DataBindingUtil.setContentView(this, R.layout.activity_ranking)
        val viewPager = binding.viewPager
        viewPager.adapter = viewPagerAdapter

        binding.tabLayout.addOnTabSelectedListener(onTabChangedListener)

        // Swiping would change the page without selecting a tab, since no page-change listener
        // updates the tabs.
        binding.viewPager.isUserInputEnabled = false
    }

    override fun onResume() {
        super.onResume()
        // Set on each resume, so coming back to this screen logs it again.
        analytics.setScreenName(this, FirebaseScreenName.RANKINGS)
    }
}
