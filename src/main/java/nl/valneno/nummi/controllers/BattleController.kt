/*
 * Loads a game's battle participants from the server, then fills in each participant's user by
 * looking up its user_id in the user repository, one at a time in list order, and returns that
 * same list.
 */
package nl.valneno.nummi.controllers

import javax.inject.Inject
import nl.valneno.nummi.data.UserRepository
import nl.valneno.nummi.models.BattleParticipant
import nl.valneno.nummi.models.Game

open class BattleController @Inject constructor(
    private val userRepository: UserRepository,
    private val service: BattleService
) {

    open suspend fun read(game: Game): ArrayList<BattleParticipant> {
        return service.read(game.gameID).apply {
            forEach {
                it.user = userRepository.findUser(it.user_id)
            }
        }
    }

}
