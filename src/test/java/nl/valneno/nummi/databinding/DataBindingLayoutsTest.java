/*
 * Inflates layouts through DataBindingUtil inside a Robolectric AppCompatActivity that uses the
 * app theme, sets binding variables, and checks the bound views after executePendingBindings has
 * applied the pending changes at once. It covers three cases: an activity layout bound to the
 * LiveData step of GameRulesViewModel, a list row bound to a User and a scores flag, and a layout
 * whose included rows get their titles from the parent binding.
 */
package nl.valneno.nummi.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import nl.valneno.nummi.R;
import nl.valneno.nummi.models.GameRulePage;
import nl.valneno.nummi.models.User;
import nl.valneno.nummi.viewmodels.GameRulesViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Inflates layouts through DataBindingUtil (so through the merged mapper and the layout tags) and
 * checks that the bound views show the variables.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingLayoutsTest {

    private AppCompatActivity activity() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The theme is set before any layout is inflated, so the layouts below take the app's
        // styles.
        activity.setTheme(R.style.NummiTheme);
        return activity;
    }

    @Test
    public void activityLayoutShowsTheStepOfItsModel() {
        AppCompatActivity activity = activity();
        ActivityGameRulesBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_game_rules);
        GameRulesViewModel model = new GameRulesViewModel();
        // As GameRulesActivity does: the model first, then the lifecycle owner (which binds at once
        // in a started activity).
        binding.setModel(model);
        binding.setLifecycleOwner(activity);
        binding.executePendingBindings();
        // A fresh model's step shows the content page title.
        assertEquals(activity.getString(R.string.game_rule_page_title_content), binding.titleView.getText().toString());

        // A change to the LiveData reaches the view only because the lifecycle owner was set;
        // executePendingBindings then applies it before the check.
        model.getStep().setValue(GameRulePage.WIN);
        binding.executePendingBindings();
        assertEquals(activity.getString(R.string.game_rule_page_title_win), binding.titleView.getText().toString());
    }

    @Test
    public void rowShowsItsUser() {
        AppCompatActivity activity = activity();
        ListRowUserBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.list_row_user, null, false);
        // The asserts below show that 12 and 3 land in the won and lost fields; the other numbers
        // are not checked.
        User user = new User("Ann", 7, null, null, 12, 3, 2, 5);
        binding.setUser(user);
        // showScores sets the header's visibility: true gives VISIBLE, false gives GONE.
        binding.setShowScores(true);
        binding.executePendingBindings();
        assertEquals("Ann", binding.rowUserTitle.getText().toString());
        assertEquals("12", binding.scoreWon.getText().toString());
        assertEquals("3", binding.scoreLost.getText().toString());
        assertEquals(View.VISIBLE, binding.rowUserScoresHeader.getVisibility());

        binding.setShowScores(false);
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.rowUserScoresHeader.getVisibility());
    }

    @Test
    public void includedLayoutsGetTheirVariablesFromTheParent() {
        AppCompatActivity activity = activity();
        // No variables are set here, so the titles come from the layout itself and are passed down
        // to the included rows.
        FragmentAddFriendBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.fragment_add_friend, null, false);
        binding.executePendingBindings();
        String title = activity.getString(R.string.add_friend_search_friends_title);
        assertEquals(title, binding.searchFriendsButton.getTitle());
        // rootView is the included row's own root; it must be a direct child of the fragment's
        // root, and its second child is the TextView that shows the title.
        ViewGroup row = binding.searchFriendsButton.rootView;
        assertTrue(((ViewGroup) binding.getRoot()).indexOfChild(row) >= 0);
        assertEquals(title, ((TextView) row.getChildAt(1)).getText().toString());
        assertEquals(activity.getString(R.string.facebook), binding.facebookButton.getTitle());
    }
}
