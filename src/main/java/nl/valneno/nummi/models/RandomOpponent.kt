package nl.valneno.nummi.models

import nl.valneno.nummi.NummiApplication
import nl.valneno.nummi.R

/**
 * Model object to represent a [User] in the case of a random opponent
 * @hide
 */
open class RandomOpponent : User(NummiApplication.context.getString(R.string.random), RANDOM_OPPONENT_ID) {

    companion object {
        /**
         * Id 0 is also what Me.setup loads when no user id is stored.
         */
        val RANDOM_OPPONENT_ID = 0
    }
}
