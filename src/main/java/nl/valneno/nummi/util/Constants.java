/*
 * Defines app-wide string keys for intent extras, broadcast actions and shared preferences, along
 * with request codes and static helpers. The helpers check the Android version and screen size,
 * convert dp to px, test connectivity and validate email addresses. Two of them share the
 * signed-in user's username through Twitter or Facebook. The only mutable state shared here is the
 * static showingLogin flag and the non-final preference key strings. Both sharing methods read the
 * username from the Me singleton, so it must already hold a user when they are called.
 */
package nl.valneno.nummi.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.util.TypedValue;
import android.widget.Toast;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import nl.valneno.nummi.R;
import nl.valneno.nummi.models.Me;

public class Constants {

	/********************** Intents ****************************/


	public static final String INTET_USER_ID = "nl.valneno.nummi.user_id";
	/**
	 * Key under which a Game travels as a Parcelable extra; GameOptionMenuHelper.openChat uses it
	 * when starting the chat screen.
	 */
	public static final String INTENT_GAME = "nl.valneno.nummi.game_sent_by_intent";
	/**
	 * Key for the game extra sent to the history screen, next to the History object under
	 * INTENT_HISTORY.
	 */
	public static final String INTENT_GAME_NUMMI = "nl.valneno.nummi.nummi_game_sent_by_intent";
	public static final String INTENT_GAME_OPPONENT_INDEX = "nl.valneno.nummi.opponent_index_sent_by_intent";
	public static final String INTENT_GAME_ID = "nl.valneno.nummi.game_id";
	public static final String INTENT_FRIEND = "nl.valneno.nummi.friend_sent_by_intent";
	public static final String INTENT_EMAIL = "nl.valneno.nummi.email_sent_by_intent";

	public static final String INTENT_ME_USER = "nl.valneno.nummi.me";
	public static final String INTENT_HISTORY = "nl.valneno.nummi.game_history_sent_by_intent";
	public static final String INTENT_USER_PICKED = "nl.valneno.nummi.opponent_picked";
	public static final String INTENT_MSG_READ = "nl.valneno.nummi.nr_of_msgs_read_sent_by_intent";
	public static final String INTENT_FRIENDS_LIST = "nl.valneno.nummi.friends_list";
	public static final String INTENT_LOST_MESSAGE = "nl.valneno.nummi.lost_message_to_show_user_send_by_intent";
	public static final String INTENT_FORCE_REFRESH_GAME_LIST = "nl.valneno.nummi.force_refresh";
	/**
	 * This key and INTENT_SUGGESTION carry no package prefix; a key only has to be the same string
	 * on the side that puts the extra and the side that reads it.
	 */
	public static final String INTENT_ADD_FRIEND_RESULT_RESOURCE_ID = "add_friend_resource_id";
	public static final String INTENT_SUGGESTION = "suggestion";
	public static final String INTENT_CONTACTS_PICKED = "nl.valneno.nummi.contacts_sent_by_intent";
	public static final String INTENT_DYNAMIC_LINK_INVITATION_USER_ID = "nl.valneno.nummi.dynamic_link_user_id";
	public static final String INTENT_AVATAR_URL = "nl.valneno.nummi.avatar_url";
	public static final String INTENT_PROFILE_DETAIL_ORIGIN = "nl.valneno.nummi.profile_detail_origin";
	public static final String INTENT_FRIENDS_PICK_OPPONENT = "nl.valneno.nummi.setbyintent_openend_to_pick_opponent";
	public static final String INTENT_PENDING_GAME = "nl.valneno.nummi.pending_game_sent_by_intent";
	public static final String INTENT_INVITATION_ENTRY = "nl.valneno.nummi.invitation_entry";

	public static final String PROFILE_DETAIL_ORIGIN_BATTLE = "battle";
	/**
	 * The activity and permission result callbacks tell replies apart by these numbers, so each
	 * one should stay distinct from the others and from the chat request code 38 in
	 * GameOptionMenuHelper.
	 */
	public static final int PERMISSION_CAMERA = 5;
	public static final int REQUEST_CODE_PICTURE = 4;
	public static final int REQUEST_CODE_GALLERY = 6;
	public static final int REQUEST_CODE_GOOGLE_SIGN_IN = 7;

	/********************** Broadcast actions ****************************/
	public static final String BC_ACTION_BOARD = "nl.valneno.nummi.push_received_action_update_board_game";
	/**
	 * A broadcast receiver only gets these when its filter names the exact same action string, so
	 * sender and receiver must both refer to these constants.
	 */
	public static final String BC_ACTION_CHAT = "nl.valneno.nummi.push_received_action_update_chat_messages";
	public static final String BC_ACTION_GAMES = "nl.valneno.nummi.push_received_action_update_game_list";
	public static final String BC_ACTION_LOST = "nl.valneno.nummi.push_received_action_show_lost_message";
	public static final String BC_ACTION_FRIENDS = "nl.valneno.nummi.push_received_action_update_friend_list";
	public static final String BC_ACTION_BG = "nl.valneno.nummi.broadcastmessage_to_update_bg_immediately";


	/********************** GCM ****************************/
	public static final String GCM_SENDER_ID = "YOUR_GCM_SENDER_ID";

