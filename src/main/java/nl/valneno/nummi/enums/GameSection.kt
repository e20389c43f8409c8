/*
 * Sorts a game into one of five list sections by the game's state, the player's own state and
 * whose turn it is, as seen by the user passed in as me. Each constant overrides isInSection, and
 * since their gameState checks and sub-conditions never overlap, a game matches at most one
 * section.
 */
package nl.valneno.nummi.enums

import nl.valneno.nummi.models.Game
import nl.valneno.nummi.models.Me
import nl.valneno.nummi.models.Player

enum class GameSection {
    INVITED {
        override fun isInSection(game: Game, me: Me): Boolean =
            game.gameState == Game.State.PENDING && game.playerState == Game.PlayerState.INITIATED
    },
    PENDING {
        override fun isInSection(game: Game, me: Me): Boolean =
            game.gameState == Game.State.PENDING && game.playerState != Game.PlayerState.INITIATED
    },
    MY_TURN {
        override fun isInSection(game: Game, me: Me): Boolean {
            val currentTurn: Player? = game.currentTurn
            return game.gameState == Game.State.STARTED && currentTurn != null && currentTurn.id == me.userID
        }
    },
    NOT_MY_TURN {
        override fun isInSection(game: Game, me: Me): Boolean {
            val currentTurn: Player? = game.currentTurn
            // A started game with no current turn counts as not my turn, so it still lands in a
            // section while MY_TURN rejects it.
            return game.gameState == Game.State.STARTED && (currentTurn == null || currentTurn.id != me.userID)
        }
    },
    ENDED {
        override fun isInSection(game: Game, me: Me): Boolean =
            game.gameState == Game.State.ENDED
    };

    abstract fun isInSection(game: Game, me: Me): Boolean
}
