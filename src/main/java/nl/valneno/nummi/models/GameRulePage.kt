/*
 * Each constant is one page of the game rules dialog, pairing a title string resource with its own
 * inflateView that builds the page from a generated view binding. A caller shows the title and
 * calls inflateView with the container. Every page inflates with attachToRoot false, so the caller
 * must add the returned view itself.
 */
package nl.valneno.nummi.models

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import nl.valneno.nummi.R
import nl.valneno.nummi.databinding.LayoutGameRulesContentBinding
import nl.valneno.nummi.databinding.LayoutGameRulesPlaceTilesBinding
import nl.valneno.nummi.databinding.LayoutGameRulesPlayBinding
import nl.valneno.nummi.databinding.LayoutGameRulesWinBinding

/**
 * Enumeration of the pages on the game rules dialog
 * @hide
 */
enum class GameRulePage(val titleResourceId: Int) {
    CONTENT(R.string.game_rule_page_title_content) {
        override fun inflateView(inflater: LayoutInflater, root: ViewGroup?): View {
            // Only this page needs a non-null root, because it takes the context from it to
            // resolve strings and drawables; a null root throws a RuntimeException here, while the
            // other pages accept null.
            val context = root?.context ?: throw RuntimeException("No root")
            // The layout's text and drawable variables are filled in code, so this page shows
            // nothing in those slots unless all five are set.
            val binding = LayoutGameRulesContentBinding.inflate(inflater, root, false).apply {
                bottomText = context.getString(R.string.game_rule_page_content_bottom)
                lowerText = context.getString(R.string.game_rule_page_content_lower)
                upperText = context.getString(R.string.game_rule_page_content_upper)
                upperDrawable = ContextCompat.getDrawable(context, R.drawable.img_spelregels_inhoud_numbers)
                lowerDrawable = ContextCompat.getDrawable(context, R.drawable.img_spelregels_inhoud_jokers)
            }
            return binding.root
        }
    },
    PLACING_TILES(R.string.game_rule_page_title_placing) {
        override fun inflateView(inflater: LayoutInflater, root: ViewGroup?): View {
            val binding = LayoutGameRulesPlaceTilesBinding.inflate(inflater, root, false)
            return binding.root
        }
    },
    PLAYING(R.string.game_rule_page_title_playing) {
        override fun inflateView(inflater: LayoutInflater, root: ViewGroup?): View {
            val binding = LayoutGameRulesPlayBinding.inflate(inflater, root, false)
            return binding.root
        }
    },
    WIN(R.string.game_rule_page_title_win) {
        override fun inflateView(inflater: LayoutInflater, root: ViewGroup?): View {
            val binding = LayoutGameRulesWinBinding.inflate(inflater, root, false)
            return binding.root
        }
    };

    /**
     * Returns the unattached root of the page's layout; root only supplies layout parameters and,
     * for CONTENT, the context.
     */
    abstract fun inflateView(inflater: LayoutInflater, root: ViewGroup?): View
}
