/*
 * Joins user names as "A, B and C"; one name stands alone, and an empty list throws.
 */
package nl.valneno.nummi.util

import nl.valneno.nummi.models.User

object PlayerStringHelper {
    @JvmStatic
    fun create(players : List<User>) : String {
        return players.map { it.userName }.reduceIndexed { i, output, name -> output + (if (i == players.lastIndex) " and " else ", ") + name }
    }
}
