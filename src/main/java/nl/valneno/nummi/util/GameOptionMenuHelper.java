/*
 * Runs the game screen's menu actions: submitting a move, passing and opening chat. It hands the
 * work to the presenter's UserActionListener. The game, rack, board and context are captured from
 * the fragment at construction, so the helper keeps using those objects even if the fragment later
 * swaps in new ones. Move and pass both stop silently when there is no game, no current turn or
 * the fragment is detached. Both show a toast when it is not the signed-in user's turn.
 */
package nl.valneno.nummi.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import java.util.ArrayList;

import nl.valneno.nummi.ChatActivity;
import nl.valneno.nummi.R;
import nl.valneno.nummi.factory.DialogFactory;
import nl.valneno.nummi.fragments.GameFragment;
import nl.valneno.nummi.models.Game;
import nl.valneno.nummi.models.Me;
import nl.valneno.nummi.models.Sequence;
import nl.valneno.nummi.presenters.GameContract;

public class GameOptionMenuHelper {

    private GameContract.UserActionListener mActionListener;
    private static final int chatRequestCode = 38;
    private Rack rack;
    private Board board;
    private Game game;
    private Context context;
    private GameFragment gameFragment;
    private Me me;
    private DialogFactory dialogFactory;

    public GameOptionMenuHelper(GameFragment gameFragment, GameContract.UserActionListener mActionListener, DialogFactory dialogFactory, Me me) {
        this.gameFragment = gameFragment;
        this.mActionListener = mActionListener;
        this.context = gameFragment.getContext();
        this.game = gameFragment.getGame();
        this.rack = gameFragment.getRack();
        this.board = gameFragment.getBoard();
        this.dialogFactory = dialogFactory;
        this.me = me;
    }

    public void makeMove(boolean sfxOn) {

        // Bails out before any UI work when the game or turn is missing or the fragment is no
        // longer attached.
        if (game == null || !gameFragment.isAdded() || game.getCurrentTurn() == null) {
            return;
        }

        // Compares the id of the player whose turn it is with the signed-in user's id from Me.
        if (game.getCurrentTurn().getId() != me.getUserID()) {
            String notYourTurnMsg = context.getString(R.string.it_s_not_your_turn);
            gameFragment.showToast(notYourTurnMsg);
            return;
        }

        ProgressDialogHelper progressDialogHelper = new ProgressDialogHelper();
        ProgressDialog pg = progressDialogHelper.createProgressDialog(context, context.getString(R.string.processing_move));
        ArrayList<String> sequenceScratches = new ArrayList<String>();
        ArrayList<String> sequenceXs = new ArrayList<String>();
        ArrayList<String> sequenceYs = new ArrayList<String>();

        // Fills three parallel lists, so index i in each list refers to the same sequence on the
        // board.
        for(Sequence sequence: board.getSequences()) {
            sequenceScratches.add(sequence.getSequenceString());
            // Positions are sent relative to the board's content size: the coordinate is divided
            // by the width or height, multiplied by 100000, truncated to int and turned into text.
            // A fraction of 0.25 becomes "25000".
            sequenceXs.add(((int)((sequence.getxPos() / board.getContentWidth()) * 100000)) + "");
            sequenceYs.add(((int)((sequence.getyPos() / board.getContentHeight()) * 100000)) + "");
        }

        String newRack = rack.getRackString();

        // The progress dialog is created here and passed on with the move data and the rack as
        // text.
        mActionListener.makeMoveWithParams(newRack, game, sequenceScratches, sequenceXs, sequenceYs, pg, gameFragment.isAdded(), sfxOn);
    }

    public void makePass() {

        if (game == null || !gameFragment.isAdded() || game.getCurrentTurn() == null) {
            return;
        }

        if (game.getCurrentTurn().getId() != me.getUserID()) {
            String notYourTurnMsg = context.getString(R.string.it_s_not_your_turn);
            gameFragment.showToast(notYourTurnMsg);
            return;
        }

        // Passing asks first: the dialog's click listener runs defMakePass, so nothing is sent
        // unless the user answers it.
        dialogFactory.createPickTileDialog(gameFragment.getContext(),
                (dialog1, which1) -> defMakePass()).show();
    }


    /**
     * Sends the pass with the current rack string and a progress dialog.
     */
    private void defMakePass() {

        ProgressDialogHelper progressDialogHelper = new ProgressDialogHelper();
        ProgressDialog pg = progressDialogHelper.createProgressDialog(context, context.getString(R.string.processing_pass));
        String newRack = rack.getRackString();
        game.getTurn();
        mActionListener.makePassWithParams(newRack, game, pg, gameFragment.isAdded());
    }


    public void openChat() {
        if (game != null) {
            Intent intent = new Intent(gameFragment.getActivity(), ChatActivity.class);
            intent.putExtra(Constants.INTENT_GAME, (Parcelable) game);
            // Starting from the fragment's activity with request code 38 routes the chat result to
            // that activity's result callback.
            gameFragment.getActivity().startActivityForResult(intent, chatRequestCode);
        }
    }

}
