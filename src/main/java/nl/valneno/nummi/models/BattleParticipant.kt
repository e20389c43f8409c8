/*
 * Holds a user's amount and rank in a battle, and picks the string resource for that rank.
 */
package nl.valneno.nummi.models

import nl.valneno.nummi.R

open class BattleParticipant(val user_id: Int = 0, var amount: Int = 0, var rank: Int = 0, var user: User? = null) {
    fun getRankStringResourceId(): Int {
        // Ranks 1 to 4 get an ordinal string; any other value, including the default 0, gets
        // R.string.last.
        return when (rank) {
            1 -> R.string._1st
            2 -> R.string._2nd
            3 -> R.string._3rd
            4 -> R.string._4th
            else -> R.string.last
        }
    }
}
