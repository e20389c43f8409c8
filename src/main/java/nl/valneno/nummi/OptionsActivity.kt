/*
 * Hosts a navigation graph in the fragment host and ties the action bar to it, with the bar title
 * following each destination's label. The signed-in user is copied from the injected Me into the
 * view model before the layout is bound. Up and back both go through navigateUpOrFinish, which
 * pops the graph and closes the activity once nothing is left to pop.
 */
package nl.valneno.nummi

import android.os.Bundle

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import nl.valneno.nummi.databinding.ActivityOptionsBinding
import nl.valneno.nummi.models.Me
import nl.valneno.nummi.viewmodels.OptionsViewModel

@AndroidEntryPoint
class OptionsActivity : Hilt_OptionsActivity() {

    @Inject
    lateinit var me: Me

    private val model: OptionsViewModel by viewModels { defaultViewModelProviderFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before the layout is inflated, so the bound views see the user from their first
        // binding.
        model.user.value = me.user

        val binding: ActivityOptionsBinding = DataBindingUtil.setContentView(this, R.layout.activity_options)

        // The double-bang makes startup fail outright if the layout has no fragmentHost.
        val navController = supportFragmentManager.findFragmentById(R.id.fragmentHost)!!.findNavController()
        navController.addOnDestinationChangedListener { _: NavController, destination: NavDestination, _: Bundle? ->
            title = destination.label
        }

        // With an empty top-level set, no destination counts as top-level, so the Up arrow shows
        // even on the start screen.
        val appBarConfiguration = AppBarConfiguration.Builder(setOf<Int>())
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
        setupActionBarWithNavController(navController, appBarConfiguration)
    }

    /**
     * When navigateUp returns false, as on the start destination, the activity is finished
     * instead; the result is always true, so the event counts as handled.
     */
    private fun navigateUpOrFinish(navController: NavController, activity: AppCompatActivity): Boolean {
        if (!navController.navigateUp()) {
            activity.finish()
        }

        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = (supportFragmentManager.findFragmentById(R.id.fragmentHost) as NavHostFragment).navController
        return navigateUpOrFinish(navController, this)
    }

    /**
     * The superclass is not called, so back follows the same path as the Up arrow.
     */
    override fun onBackPressed() {
        val navController = (supportFragmentManager.findFragmentById(R.id.fragmentHost) as NavHostFragment).navController
        navigateUpOrFinish(navController, this)
    }
}
