/*
 * Hosts the chat screen in a navigation graph and passes the game parcelable from the launching
 * intent to the graph's start destination. The action bar title follows each destination's label.
 * A broadcast receiver lives from onCreate to onDestroy and loads newer messages when a push
 * arrives for this activity's game. The up button and back both go through navigateUpOrFinish,
 * which finishes the activity once the graph has nothing left to pop.
 */
package nl.valneno.nummi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import dagger.hilt.android.AndroidEntryPoint
import nl.valneno.nummi.databinding.ActivityChatBinding
import nl.valneno.nummi.models.PaginationDirection
import nl.valneno.nummi.viewmodels.ChatViewModel

@AndroidEntryPoint
class ChatActivity : Hilt_ChatActivity() {
    private val model: ChatViewModel by viewModels()

    private val chatReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Pushes for other games are ignored. An intent without the extra falls back to -1, so
            // it only matches if model.game.gameID is -1 too.
            if(intent.getIntExtra("game_id", -1) == model.game.gameID) {
                // Asks for messages after the last loaded position, or after 0 when the list is
                // null or empty. For example, a last position of 41 requests everything after 41.
                model.readMessages(PaginationDirection.AFTER, model.chats.value?.lastOrNull()?.position ?: 0)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerReceiver(chatReceiver, IntentFilter("nl.valneno.nummi.push_received_action_update_chat_messages"))

        val binding = DataBindingUtil.setContentView<ActivityChatBinding>(this, R.layout.activity_chat)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragmentHost)!!
        val navController = navHostFragment.findNavController()

        // The extra is forwarded under the same key. It is null if the intent lacks it.
        navController.setGraph(R.navigation.navigation_chat, bundleOf(Pair("nl.valneno.nummi.game_sent_by_intent", intent.getParcelableExtra<Parcelable>("nl.valneno.nummi.game_sent_by_intent"))))

        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            title = destination.label
        }

        val configuration = AppBarConfiguration(
            emptySet(), // Allows pressing the top-left button on every fragment
            fallbackOnNavigateUpListener = { false } // Reports an unhandled navigate-up as not handled
        )
        setupActionBarWithNavController(navController, configuration)
    }

    override fun onDestroy() {
        unregisterReceiver(chatReceiver)

        super.onDestroy()
    }

    private fun NavController.navigateUpOrFinish(activity: AppCompatActivity): Boolean {
        // Always returns true, so up counts as handled even when the activity finishes instead.
        if(!navigateUp()) activity.finish()
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = (supportFragmentManager.findFragmentById(R.id.fragmentHost) as NavHostFragment).navController
        return navController.navigateUpOrFinish(this)
    }

    /**
     * super is not called, so back follows the same path as the up button.
     */
    override fun onBackPressed() {
        val navController = (supportFragmentManager.findFragmentById(R.id.fragmentHost) as NavHostFragment).navController
        navController.navigateUpOrFinish(this)
    }
}
