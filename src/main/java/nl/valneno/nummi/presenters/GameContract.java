/*
 * Declares the callback contract between a game screen and the code that drives it. GameView
 * receives results: a loaded game with whether it is the user's turn, errors, a freshly started
 * game, toasts, the rate prompt, tile highlights and game-list updates. UserActionListener carries
 * the user's requests: start a game, load a game by id, submit a move or pass, each with an auth
 * token and a progress dialog. Smaller interfaces cover ended games, history loading and ads.
 */
package nl.valneno.nummi.presenters;

import android.app.Activity;
import android.app.ProgressDialog;

import java.util.ArrayList;

import nl.valneno.nummi.http.ApiError;
import nl.valneno.nummi.models.Game;
import nl.valneno.nummi.models.History;
import nl.valneno.nummi.models.Player;

public interface GameContract {

	interface GameView {
		void presentGameWithHistory(Game loadedGame, boolean isMyTurn);

		void HandleError(ApiError error);

		void startNewGame(Game game);

		void showRateAppDialog();

		void showToast(String str);

		void highlightNewAndMovedTiles(History history);

		void updateGameListForGame(Game showGame);
	}

	interface UserActionListener {
		/**
		 * The animated flag travels alongside the progress dialog so the caller chooses both how
		 * progress is shown and whether the result appears with animation.
		 */
		void startNewGameWithPlayers(ArrayList<Player> arrayList, String authToken, ProgressDialog progressDialog, boolean animated);

		void getGameForID(int id, String authToken, ProgressDialog progress, boolean waitForGame, boolean animated);

		/**
		 * A move sends the local and server tile lists and the local sequences together, so both
		 * sides of the board state reach the implementation in one call.
		 */
		void makeMoveWithParams(String authToken, Game game, ArrayList<String> localTiles, ArrayList<String> serverTiles, ArrayList<String> localSequences, ProgressDialog progress, boolean waitForGame, boolean animated);

		void makePassWithParams(String authToken, Game game, ProgressDialog progress, boolean waitForGame);
	}

	interface GameEnded {
		void setupEndedGameView(Game game, boolean animated);
	}

	interface GameHistory {
		void getAndShowHistory(Game game, boolean waitForGame, boolean animated);
	}

	interface GameAd {
		void preloadAd(Activity activity);

		void showAdMove(Activity activity);

		void showAdPass(Activity activity);
	}
}
