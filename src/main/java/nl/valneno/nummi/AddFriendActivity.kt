/*
 * Hosts the add-friend navigation flow. onCreate reads a User list from the launching intent and
 * gives it to the view model before the layout and its fragments are inflated, then links the
 * navigation host to the action bar. Up and Back presses both go through navigateUpOrFinish, which
 * steps back through the navigation stack and closes the activity once there is nothing left to
 * step back to.
 */
package nl.valneno.nummi

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import dagger.hilt.android.AndroidEntryPoint
import nl.valneno.nummi.databinding.ActivityAddfriendBinding
import nl.valneno.nummi.models.User
import nl.valneno.nummi.viewmodels.AddFriendActivityViewModel

@AndroidEntryPoint
class AddFriendActivity : Hilt_AddFriendActivity() {

    private val model: AddFriendActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // get friends ArrayList
        @Suppress("DEPRECATION")
        val extr_friendslist = intent.getParcelableArrayListExtra<User>("nl.valneno.nummi.friends_list") ?: ArrayList<User>()
        // A missing extra becomes an empty list, so setFriends always gets a non-null list.
        model.setFriends(extr_friendslist)

        val binding: ActivityAddfriendBinding = DataBindingUtil.setContentView(
            this, R.layout.activity_addfriend)

        // Show the label of the selected destination in activity's title
        supportFragmentManager.findFragmentById(R.id.fragmentHost)!!.findNavController().addOnDestinationChangedListener { _, destination, _ ->
            title = destination.label
        }

        // With an empty set of top-level destinations, every screen shows an Up arrow, including
        // the first one. The lambda tells the fallback that nothing was handled.
        val appBarConfiguration = AppBarConfiguration(
            setOf(), null, { false })

        val navController = supportFragmentManager.findFragmentById(R.id.fragmentHost)!!.findNavController()
        setupActionBarWithNavController(navController, appBarConfiguration)
    }

    private fun navigateUpOrFinish(
        navController: NavController,
        activity: AppCompatActivity
    ): Boolean {
        // navigateUp returns false on the start destination, so the activity finishes there
        // instead.
        if (!navController.navigateUp()) {
            activity.finish()
        }
        // Reports the event as handled, whichever branch ran.
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = (supportFragmentManager.findFragmentById(R.id.fragmentHost)
                as NavHostFragment).navController
        return navigateUpOrFinish(navController, this)
    }

    /**
     * Back takes the same path as Up instead of the default back handling.
     */
    override fun onBackPressed() {
        val navController = (supportFragmentManager.findFragmentById(R.id.fragmentHost)
                as NavHostFragment).navController
        navigateUpOrFinish(navController, this)
    }
}
