/*
 * Supplies a new RandomOpponent on every call through an overridable method.
 */
package nl.valneno.nummi.factory

import javax.inject.Inject
import nl.valneno.nummi.models.RandomOpponent

open class OpponentFactory @Inject constructor() {

    open fun createRandomOpponent() = RandomOpponent()
}
