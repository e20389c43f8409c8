package nl.valneno.nummi.factory

import javax.inject.Inject
import org.threeten.bp.LocalDate

/**
 * Open so tests can fix the current date.
 */
open class DateFactory @Inject constructor() {

    /**
     * Reads the system clock in the default time zone, so near midnight the result can differ from
     * the date in UTC.
     */
    open fun today(): LocalDate = LocalDate.now()
}
