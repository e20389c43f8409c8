package nl.valneno.nummi.models

/**
 * Enumeration of the differente winner ranking types
 * @hide
 */
enum class RankingType(val index: Int) {
    /**
     * The index is listed next to each entry, so reordering entries leaves each index unchanged.
     */
    WON(0),
    LOST(1),
    STREAK(2),
    MAX_STREAK(3),
}
