/*
 * Passes game actions from the game fragment to GameController and turns the asynchronous replies
 * into view updates, analytics events and ads. Each action takes the caller's progress dialog and
 * an isAdded flag whose value is fixed when the method is called. On success, the callback returns
 * early if that flag was false; otherwise it closes the dialog and pushes the returned Game to the
 * view. Most failure callbacks log an event, close the dialog and pass the ApiError to the view.
 */
package nl.valneno.nummi.presenters

import android.app.Activity
import android.app.ProgressDialog
import java.util.ArrayList
import nl.valneno.nummi.controllers.GameController
import nl.valneno.nummi.fragments.GameFragment
import nl.valneno.nummi.http.ApiError
import nl.valneno.nummi.http.ApiResponseListener
import nl.valneno.nummi.models.FirebaseEvent
import nl.valneno.nummi.models.Game
import nl.valneno.nummi.models.Me
import nl.valneno.nummi.models.Player
import nl.valneno.nummi.util.Analytics

class GamePresenter(
        var activity: Activity?,
        var gameView: GameFragment,
        var gameController: GameController,
        var gameAdHelper: GameContract.GameAd,
        private val analytics: Analytics,
        private val me: Me
) : GameContract.UserActionListener {

    /**
     * Dismisses the dialog only if it exists and is showing. The IllegalArgumentException that
     * dismiss can throw after the window is gone is swallowed, so late replies don't crash.
     */
    fun hideProgress(p: ProgressDialog?) {
        try {
            if (p != null && p.isShowing) {
                p.dismiss()
            }
        } catch (e: IllegalArgumentException) {
            // dialog is no longer attached to a window
        }
    }

    override fun makeMoveWithParams(rack: String, game: Game, params: ArrayList<String>, x: ArrayList<String>, y: ArrayList<String>, progressDialog: ProgressDialog, isAdded: Boolean, willShowRateDialog: Boolean) {
        val turn = game.turn!!
        // Read before the request because the reply replaces the state. Going from STARTED before
        // to FULLY_STARTED after marks the transition caused by this move.
        val isFirstMove = game.playerState == Game.PlayerState.STARTED
        gameController.makeMoveWithParams(rack, turn, params, x, y, game, object : ApiResponseListener<Game> {
            override fun success(data: Game) {
                // Here even the success event is skipped when isAdded was false, whereas pass and
                // new-game log before their check.
                if (!isAdded) return
                analytics.logEvent(FirebaseEvent.GAME_MOVE_SUCCESS)
                if (isFirstMove && data.playerState == Game.PlayerState.FULLY_STARTED) {
                    analytics.logEvent(FirebaseEvent.GAME_PLAYER_FULLYSTARTED)
                }
                when {
                    rack.isEmpty() && data.gameState == Game.State.ENDED -> analytics.logEvent(FirebaseEvent.GAME_WON)
                    willShowRateDialog -> gameView.showRateAppDialog()
                    else                -> gameAdHelper.showAdMove(activity)
                }

                hideProgress(progressDialog)
                this@GamePresenter.gameView.presentGameWithHistory(data, false)
                this@GamePresenter.gameView.updateGameListForGame(data)
            }

            override fun failed(error: ApiError) {
                analytics.logEvent(FirebaseEvent.GAME_MOVE_FAILED)
                hideProgress(progressDialog)
                gameView.HandleError(error)
            }
        })
    }

    override fun makePassWithParams(rack: String, game: Game, progressDialog: ProgressDialog, isAdded: Boolean) {
        val turn = game.turn!!
        gameController.makePassWithParams(rack, turn, game, object : ApiResponseListener<Game> {
            override fun success(data: Game) {
                analytics.logEvent(FirebaseEvent.GAME_PICK_SUCCESS)
                if (!isAdded) return
                hideProgress(progressDialog)
                this@GamePresenter.gameView.presentGameWithHistory(data, false)
                this@GamePresenter.gameView.updateGameListForGame(data)
                // Pass ads need a non-null activity, while showAdMove receives the nullable
                // activity as it is.
                activity?.let { gameAdHelper.showAdPass(it) }
            }

            override fun failed(error: ApiError) {
                analytics.logEvent(FirebaseEvent.GAME_PICK_FAILED)
                hideProgress(progressDialog)
                gameView.HandleError(error)
            }
        })
    }

    override fun getGameForID(gameID: Int, toast: String, progressDialog: ProgressDialog, showToast: Boolean, isAdded: Boolean) {
        gameController.getGameForID(gameID, object : ApiResponseListener<Game?> {
            override fun success(data: Game?) {
                if (!isAdded) return
                hideProgress(progressDialog)
                // The exact-class check rejects null and any subclass of Game.
                if (data != null && data.javaClass == Game::class.java) {
                    this@GamePresenter.gameView.updateGameListForGame(data)
                    this@GamePresenter.gameView.presentGameWithHistory(data, false)
                    val currentTurn = data.currentTurn
                    // The toast shows only when the current turn belongs to me.userID and the
                    // caller asked for it.
                    if (currentTurn != null && currentTurn.id == me.userID && showToast && isAdded) {
                        gameView.showToast(toast)
                    }
                }
            }

            override fun failed(error: ApiError) {
                // This failure only closes the dialog: nothing is logged and the view gets no
                // error.
                hideProgress(progressDialog)
            }
        })
    }

    override fun startNewGameWithPlayers(users: ArrayList<Player>, toast: String, progressDialog: ProgressDialog, isAdded: Boolean) {
        gameController.startNewGameWithPlayers(users, object : ApiResponseListener<Game?> {
            override fun success(data: Game?) {
                // Success is logged even when the fragment was detached. The toast appears before
                // the new game starts, and a null game leaves only the toast.
                analytics.logEvent(FirebaseEvent.GAME_REVENGE_SUCCESS)
                if (!isAdded) return
                hideProgress(progressDialog)
                if (isAdded) {
                    gameView.showToast(toast)
                }
                data?.let {
                    this@GamePresenter.gameView.startNewGame(it)
                }
            }

            override fun failed(error: ApiError) {
                analytics.logEvent(FirebaseEvent.GAME_REVENGE_FAILED)
                hideProgress(progressDialog)
                gameView.HandleError(error)
            }
        })
    }
}
