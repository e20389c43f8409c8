/*
 * Keeps the game given to setGame and reloads its battle participants on the view model's scope,
 * exposing the ranked list, a loading flag and any error as live data. setGame must be called
 * before refreshBattle, because game is lateinit.
 */
package nl.valneno.nummi.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nl.valneno.nummi.controllers.BattleController
import nl.valneno.nummi.models.BattleParticipant
import nl.valneno.nummi.models.Game
import nl.valneno.nummi.models.ResponseError

class BattleViewModel(
    private val battleController: BattleController
) : ViewModel() {
    lateinit var game: Game
        private set

    fun setGame(game: Game) { this.game = game }
    val participants: MutableLiveData<List<BattleParticipant>> = MutableLiveData(emptyList())
    val participantsLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    val particpantsError: MutableLiveData<ResponseError> = MutableLiveData()

    fun refreshBattle() = viewModelScope.launch {
        try {
            participantsLoading.value = true
            participants.value = setRanks(battleController.read(game))
        } catch (e: Exception) {
            particpantsError.value = ResponseError(e)
        } finally {
            // This runs whether the read succeeds or throws, so the loading flag is cleared either
            // way.
            participantsLoading.value = false
        }
    }

    // Set the rank of one or more participants.
    // Participants with an equal amount receive the same rank.
    // Participants without a positive amount receive rank 0.
    private fun setRanks(participants: List<BattleParticipant>): List<BattleParticipant> {
        val sorted = participants.sortedByDescending { it.amount }
        // Grouping keeps the order in which keys are first seen, so the groups stay in descending
        // amount and ranks are dense. For example, amounts 10, 10, 5 and 0 give ranks 1, 1, 2 and
        // 0.
        val grouped = sorted.groupingBy { it.amount }.aggregate(
            { amount, list: MutableList<BattleParticipant>?, element, _ ->
                if (list != null) {
                    list.apply { add(element) }
                } else {
                    arrayListOf(element)
                }
            }
        ).values.flatMapIndexed { i, list ->
            val rank = i + 1
            list.mapNotNull { participant ->
                participant.apply {
                    // The rank is written into the participant objects themselves, so the
                    // controller's list is changed in place.
                    this.rank = if (amount > 0) rank else 0
                }
            }
        }
        return grouped.sortedByDescending { it.amount }
    }
}
