/*
 * Loads the move history of a game's current turn, keeps it, and uses it to highlight new and
 * moved tiles on the GameFragment. When asked, it also opens the history screen with the history
 * and the game. A history already held for the same turn is reused without a new request.
 * Otherwise HistoryController fetches it asynchronously, and the callback stores it before
 * presenting and highlighting.
 */
package nl.valneno.nummi.util;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import nl.valneno.nummi.HistoryActivity;
import nl.valneno.nummi.controllers.HistoryController;
import nl.valneno.nummi.fragments.GameFragment;
import nl.valneno.nummi.http.ApiError;
import nl.valneno.nummi.http.ApiResponseListener;
import nl.valneno.nummi.models.Game;
import nl.valneno.nummi.models.History;
import nl.valneno.nummi.presenters.GameContract;

public class GameHistoryHelper implements GameContract.GameHistory {

    private History gameHistory;
    private Context context;
    private Game game;
    private boolean isVisible;
    private HistoryController historyController;
    private GameFragment gameFragment;

    /**
     * The context is taken once from the fragment here and later used to start the history screen.
     */
    public GameHistoryHelper(GameFragment gameFragment, HistoryController historyController) {
        this.gameFragment = gameFragment;
        this.context = gameFragment.getContext();
        this.historyController = historyController;
    }

    @Override
    public void getAndShowHistory(Game game, boolean isVisible, boolean showHistory) {

        this.game = game;
        this.isVisible = isVisible;

        // Turn History
        if(game != null) {
            // The cached history is still valid only while its turn number equals the game's, so a
            // new turn triggers a fresh fetch.
            if(gameHistory != null && gameHistory.getTurn() == game.getTurn()) {
                gameFragment.highlightNewAndMovedTiles(gameHistory);
                if(showHistory) {
                    presentHistory();
                }
                return;
            }

            // On failure the callback does nothing, so the previous history and highlights stay as
            // they were.
            historyController.readForGame(game, new ApiResponseListener<History>() {
                @Override
                public void success(History model) {
                    setGameHistory(model);
                    // presentHistory reads the isVisible field when the reply arrives, so a later
                    // call to getAndShowHistory can change whether the screen opens.
                    if(showHistory) {
                        presentHistory();
                    }
                    gameFragment.highlightNewAndMovedTiles(gameHistory);
                }

                @Override
                public void failed(ApiError apiError) {
                }
            });
        }
    }

    private void presentHistory() {
        // Opening the screen needs both a loaded history and a visible fragment; otherwise the
        // call is a no-op.
        if(gameHistory != null && isVisible) {
            Intent intent = new Intent(context, HistoryActivity.class);
            intent.putExtra(Constants.INTENT_HISTORY, gameHistory);
            intent.putExtra(Constants.INTENT_GAME_NUMMI, (Parcelable) game);
            context.startActivity(intent);
        }
    }

    private void setGameHistory(History model) {
        this.gameHistory = model;
    }

}
