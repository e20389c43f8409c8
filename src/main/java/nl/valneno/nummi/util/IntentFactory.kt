/*
 * Builds the intents for restarting the main screen and for sharing game results as text or as a
 * screenshot with text. Some methods use the injected application context, others the context
 * passed in by the caller.
 */
package nl.valneno.nummi.util

import android.content.Context
import android.content.Intent
import android.net.Uri

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import nl.valneno.nummi.MainActivity
import nl.valneno.nummi.R
import nl.valneno.nummi.models.Game
import nl.valneno.nummi.models.Me

open class IntentFactory @Inject constructor(@ApplicationContext val context: Context?) {

    /**
     * Null when there is no context. The flags clear the current task and start a new one, so the
     * main screen becomes the only one in the stack.
     */
    open fun mainActivityIntent() : Intent? {
        return context?.run {
            Intent(this, MainActivity::class.java).apply { this.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
    }

    /**
     * Does nothing if the context is null.
     */
    open fun start(newIntent: Intent) {
        context?.startActivity(newIntent)
    }

    open fun battleShareIntent(context: Context, opponentString: String, rankString: String?): Intent {
        val battleShareTitleString = getBattleShareTitleString(context, rankString, opponentString)
        // The message is the title, a space, then the site address.
        val battleShareMessageString = String.format("%s %s", battleShareTitleString, NUMMI_SITE)
        return Intent(Intent.ACTION_SEND).apply {
            this.putExtra(Intent.EXTRA_TEXT, battleShareMessageString)
            this.type = "text/plain"
        }
    }

    private fun getBattleShareTitleString(
        context: Context,
        rankString: String?,
        opponentString: String
    ): String {
        // With a rank, the string takes rank then opponent; without one, a second string takes
        // only the opponent.
        return if (rankString != null) {
            context.getString(
                R.string.i_am_ranked_1_s_in_a_game_of_nummi_against_2_s,
                rankString,
                opponentString
            )
        } else {
            context.getString(R.string.i_am_ranked_1_s_in_a_game_of_nummi_against_2_s_laatste, opponentString)
        }
    }

    open fun shareGameIntent(
        context: Context,
        game: Game,
        opponentString: String?,
        me: Me,
        screenShotUti: Uri
    ): Intent {
        // Counts as a win only when the user who ended the game is this user; a null ended_by
        // counts as a loss.
        val winOrLoseId = if(game.ended_by?.user == me.userID) {
            R.string.i_have_won
        } else {
            R.string.i_have_lost
        }
        val messageId = context.getString(winOrLoseId)
        // The string resource carries the format slot; a null opponent is formatted as "null".
        val message = String.format(messageId, opponentString)
        val sharingIntent = Intent(Intent.ACTION_SEND).apply {
            this.putExtra(Intent.EXTRA_TEXT, message)
            this.putExtra(Intent.EXTRA_STREAM, screenShotUti)
            this.type = "image/jpg"
        }
        // Wrapped in a chooser so the user picks the sharing app each time.
        return Intent.createChooser(
            sharingIntent,
            context.getString(R.string.pick_application_to_use_for_sharing_)
        )
    }

    companion object {
        private const val NUMMI_SITE = "https://www.app-site.example"
    }
}
