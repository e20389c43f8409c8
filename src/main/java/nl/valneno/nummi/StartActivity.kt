package nl.valneno.nummi

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import nl.valneno.nummi.viewmodels.StartViewModel

/**
 * The launcher: hosts the welcome, login, sign-up and password-reset screens. WelcomeFragment
 * checks a stored login and moves on to MainActivity.
 */
@AndroidEntryPoint
class StartActivity : Hilt_StartActivity() {

    private val startViewModel: StartViewModel by viewModels()
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // An Up arrow is shown; onSupportNavigateUp routes it through the navigation graph.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A dynamic link that opened the app names the user who invited this one.
        startViewModel.handleDynamicLink(intent)

        // The cast fails if fragmentHost is not a NavHostFragment. navController must be set here,
        // before onSupportNavigateUp can run.
        val fragmentHost = supportFragmentManager.findFragmentById(R.id.fragmentHost) as NavHostFragment
        navController = fragmentHost.navController
        // The toolbar is hidden on the welcome screen; elsewhere it shows the destination's label.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            title = destination.label
            toolbar.visibility = if (destination.id == R.id.fragmentWelcome) View.GONE else View.VISIBLE
        }
    }

    /**
     * Up goes back within the graph. Only when the graph has nowhere to go is it left to the
     * activity.
     */
    override fun onSupportNavigateUp(): Boolean = navController.navigateUp() || super.onSupportNavigateUp()
}
