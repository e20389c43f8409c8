/*
 * Shows a game's status in a two-line header made of a title view and a subtitle view. With no
 * game, the title asks the user to start or select one and the subtitle stays empty. With a game,
 * a state line (ended, waiting, whose turn, or the 30-point opening prompt) is worked out first
 * and then moved into the title, while the subtitle lists the opponents with their tile counts.
 * The views are looked up lazily on each update and cached in fields.
 */
package nl.valneno.nummi.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import nl.valneno.nummi.R;
import nl.valneno.nummi.data.UserRepository;
import nl.valneno.nummi.models.Game;
import nl.valneno.nummi.models.Me;
import nl.valneno.nummi.models.Player;
import nl.valneno.nummi.models.User;

public class ActionBarHeader extends LinearLayout {

    public ActionBarHeader(Context context) {
        super(context);
    }

    public ActionBarHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private TextView titleView;
    private TextView subtitleView;

    /**
     * Needs userRepository and me to be non-null whenever game is non-null, because the opponent
     * loop always calls me.getUserID(). In the STARTED state the state line stays empty unless
     * there is a current turn and its user is found in the repository.
     */
    public void updateForGame(Game game, UserRepository userRepository, Me me) {
        findViews();

        String subtitleText = "";
        String titleText = "";

        if (game == null) {
            titleText = getContext().getString(R.string.start_or_select_a_game);

        } else {
            if (game.getGameState() == Game.State.ENDED) {
                subtitleText = getContext().getString(R.string.game_ended);

            } else if(game.getGameState() == Game.State.PENDING) {
                subtitleText = getContext().getString(R.string.waiting_for_opponents);

            } else if(game.getGameState() == Game.State.STARTED) {
                if (game.getCurrentTurn() != null) {
                    User turnUser = userRepository.findUser(game.getCurrentTurn().getId());
                    if (turnUser != null) {
                        String turnUserUserName = turnUser.getUserName();
                        // The turn is mine when the current-turn player's id equals my user id.
                        // The opening phase counts as over only once the player state is
                        // FULLY_STARTED.
                        boolean isMyTurn = game.getCurrentTurn().getId() == me.getUserID();
                        boolean hasStarted = game.getPlayerState() == Game.PlayerState.FULLY_STARTED;

                        String nonMyTurnText = getContext().getString(R.string._s_turn, turnUserUserName);

                        // There are three outcomes: my turn after the opening gives "your turn",
                        // my turn before the opening gives the collect-30-points prompt, and
                        // anyone else's turn gives that user's name formatted into the turn
                        // string.
                        if (isMyTurn && hasStarted) {
                            subtitleText = getContext().getString(R.string.your_turn);
                        } else if (isMyTurn && !hasStarted) {
                            subtitleText = getContext().getString(R.string.collect_30_points);
                        } else if (!isMyTurn) {
                            subtitleText = nonMyTurnText;
                        }
                    }
                }
            }

            // index puts ", " before every entry except the first, so two opponents yield text
            // such as "A (7), B (12)".
            int index = 0;
            StringBuilder opponentsBuilder = new StringBuilder();
            for (Player player : game.getOpponents(me.getUserID())) {
                User user = userRepository.findUser(player.getId());

                if (index>0)
                    opponentsBuilder.append(", ");

                // An opponent missing from the repository is shown with the no-username
                // placeholder.
                if (user != null)
                    opponentsBuilder.append(user.getUserName());
                else
                    opponentsBuilder.append(getContext().getString(R.string.no_username));

                opponentsBuilder.append(" (");
                // When the user is not found, the tile count is looked up for id 0 instead of the
                // player's id.
                opponentsBuilder.append(game.getTilesCountForUser(user != null ? user.getId() : 0));
                opponentsBuilder.append(")");

                index++;
            }

            /* state text becomes the title, the opponents with their tile count the subtitle */
            titleText = subtitleText;
            subtitleText = getContext().getString(R.string.game_with_, opponentsBuilder.toString());
        }

        if (titleView != null)
            titleView.setText(titleText);

        if (subtitleView != null)
            subtitleView.setText(subtitleText);
    }

    /**
     * Looks up each view only while its field is null and then reuses it. The views are forced to
     * a single line on every call, so long names are cut off rather than wrapped.
     */
    private void findViews() {
        if (titleView == null)
            titleView = findViewById(R.id.header_title);
        titleView.setLines(1);
        if (subtitleView == null)
            subtitleView = findViewById(R.id.header_subtitle);
        subtitleView.setLines(1);
    }
}