	/********************** preferences ****************************/
	public static final String KEY_BACKGROUND_SET = "nl.valneno.nummi.bg_set_by_user";
	/**
	 * Values already saved under a preference key are no longer found if the key string is
	 * changed.
	 */
	public static final String KEY_VIBRATE_ON = "VIBRATE_IS_ON";
	public static final String KEY_LED_ON = "LED_IS_ON";
	public static final String KEY_SOUND_ON = "SOUND_IS_ON";
	public static final String KEY_SOUND_SET = "nl.valneno.nummi.sound_set_by_user";
	public static final String KEY_DEVICE_TOKEN = "PUSH_REGISTRATION_TOKEN";
	public static final String KEY_DEVICE_ID = "PUSH_REGISTRATION_ID";
	public static final String KEY_NOTIFCATION = "nl.9-to-5.is_push_notification_on";
	public static final String KEY_FONT_SET = "nl.valneno.nummi.font_set_by_user_for_the_tile";
	public static final String KEY_AD_COUNT_MOVE =  "nl.valneno.nummi.ad_count_move";
	public static final String KEY_AD_COUNT_PASS =  "nl.valneno.nummi.ad_count";

	public static final String PREFS_TILE = "nl.valneno.nummi.tile_prefs"; /** Shared preferences file name */
	public static final String kTileBgGreenColorSet = "nl.valneno.nummi.tile_green_color_set"; /** Shared preferences full inner color set */
	public static final String kTileBgRedColorSet = "nl.valneno.nummi.tile_red_color_set"; /** Shared preferences full inner color set */
	public static final String kTileBgBlueColorSet = "nl.valneno.nummi.tile_blue_color_set"; /** Shared preferences full inner color set */

	public static String kForceLandscape = "nl.valneno.nummi.force_landscape";
	public static final String kTwoFingerDrag = "nl.valneno.nummi.two_finger_drag";
	public static String kTileBgGreenNewColorSet = "nl.valneno.nummi.tile_green_color_new_set";
	public static String kTileBgRedNewColorSet = "nl.valneno.nummi.tile_red_color_new_set";
	public static String kTileBgBlueNewColorSet = "nl.valneno.nummi.tile_blue_color_new_set";

	/** Weather the android version is above or equal to honeycomb */
	public static boolean isHoneycomb() {
		// True on API level 11 and above, since SDK_INT is the running device's API level.
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
	}
	/** Weather the devide is a tablet or not */
	public static boolean isTablet(Context context) {
		// Masks out the size bits of screenLayout; only the xlarge size class (value 4) passes, so
		// a large (value 3) screen is not treated as a tablet.
		return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_XLARGE;
	}
	/** Weather the devide is a honeycomb or higher tablet or not */
	public static boolean isHoneycombTablet(Context context) {
		return isHoneycomb() && isTablet(context);
	}

    /**
     * applyDimension in DIP units multiplies by the display density, so 16 dp on a density-2.0
     * screen returns 32.0 px.
     */
    public static float getPxForDp(Context context, int dpns) {
        int dp = (int) dpns;
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        return px;
    }

	/**
	 * Process-wide flag held in a static field, so every screen sees the same value until the
	 * process ends.
	 */
	public static boolean showingLogin = false;

	/**
	 * Returns false rather than throwing when there is no connectivity service or no active
	 * network; true only if the active network is both available and connected.
	 */
	public static boolean userHasConnection(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm == null)
		{
			return false;
		}
		if (cm.getActiveNetworkInfo() == null)
		{
			return false;
		}
		return (cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected());
	}

	/**
	 * A null address is rejected up front, and matches() requires the whole string to fit the
	 * platform email pattern, not just a part of it.
	 */
	public static boolean isEmailAddress(String email) {
		if (email == null) {
			return false;
		} else {
			return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
		}
	}

	/**
	 * Builds the invitation from a localized prefix plus the username and opens a tweet-compose
	 * page with ACTION_VIEW, letting the system pick a browser or app.
	 */
	public static void shareUsernameOnTwitter(Context context) {

		String username = Me.Companion.getInstance().getUser().getUserName();
		String txt = context.getResources().getString(R.string.invite_me_to_a_game_of_nummi_my_username_is_) + username;

		try {
			// URL-encoding as UTF-8 turns spaces and symbols in the text into a valid query
			// parameter.
			String url = "https://twitter.com/intent/tweet?source=webclient&text=" + URLEncoder.encode(txt, "utf-8");
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(url));
			context.startActivity(intent);

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}


	/**
	 * Opens the Facebook share dialog over the given activity, with the same invitation text as
	 * the quote.
	 */
	public static void inviteFacebookFriends(Activity activity) {

		String username = Me.Companion.getInstance().getUser().getUserName();
		String txt = activity.getResources().getString(R.string.invite_me_to_a_game_of_nummi_my_username_is_) + username;

        if (!ShareDialog.canShow(ShareLinkContent.class)) {
            Toast.makeText(activity, "something went wrong", Toast.LENGTH_SHORT).show();
        }

        // Only the quote depends on the user; the content link is a fixed value.
        ShareLinkContent linkContent = new ShareLinkContent.Builder()
                .setQuote(txt)
                .setContentUrl(Uri.parse("https://www.facebook.com/sampleapp/"))
                .build();

        ShareDialog.show(activity, linkContent);
    }
}
