/*
 * Shows a replay of a finished or running game as one page per turn, which the user steps through.
 * onCreate reads a History and a Game from the launching intent, then setupBoards turns each
 * GameTurn into a page holding a board screenshot with a caption above it, and adds the page to a
 * ViewFlipper. The caption names the player, says what they did, adds a tile count from the Game
 * and ends with the move position. next and previous move between pages. The action bar is hidden
 * in landscape, both at start and when the orientation changes.
 */
package nl.valneno.nummi;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import javax.inject.Inject;

import nl.valneno.nummi.data.UserRepository;
import nl.valneno.nummi.models.FirebaseScreenName;
import nl.valneno.nummi.models.Game;
import nl.valneno.nummi.models.GameTurn;
import nl.valneno.nummi.models.History;
import nl.valneno.nummi.models.Me;
import nl.valneno.nummi.util.Analytics;
import nl.valneno.nummi.util.Screenshot;
import nl.valneno.nummi.views.FontTextView;

public class HistoryActivity extends Hilt_HistoryActivity {
    /**
     * Filled by Dagger field injection through HistoryActivity_MembersInjector, so the field must
     * stay visible to that class in this package.
     */
    @Inject
    UserRepository repository;
    @Inject
    Analytics analytics;
    /**
     * Ordered list of turns; each turn becomes one flipper page, in list order.
     */
    private History history;
    private Game nummiGame;
    /**
     * Holds every turn page; created pages are only added here, never removed.
     */
    private ViewFlipper viewSwitcher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);

        // These extra keys must match the ones used by the activity that starts this screen, or
        // both values come back null and no pages are built.
        history = getIntent().getParcelableExtra("nl.valneno.nummi.game_history_sent_by_intent");
        nummiGame = getIntent().getParcelableExtra("nl.valneno.nummi.nummi_game_sent_by_intent");
        viewSwitcher = findViewById(R.id.history_view_switcher);

        // Applies landscape handling at start as well, since onConfigurationChanged does not run
        // for the orientation the activity is created in.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (getSupportActionBar() != null) {
                getSupportActionBar().hide();
            }
        }

        setupBoards();
    }

    @Override
    public void onResume() {
        super.onResume();
        analytics.setScreenName(this, FirebaseScreenName.HISTORY);
    }

    private void setupBoards() {
        // Missing extras leave the flipper with no pages rather than failing.
        if (history==null || nummiGame==null) {
            return;
        }
        // One-based position of the current turn, used in the caption's "(n/total)" suffix.
        int moveNumber = 0;
        for (GameTurn turn : history.getTurns()) {
            moveNumber++;

            RelativeLayout relativeLayout = new RelativeLayout(this);

            ImageView imageView = new ImageView(this);
            // The screenshot is drawn from the turn's own data, so each page shows the board as it
            // was after that move.
            imageView.setImageBitmap(Screenshot.getScreenshotOfGame(turn, this));
            RelativeLayout.LayoutParams viewLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            relativeLayout.addView(imageView, viewLayoutParams);

            FontTextView textView = new FontTextView(this);
            textView.setTextColor(ContextCompat.getColor(this, R.color.white));
            textView.setTextSize(14);
            textView.setGravity(Gravity.CENTER_HORIZONTAL);

            String userName;
            // A turn with no user belongs to the player using the app, so the localized "you"
            // string is shown instead of a looked-up name.
            if (turn.getUser() == null) {
                userName = getString(R.string.you);
            } else {
                userName = repository.findUser(turn.getUser()).getUserName();
            }
            if (userName == null) {
                userName = "no username";
            }
            // Resolved separately from the name because the tile count needs an id: the local
            // player's id comes from the Me singleton, anyone else's from the repository.
            int userID;
            if (turn.getUser() == null) {
                // dit is jezelf
                userID = Me.Companion.getInstance().getUserID();
            } else {
                userID = repository.findUser(turn.getUser()).getId();
            }
            String text;
            // Any action that is neither "pick" nor "won" is shown as putting tiles on the table.
            if (turn.getAction().equals("pick")) {
                // The count comes from the Game passed in the intent, looked up by the player's
                // id.
                int tt = nummiGame.getTilesCountForUser(userID);
                text = getString(R.string._picked_a_tile_from_the_stack_,userName,tt);
            } else if (turn.getAction().equals("won")) {
                text = getString(R.string._won_,userName);
            } else {
                int tt = nummiGame.getTilesCountForUser(userID);
                text = getString(R.string._put_tiles_on_the_table_,userName,tt);
            }
            // Starts with a space and a line break so the position sits on its own line; for turn
            // 3 of 10 the caption ends with "(3/10)".
            SpannableStringBuilder builder= new SpannableStringBuilder(" \n("+moveNumber+"/"+history.getTurns().size()+")");
            textView.setText((Spanned) TextUtils.concat(text,builder));

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            relativeLayout.addView(textView, params);

            // ViewFlipper is a FrameLayout, so its children take FrameLayout params.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            viewSwitcher.addView(relativeLayout, layoutParams);
        }
    }

    /**
     * Takes a View so it can serve as a click handler; ViewFlipper wraps from the last page back
     * to the first.
     */
    public void next(View view) {
        viewSwitcher.showNext();
    }

    public void previous(View view) {
        viewSwitcher.showPrevious();
    }

    /**
     * Runs when the activity handles a configuration change itself instead of being recreated,
     * keeping the action bar hidden in landscape and shown in portrait.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

            if (getSupportActionBar() != null) {
                getSupportActionBar().hide();
            }
        } else {
            if (getSupportActionBar() != null) {
                getSupportActionBar().show();
            }
        }
        super.onConfigurationChanged(newConfig);
    }

}
