/*
 * Loads four user ranking lists from UserController and keeps each in its own LiveData for
 * observers. Each loader runs in viewModelScope, so it is cancelled when the view model is
 * cleared. It fetches only while its list is null or empty, going through callWithStatus with a
 * loading message and storing the response.
 */
package nl.valneno.nummi.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nl.valneno.nummi.R
import nl.valneno.nummi.controllers.UserController
import nl.valneno.nummi.models.User

class RankingViewModel(private val userController: UserController) : StatusViewModel() {

    val selectedTabIndex = MutableLiveData<Int>()
    val wonRankings = MutableLiveData<List<User>>()
    val lostRankings = MutableLiveData<List<User>>()
    val maxRankings = MutableLiveData<List<User>>()
    val maxStreakRankings = MutableLiveData<List<User>>()

    fun getWon(): Job = viewModelScope.launch {
        // An empty response leaves the list empty, so the next call fetches again; only a
        // non-empty list stops later fetches.
        if (wonRankings.value.isNullOrEmpty()) {
            val result = callWithStatus(R.string.loading_rankings, userController::getWon)
            wonRankings.value = result.response
        }
    }

    fun getLost(): Job = viewModelScope.launch {
        if (lostRankings.value.isNullOrEmpty()) {
            val result = callWithStatus(R.string.loading_rankings, userController::getLost)
            lostRankings.value = result.response
        }
    }

    fun getStreak(): Job = viewModelScope.launch {
        // This list is filled from getCurrent, while getMax fills maxStreakRankings from
        // getAllTime.
        if (maxRankings.value.isNullOrEmpty()) {
            val result = callWithStatus(R.string.loading_rankings, userController::getCurrent)
            maxRankings.value = result.response
        }
    }

    fun getMax(): Job = viewModelScope.launch {
        if (maxStreakRankings.value.isNullOrEmpty()) {
            val result = callWithStatus(R.string.loading_rankings, userController::getAllTime)
            maxStreakRankings.value = result.response
        }
    }

}
