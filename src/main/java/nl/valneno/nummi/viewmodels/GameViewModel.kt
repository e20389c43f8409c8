/*
 * Holds the state of one game for a screen. loadPlayers stores the game, starts a countdown that
 * refreshes once a second for power-play games, and loads the players' user data in the
 * background. When that load is done it sets playersLoaded. On each tick the countdown writes a
 * minutes:seconds string counting down to expiresAt, and records whether the current turn belongs
 * to this user.
 */
package nl.valneno.nummi.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.text.DecimalFormat
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch
import nl.valneno.nummi.data.UserRepository
import nl.valneno.nummi.models.Game
import nl.valneno.nummi.models.GameMode
import nl.valneno.nummi.models.Me
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

class GameViewModel(private val userRepository: UserRepository, private val me: Me) : ViewModel() {
    internal val game = MutableLiveData<Game>()
    private val isMyTurn = MutableLiveData<Boolean>()
    private val timerString = MutableLiveData<String>()

    val playersLoaded = MutableLiveData<Boolean>(false)

    fun getGame(): MutableLiveData<Game> = game
    fun getTimerString(): MutableLiveData<String> = timerString
    fun isMyTurn(): MutableLiveData<Boolean> = isMyTurn

    /**
     * A null game is ignored and leaves every LiveData untouched. Each call with a power-play game
     * starts a further, separate countdown chain.
     */
    fun loadPlayers(game: Game?) {
        if (game != null) {
            this.game.value = game
            if (game.mode == GameMode.POWER_PLAY) {
                startTimer()
            }

            // playersLoaded becomes true only after loadUsersFromPlayers has returned.
            viewModelScope.launch {
                userRepository.loadUsersFromPlayers(game.players)
                playersLoaded.value = true
            }
        }
    }

    // Refreshes the countdown and turn state, then schedules itself again one second later
    private fun startTimer() {
        Timer().schedule(object : TimerTask() {
            override fun run() {
                // The TimerTask runs on the Timer's own thread. Launching in viewModelScope moves
                // the LiveData writes onto the main thread, and once the ViewModel is cleared the
                // scope is cancelled and the chain stops.
                viewModelScope.launch {
                    var seconds = calculateSeconds()
                    var minutes = calculateMinutes()
                    // With 125 seconds left this yields 2 and 5, shown as "2:05". Without
                    // expiresAt both are 0, giving "0:00".
                    timerString.value = "${minutes}:${DecimalFormat("00").format(seconds)}"
                    isMyTurn.value = game.value?.currentTurn?.id == me.userID
                    startTimer()
                }
            }
        }, 1000)

    }

    private fun calculateSeconds(): Int {
        val now = ZonedDateTime.now()
        game.value?.expiresAt?.let {
            // This is the remaining whole seconds modulo 60, so 125 seconds left gives 5.
            return (Duration.between(now, it).seconds % 60).toInt()
        }
        return 0
    }

    private fun calculateMinutes(): Int {
        val now = ZonedDateTime.now()
        game.value?.expiresAt?.let {
            val duration = Duration.between(now, it)
            // Removing the remainder before dividing leaves whole minutes: (125 - 5) / 60 = 2.
            return ((duration.seconds - (duration.seconds % 60)) / 60).toInt()
        }
        return 0
    }
}
