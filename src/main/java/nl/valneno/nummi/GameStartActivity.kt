/*
 * Hosts the start-game navigation graph under a toolbar that shows the current destination's label
 * and is hidden on the welcome screen. Up presses are logged as a cancelled start, then step back
 * within the graph or close the activity when there is nothing left to go back to.
 */
package nl.valneno.nummi

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl.valneno.nummi.models.FirebaseEvent
import nl.valneno.nummi.util.Analytics

@AndroidEntryPoint
class GameStartActivity : Hilt_GameStartActivity() {

    @Inject
    lateinit var analytics: Analytics
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_start)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The destination listener is attached only when the layout holds a NavHostFragment with
        // this id.
        val fragmentHost = supportFragmentManager.findFragmentById(R.id.fragmentHost) as NavHostFragment?
        if (fragmentHost != null) {
            navController = fragmentHost.navController
            // Each destination change resets the title and toolbar visibility, so leaving the
            // welcome screen shows the toolbar again.
            navController.addOnDestinationChangedListener { _, destination, _ ->
                title = destination.label
                findViewById<Toolbar>(R.id.toolbar).visibility = if (destination.id == R.id.fragmentWelcome) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The cancel event is logged on every up press, including steps back inside the graph, not
        // only when the activity closes.
        analytics.logEvent(FirebaseEvent.START_GAME_CANCEL)
        return navigateUpOrFinish(navController, this)
    }

    private fun navigateUpOrFinish(
        navController: NavController,
        activity: AppCompatActivity
    ): Boolean {
        // navigateUp returns false at the graph's start destination, so the activity finishes
        // then; both branches return true, marking the up event as handled.
        return if (!navController.navigateUp()) {
            activity.finish()
            true
        } else {
            true
        }
    }
}
