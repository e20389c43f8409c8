package nl.valneno.nummi.models

/**
 * Lijstje met de verschillende gamemodes
 */
enum class GameMode(val position: Int, val apiName: String) {
    /**
     * position is the index used by the UI; apiName is the value sent to the API.
     */
    NORMAL(0, "normal"), POWER_PLAY(1, "powerplay")
}
