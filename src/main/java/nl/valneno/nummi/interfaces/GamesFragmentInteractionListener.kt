/*
 * Callbacks reporting an updated game list, a chosen game, and the start-game or invite-friends
 * choices.
 */
package nl.valneno.nummi.interfaces

import nl.valneno.nummi.models.Game

interface GamesFragmentInteractionListener {
    fun didUpdateGames(updatedGames: List<Game>)
    fun didSelectGame(game: Game)
    fun didSelectStartGame()
    fun didSelectInviteFriends()
}
