/*
 * Wires the five game-list views of the games screen to their own adapters and refills them from
 * one shared game list. Call setup first: it builds one adapter per GameSection, all sharing the
 * same click listener, and attaches each to its list. After that, refresh splits the games by
 * section and hands each adapter its share.
 */
package nl.valneno.nummi.util

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import nl.valneno.nummi.R
import nl.valneno.nummi.adapter.GamesRecyclerViewAdapter
import nl.valneno.nummi.data.UserRepository
import nl.valneno.nummi.databinding.ActivityGamesBinding
import nl.valneno.nummi.enums.GameSection
import nl.valneno.nummi.interfaces.OnGameClickListener
import nl.valneno.nummi.models.Game
import nl.valneno.nummi.models.Me

/**
 * Must be set up with setup before refresh is called.
 */
class GamesRecyclerViewHelper @Inject constructor(
    private val userRepository: UserRepository,
    private val me: Me
) {
    /**
     * Keyed by section so setup and refresh find the same adapter for a list; stays unset until
     * setup runs.
     */
    private lateinit var adapters: Map<GameSection, GamesRecyclerViewAdapter>


    fun setup(binding: ActivityGamesBinding, listener: OnGameClickListener) {
        // A new map replaces the old one, so calling setup again gives every list a new adapter.
        adapters = hashMapOf(
            GameSection.ENDED to createRecyclerViewAdapter(listener),
            GameSection.INVITED to createRecyclerViewAdapter(listener),
            GameSection.MY_TURN to createRecyclerViewAdapter(listener),
            GameSection.NOT_MY_TURN to createRecyclerViewAdapter(listener),
            GameSection.PENDING to createRecyclerViewAdapter(listener)
        )
        binding.endedGamesList.apply { setupRecyclerView(this, GameSection.ENDED) }
        binding.invitedGamesList.apply { setupRecyclerView(this, GameSection.INVITED) }
        binding.myTurnGamesList.apply { setupRecyclerView(this, GameSection.MY_TURN) }
        binding.notMyTurnGamesList.apply { setupRecyclerView(this, GameSection.NOT_MY_TURN) }
        binding.pendingGamesList.apply { setupRecyclerView(this, GameSection.PENDING) }
    }

    /**
     * Throws if setup has not run, because the adapter map is still unset. Each adapter gets only
     * the games for which its section's isInSection returns true for the current user; selected is
     * passed through unchanged.
     */
    fun refresh(games: List<Game>, selected: Int) {
        adapters.forEach { (k, v) ->
            v.setItems(games.filter { k.isInSection(it, me) }, selected)
        }
    }

    private fun setupRecyclerView(recyclerView: RecyclerView, section: GameSection) {
        recyclerView.adapter = adapters[section]
        recyclerView.isNestedScrollingEnabled = false
        // A divider is added only if the list has no decoration yet, so running setup twice on the
        // same views does not stack dividers.
        if (0 == recyclerView.itemDecorationCount) {
            val context = recyclerView.context
            val itemDecorator = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            // If the context is null or the drawable is not found, the divider keeps its default
            // drawable.
            context?.let {
                ContextCompat.getDrawable(it, R.drawable.divider_colored)?.let { drawable ->
                    itemDecorator.setDrawable(drawable)
                }
            }
            recyclerView.addItemDecoration(itemDecorator)
        }
    }

    private fun createRecyclerViewAdapter(listener: OnGameClickListener) =
        GamesRecyclerViewAdapter(userRepository, me).also {
            it.mOnGameClickListener = listener
        }
}
