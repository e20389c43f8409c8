/*
 * Shows the game rules as swipeable pages in a ViewPager with dot indicators and keeps the view
 * model's current step in line with the page on screen. onCreate sets the orientation, binds the
 * layout to the model and wires up the pager and its page listener. onResume reports the screen to
 * analytics each time it is shown, and the toolbar's home button closes the activity.
 */
package nl.valneno.nummi

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl.valneno.nummi.adapter.GamerRulesViewPagerAdapter
import nl.valneno.nummi.databinding.ActivityGameRulesBinding
import nl.valneno.nummi.models.FirebaseScreenName
import nl.valneno.nummi.models.GameRulePage
import nl.valneno.nummi.util.Analytics
import nl.valneno.nummi.viewmodels.GameRulesViewModel

@AndroidEntryPoint
class GameRulesActivity : Hilt_GameRulesActivity() {

    @Inject lateinit var analytics: Analytics

    private lateinit var viewPagerAdapter: GamerRulesViewPagerAdapter
    private val model: GameRulesViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tablets, as flagged by the isTablet resource, rotate with the sensor, while phones are
        // locked to portrait.
        requestedOrientation = when (resources.getBoolean(R.bool.isTablet)) {
            true -> ActivityInfo.SCREEN_ORIENTATION_SENSOR
            false -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        viewPagerAdapter = GamerRulesViewPagerAdapter()

        val binding = DataBindingUtil.setContentView<ActivityGameRulesBinding>(this, R.layout.activity_game_rules)
        binding.model = model
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

            override fun onPageSelected(position: Int) {
                // The page index is used directly as the GameRulePage ordinal, so position 1
                // selects the second constant; the adapter must not offer more pages than the enum
                // has values.
                model.step.value = GameRulePage.values()[position]
            }

            override fun onPageScrollStateChanged(state: Int) = Unit
        })
        binding.viewPager.adapter = viewPagerAdapter
        binding.tabLayoutDots.setupWithViewPager(binding.viewPager)
        // The lifecycle owner lets the bound layout update from the model's observable data, such
        // as step.
        binding.lifecycleOwner = this
    }

    override fun onResume() {
        super.onResume()
        analytics.setScreenName(this, FirebaseScreenName.GAME_RULES)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow closes the screen instead of moving to a parent, and the call still passes
        // through to super.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
