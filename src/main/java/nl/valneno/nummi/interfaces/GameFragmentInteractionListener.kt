/*
 * Callbacks a GameFragment's host implements to learn of game updates and view clicks, with the
 * sending fragment passed along.
 */
package nl.valneno.nummi.interfaces

import nl.valneno.nummi.fragments.GameFragment
import nl.valneno.nummi.models.Game

interface GameFragmentInteractionListener {
    fun didUpdateGame(fragment: GameFragment, game: Game)
    fun didClickView(fragment: GameFragment)
}
