package nl.valneno.nummi

import android.os.Bundle
import android.view.MenuItem
import dagger.hilt.android.AndroidEntryPoint
import nl.valneno.nummi.fragments.GameFragment

/**
 * Shows one game on a phone. GameFragment reads the game from this activity's intent extra
 * nl.valneno.nummi.game_sent_by_intent and hands the updated game back as the activity result.
 */
@AndroidEntryPoint
class GameActivity : Hilt_GameActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start. After recreation the fragment manager restores GameFragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, GameFragment())
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up finishes this activity, returning to the caller with whatever result was set.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
