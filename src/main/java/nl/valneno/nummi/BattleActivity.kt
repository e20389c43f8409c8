/*
 * Hosts the battle screens in a NavHostFragment whose graph starts with the game Parcelable from
 * the launching Intent. Titles follow each destination's label. Up and back both go through
 * navigateUpOrFinish, which closes the activity once nothing is left to pop.
 */
package nl.valneno.nummi

import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import dagger.hilt.android.AndroidEntryPoint
import nl.valneno.nummi.databinding.ActivityBattleBinding

@AndroidEntryPoint
class BattleActivity : Hilt_BattleActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityBattleBinding>(
            this,
            R.layout.activity_battle
        )

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentHost)!!

        val navController = navHostFragment.findNavController()
        // The extra is forwarded under the same key; if absent, the argument is null.
        navController.setGraph(R.navigation.navigation_battle, bundleOf("nl.valneno.nummi.game_sent_by_intent" to intent.getParcelableExtra<Parcelable>("nl.valneno.nummi.game_sent_by_intent")))

        navController.addOnDestinationChangedListener { _, destination, _ ->
            title = destination.label
        }

        // With no top-level destinations, the up arrow shows on every screen, including the start
        // one.
        val appBarConfiguration = AppBarConfiguration.Builder(setOf<Int>())
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        setupActionBarWithNavController(navController, appBarConfiguration)
    }

    /**
     * Always reports the event as handled; when navigateUp fails, as on the start destination, the
     * activity is finished.
     */
    private fun navigateUpOrFinish(navController: NavController, activity: AppCompatActivity) : Boolean {
        if (!navController.navigateUp()) {
            activity.finish()
        }

        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        val navMenuFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentHost) as NavHostFragment

        val navController = navMenuFragment.navController
        return navigateUpOrFinish(navController, this)
    }

    /**
     * Back acts like the up button instead of the default back handling.
     */
    override fun onBackPressed() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentHost) as NavHostFragment

        val navController = navHostFragment.navController
        navigateUpOrFinish(navController, this)
    }
}
