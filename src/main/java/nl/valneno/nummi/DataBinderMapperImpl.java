/*
 * Maps this app's layout resources to their binding classes for the androidx data binding library.
 * A layout resource id is first turned into a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that number, checks the root view's
 * tag against the one string expected for that layout, and constructs the matching binding.
 * getLayoutId works in the other direction, from a tag string to a resource id through
 * InnerLayoutIdLookup, and convertBrIdToString turns a numeric bindable-property id into its name
 * through InnerBrLookup. All tables are static, filled once in static initializers and only read
 * afterwards.
 */
package nl.valneno.nummi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nl.valneno.nummi.databinding.ActivityAddfriendBindingImpl;
import nl.valneno.nummi.databinding.ActivityAvatarBindingImpl;
import nl.valneno.nummi.databinding.ActivityBattleBindingImpl;
import nl.valneno.nummi.databinding.ActivityChatBindingImpl;
import nl.valneno.nummi.databinding.ActivityGameBindingImpl;
import nl.valneno.nummi.databinding.ActivityGameRulesBindingImpl;
import nl.valneno.nummi.databinding.ActivityGamesBindingImpl;
import nl.valneno.nummi.databinding.ActivityNewFeatureBindingImpl;
import nl.valneno.nummi.databinding.ActivityOptionsBindingImpl;
import nl.valneno.nummi.databinding.ActivityRankingBindingImpl;
import nl.valneno.nummi.databinding.ActivityRecruitBindingImpl;
import nl.valneno.nummi.databinding.ActivityTutorialBindingImpl;
import nl.valneno.nummi.databinding.AlertRateThisAppBindingImpl;
import nl.valneno.nummi.databinding.DialogChangePasswordBindingImpl;
import nl.valneno.nummi.databinding.DialogChangeValueBindingImpl;
import nl.valneno.nummi.databinding.FragmentAccountBindingImpl;
import nl.valneno.nummi.databinding.FragmentAddFriendBindingImpl;
import nl.valneno.nummi.databinding.FragmentBattleBindingImpl;
import nl.valneno.nummi.databinding.FragmentBottomSheetBindingImpl;
import nl.valneno.nummi.databinding.FragmentBottomSheetSuggestionBindingImpl;
import nl.valneno.nummi.databinding.FragmentChatBindingImpl;
import nl.valneno.nummi.databinding.FragmentCustomizeTileBindingImpl;
import nl.valneno.nummi.databinding.FragmentEditBackgroundBindingImpl;
import nl.valneno.nummi.databinding.FragmentEmailLoginBottomSheetBindingImpl;
import nl.valneno.nummi.databinding.FragmentFacebookFriendsBindingImpl;
import nl.valneno.nummi.databinding.FragmentFriendsBindingImpl;
import nl.valneno.nummi.databinding.FragmentGameStartBindingImpl;
import nl.valneno.nummi.databinding.FragmentImportContactsBindingImpl;
import nl.valneno.nummi.databinding.FragmentInviteMailBindingImpl;
import nl.valneno.nummi.databinding.FragmentLoginBindingImpl;
import nl.valneno.nummi.databinding.FragmentOptionsBindingImpl;
import nl.valneno.nummi.databinding.FragmentPasswordResetBindingImpl;
import nl.valneno.nummi.databinding.FragmentProfileDetailBindingImpl;
import nl.valneno.nummi.databinding.FragmentReportUserBindingImpl;
import nl.valneno.nummi.databinding.FragmentSearchFriendsBindingImpl;
import nl.valneno.nummi.databinding.FragmentSignupBindingImpl;
import nl.valneno.nummi.databinding.LayoutAddFriendOptionBindingImpl;
import nl.valneno.nummi.databinding.LayoutGameAvatarsBindingImpl;
import nl.valneno.nummi.databinding.LayoutGameEndedBindingImpl;
import nl.valneno.nummi.databinding.LayoutGameRulesContentBindingImpl;
import nl.valneno.nummi.databinding.LayoutGameRulesPlaceTilesBindingImpl;
import nl.valneno.nummi.databinding.LayoutGameRulesPlayBindingImpl;
import nl.valneno.nummi.databinding.LayoutGameRulesWinBindingImpl;
import nl.valneno.nummi.databinding.LayoutGameStartOpponentBindingImpl;
import nl.valneno.nummi.databinding.LayoutGamesHeaderBindingImpl;
import nl.valneno.nummi.databinding.LayoutNewFeatureDynamicLinkFirstBindingImpl;
import nl.valneno.nummi.databinding.LayoutNewFeatureDynamicLinkSecondBindingImpl;
import nl.valneno.nummi.databinding.LayoutOptionsHeaderBindingImpl;
import nl.valneno.nummi.databinding.LayoutProgressOverlayBindingImpl;
import nl.valneno.nummi.databinding.LayoutProgressViewBindingImpl;
import nl.valneno.nummi.databinding.LayoutRadioButtonReportTypeBindingImpl;
import nl.valneno.nummi.databinding.ListBindingImpl;
import nl.valneno.nummi.databinding.ListRowBgBindingImpl;
import nl.valneno.nummi.databinding.ListRowGameBindingImpl;
import nl.valneno.nummi.databinding.ListRowHeaderBindingImpl;
import nl.valneno.nummi.databinding.ListRowSliderBindingImpl;
import nl.valneno.nummi.databinding.ListRowUserBindingImpl;
import nl.valneno.nummi.databinding.RowAccountBindingImpl;
import nl.valneno.nummi.databinding.RowAccountConnectBindingImpl;
import nl.valneno.nummi.databinding.RowAccountPersonalScoresBindingImpl;
import nl.valneno.nummi.databinding.RowBattleParticipantBindingImpl;
import nl.valneno.nummi.databinding.RowFriendBindingImpl;
import nl.valneno.nummi.databinding.RowFriendListBindingImpl;
import nl.valneno.nummi.databinding.RowOptionBindingImpl;
import nl.valneno.nummi.databinding.RowOptionCheckboxBindingImpl;
import nl.valneno.nummi.databinding.RowProfileDetailScoreItemBindingImpl;
import nl.valneno.nummi.databinding.RowSearchFacebookFriendBindingImpl;
import nl.valneno.nummi.databinding.RowSearchFriendBindingImpl;
import nl.valneno.nummi.databinding.TheirMessageRowBindingImpl;
import nl.valneno.nummi.databinding.UserLayoutNewBindingImpl;
import nl.valneno.nummi.databinding.YourMessageRowBindingImpl;

/**
 * Each layout handled here appears in four places that must agree: an internal constant below, an
 * entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. Leaving one of them out breaks the mapping in one direction. For example, a
 * layout with a table entry but no case falls through the switch and returns null, and a layout
 * with no tag entry makes getLayoutId answer 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder relies on that to tell an unknown layout from a known one. The values
   * run without gaps in alphabetical order of layout name, one per layout, up to 71. Each value
   * must stay unique, because two layouts sharing a value would reach the same switch case, where
   * the tag check would reject one of them.
   */
  private static final int LAYOUT_ACTIVITYADDFRIEND = 1;

  private static final int LAYOUT_ACTIVITYAVATAR = 2;

  private static final int LAYOUT_ACTIVITYBATTLE = 3;

  private static final int LAYOUT_ACTIVITYCHAT = 4;

  private static final int LAYOUT_ACTIVITYGAME = 5;

  private static final int LAYOUT_ACTIVITYGAMERULES = 6;

  private static final int LAYOUT_ACTIVITYGAMES = 7;

  private static final int LAYOUT_ACTIVITYNEWFEATURE = 8;

  private static final int LAYOUT_ACTIVITYOPTIONS = 9;

  private static final int LAYOUT_ACTIVITYRANKING = 10;

  private static final int LAYOUT_ACTIVITYRECRUIT = 11;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 12;

  /**
   * Values 13 to 15 cover the alert_ and dialog_ layouts. Numbering follows the resource names
   * alphabetically, not the kind of screen.
   */
  private static final int LAYOUT_ALERTRATETHISAPP = 13;

  private static final int LAYOUT_DIALOGCHANGEPASSWORD = 14;

  private static final int LAYOUT_DIALOGCHANGEVALUE = 15;

  private static final int LAYOUT_FRAGMENTACCOUNT = 16;

  private static final int LAYOUT_FRAGMENTADDFRIEND = 17;

  private static final int LAYOUT_FRAGMENTBATTLE = 18;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEET = 19;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETSUGGESTION = 20;

  private static final int LAYOUT_FRAGMENTCHAT = 21;

  private static final int LAYOUT_FRAGMENTCUSTOMIZETILE = 22;

  private static final int LAYOUT_FRAGMENTEDITBACKGROUND = 23;

  private static final int LAYOUT_FRAGMENTEMAILLOGINBOTTOMSHEET = 24;

  private static final int LAYOUT_FRAGMENTFACEBOOKFRIENDS = 25;

  private static final int LAYOUT_FRAGMENTFRIENDS = 26;

  private static final int LAYOUT_FRAGMENTGAMESTART = 27;

  private static final int LAYOUT_FRAGMENTIMPORTCONTACTS = 28;

  private static final int LAYOUT_FRAGMENTINVITEMAIL = 29;

  private static final int LAYOUT_FRAGMENTLOGIN = 30;

  private static final int LAYOUT_FRAGMENTOPTIONS = 31;

  private static final int LAYOUT_FRAGMENTPASSWORDRESET = 32;

  private static final int LAYOUT_FRAGMENTPROFILEDETAIL = 33;

  private static final int LAYOUT_FRAGMENTREPORTUSER = 34;

  private static final int LAYOUT_FRAGMENTSEARCHFRIENDS = 35;

  private static final int LAYOUT_FRAGMENTSIGNUP = 36;

  /**
   * From here to 51 the constants cover resources whose names themselves begin with layout_, which
   * is why that word appears twice in these constant names.
   */
  private static final int LAYOUT_LAYOUTADDFRIENDOPTION = 37;

  private static final int LAYOUT_LAYOUTGAMEAVATARS = 38;

  private static final int LAYOUT_LAYOUTGAMEENDED = 39;

  private static final int LAYOUT_LAYOUTGAMERULESCONTENT = 40;

  private static final int LAYOUT_LAYOUTGAMERULESPLACETILES = 41;

  private static final int LAYOUT_LAYOUTGAMERULESPLAY = 42;

  private static final int LAYOUT_LAYOUTGAMERULESWIN = 43;

  private static final int LAYOUT_LAYOUTGAMESTARTOPPONENT = 44;

  private static final int LAYOUT_LAYOUTGAMESHEADER = 45;

  private static final int LAYOUT_LAYOUTNEWFEATUREDYNAMICLINKFIRST = 46;

  private static final int LAYOUT_LAYOUTNEWFEATUREDYNAMICLINKSECOND = 47;

  private static final int LAYOUT_LAYOUTOPTIONSHEADER = 48;

  private static final int LAYOUT_LAYOUTPROGRESSOVERLAY = 49;

  private static final int LAYOUT_LAYOUTPROGRESSVIEW = 50;

  private static final int LAYOUT_LAYOUTRADIOBUTTONREPORTTYPE = 51;

  /**
   * LAYOUT_LIST belongs to the resource named just list. The list_row_* layouts that follow are
   * separate resources with their own ids, tags and binding classes.
   */
  private static final int LAYOUT_LIST = 52;

  private static final int LAYOUT_LISTROWBG = 53;

  private static final int LAYOUT_LISTROWGAME = 54;

  private static final int LAYOUT_LISTROWHEADER = 55;

  private static final int LAYOUT_LISTROWSLIDER = 56;

  private static final int LAYOUT_LISTROWUSER = 57;

  /**
   * Values 58 to 71 cover the row_ layouts and then their_message_row, user_layout_new and
   * your_message_row, still in alphabetical order.
   */
  private static final int LAYOUT_ROWACCOUNT = 58;

  private static final int LAYOUT_ROWACCOUNTCONNECT = 59;

  private static final int LAYOUT_ROWACCOUNTPERSONALSCORES = 60;

  private static final int LAYOUT_ROWBATTLEPARTICIPANT = 61;

  private static final int LAYOUT_ROWFRIEND = 62;

  private static final int LAYOUT_ROWFRIENDLIST = 63;

  private static final int LAYOUT_ROWOPTION = 64;

  private static final int LAYOUT_ROWOPTIONCHECKBOX = 65;

  private static final int LAYOUT_ROWPROFILEDETAILSCOREITEM = 66;

  private static final int LAYOUT_ROWSEARCHFACEBOOKFRIEND = 67;

  private static final int LAYOUT_ROWSEARCHFRIEND = 68;

  private static final int LAYOUT_THEIRMESSAGEROW = 69;

  private static final int LAYOUT_USERLAYOUTNEW = 70;

  /**
   * 71 is both the highest value and the number of layouts, matching the initial capacities given
   * to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_YOURMESSAGEROW = 71;

  /**
   * Keyed by R.layout resource id and valued by the constants above. The capacity of 71 equals the
   * number of entries put in the static block, so the backing arrays hold them without growing.
   * Translating the large, scattered resource ids into 1..71 gives the switch in getDataBinder a
   * compact set of case labels.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(71);

  static {
    // Each put pairs a resource id with its internal constant. SparseIntArray.put replaces the
    // value when a key is put twice, so two layouts must not resolve to the same resource id here.
    // The entries need no particular order, because the array keeps its keys sorted itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addfriend, LAYOUT_ACTIVITYADDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_avatar, LAYOUT_ACTIVITYAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_battle, LAYOUT_ACTIVITYBATTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game, LAYOUT_ACTIVITYGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_rules, LAYOUT_ACTIVITYGAMERULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_games, LAYOUT_ACTIVITYGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_feature, LAYOUT_ACTIVITYNEWFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_options, LAYOUT_ACTIVITYOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ranking, LAYOUT_ACTIVITYRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recruit, LAYOUT_ACTIVITYRECRUIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_rate_this_app, LAYOUT_ALERTRATETHISAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_password, LAYOUT_DIALOGCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_value, LAYOUT_DIALOGCHANGEVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_friend, LAYOUT_FRAGMENTADDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_battle, LAYOUT_FRAGMENTBATTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet, LAYOUT_FRAGMENTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_suggestion, LAYOUT_FRAGMENTBOTTOMSHEETSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customize_tile, LAYOUT_FRAGMENTCUSTOMIZETILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_background, LAYOUT_FRAGMENTEDITBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_login_bottom_sheet, LAYOUT_FRAGMENTEMAILLOGINBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_facebook_friends, LAYOUT_FRAGMENTFACEBOOKFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friends, LAYOUT_FRAGMENTFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_start, LAYOUT_FRAGMENTGAMESTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_import_contacts, LAYOUT_FRAGMENTIMPORTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_mail, LAYOUT_FRAGMENTINVITEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_options, LAYOUT_FRAGMENTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_reset, LAYOUT_FRAGMENTPASSWORDRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_detail, LAYOUT_FRAGMENTPROFILEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_user, LAYOUT_FRAGMENTREPORTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_friends, LAYOUT_FRAGMENTSEARCHFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_friend_option, LAYOUT_LAYOUTADDFRIENDOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_avatars, LAYOUT_LAYOUTGAMEAVATARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_ended, LAYOUT_LAYOUTGAMEENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_rules_content, LAYOUT_LAYOUTGAMERULESCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_rules_place_tiles, LAYOUT_LAYOUTGAMERULESPLACETILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_rules_play, LAYOUT_LAYOUTGAMERULESPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_rules_win, LAYOUT_LAYOUTGAMERULESWIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_start_opponent, LAYOUT_LAYOUTGAMESTARTOPPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_games_header, LAYOUT_LAYOUTGAMESHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_feature_dynamic_link_first, LAYOUT_LAYOUTNEWFEATUREDYNAMICLINKFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_feature_dynamic_link_second, LAYOUT_LAYOUTNEWFEATUREDYNAMICLINKSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_options_header, LAYOUT_LAYOUTOPTIONSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress_overlay, LAYOUT_LAYOUTPROGRESSOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress_view, LAYOUT_LAYOUTPROGRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_radio_button_report_type, LAYOUT_LAYOUTRADIOBUTTONREPORTTYPE);
    // R.layout.list maps to 52. It is a different key from R.layout.list_row_bg and the other
    // list_row layouts below, even though the names share a prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list, LAYOUT_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_bg, LAYOUT_LISTROWBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_game, LAYOUT_LISTROWGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_header, LAYOUT_LISTROWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_slider, LAYOUT_LISTROWSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_user, LAYOUT_LISTROWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_account, LAYOUT_ROWACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_account_connect, LAYOUT_ROWACCOUNTCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_account_personal_scores, LAYOUT_ROWACCOUNTPERSONALSCORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_battle_participant, LAYOUT_ROWBATTLEPARTICIPANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_friend, LAYOUT_ROWFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_friend_list, LAYOUT_ROWFRIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_option, LAYOUT_ROWOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_option_checkbox, LAYOUT_ROWOPTIONCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_profile_detail_score_item, LAYOUT_ROWPROFILEDETAILSCOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_search_facebook_friend, LAYOUT_ROWSEARCHFACEBOOKFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_search_friend, LAYOUT_ROWSEARCHFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.their_message_row, LAYOUT_THEIRMESSAGEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_layout_new, LAYOUT_USERLAYOUTNEW);
    // Last of 71 entries. The number of entries here, the number of constants and the number of
    // switch cases are all 71, and all three have to change together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.your_message_row, LAYOUT_YOURMESSAGEROW);
  }

  /**
   * Entry point for a layout with a single root view. It returns a new binding when the layout
   * belongs to this mapper and the root's tag matches. It returns null when the layout id is not
   * in INTERNAL_LAYOUT_ID_LOOKUP, and it throws when the id is known but the tag is absent or
   * wrong. Each successful call constructs a fresh binding object; nothing is cached in this
   * class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was never put here returns 0, which is how an unknown integer or a layout from
    // elsewhere is recognised. For example, R.layout.row_friend gives 62, while an id absent from
    // the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts get past this test. The tag check and the exceptions below therefore
    // apply only to layouts this mapper owns; any other id skips straight to the null return at
    // the end.
    if(localizedLayoutId > 0) {
      // The tag is compared only through String.equals against string literals, so a tag that is
      // not a String fails every case and ends in IllegalArgumentException.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be verified, so this throws a RuntimeException
      // instead of returning null. Callers therefore get a hard error here, not the null that
      // means the layout is not handled.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each value INTERNAL_LAYOUT_ID_LOOKUP can return has a case below, and each case either
      // returns or throws. Once the lookup succeeds, control never reaches the null return after
      // the switch. Every case block ends in throw, so there is no fall-through into the next
      // case.
      switch(localizedLayoutId) {
        // The cases share one pattern: compare the tag with the single expected string for that
        // layout, build the binding from the component and the view, or otherwise throw
        // IllegalArgumentException naming the layout and echoing the tag received.
        case  LAYOUT_ACTIVITYADDFRIEND: {
          // The literal is placed first so equals is called on a non-null string. A tag of another
          // type simply compares unequal. The match is exact, so any tag differing in a single
          // character, including the trailing _0, is rejected.
          if ("layout/activity_addfriend_0".equals(tag)) {
            return new ActivityAddfriendBindingImpl(component, view);
          }
          // For example, a root tagged layout/activity_avatar_0 passed with
          // R.layout.activity_addfriend throws "The tag for activity_addfriend is invalid.
          // Received: layout/activity_avatar_0". The message thus shows both the layout asked for
          // and the tag actually found.
          throw new IllegalArgumentException("The tag for activity_addfriend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAVATAR: {
          if ("layout/activity_avatar_0".equals(tag)) {
            return new ActivityAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBATTLE: {
          if ("layout/activity_battle_0".equals(tag)) {
            return new ActivityBattleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_battle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAME: {
          if ("layout/activity_game_0".equals(tag)) {
            return new ActivityGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMERULES: {
          if ("layout/activity_game_rules_0".equals(tag)) {
            return new ActivityGameRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMES: {
          if ("layout/activity_games_0".equals(tag)) {
            return new ActivityGamesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_games is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWFEATURE: {
          if ("layout/activity_new_feature_0".equals(tag)) {
            return new ActivityNewFeatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_feature is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPTIONS: {
          if ("layout/activity_options_0".equals(tag)) {
            return new ActivityOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_options is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANKING: {
          if ("layout/activity_ranking_0".equals(tag)) {
            return new ActivityRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECRUIT: {
          if ("layout/activity_recruit_0".equals(tag)) {
            return new ActivityRecruitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recruit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIAL: {
          if ("layout/activity_tutorial_0".equals(tag)) {
            return new ActivityTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
        }
        // Layouts outside the activity_ and fragment_ groups, such as this alert_ layout and the
        // dialog_ ones after it, follow the same tag rule: layout/, then the resource name, then
        // _0.
        case  LAYOUT_ALERTRATETHISAPP: {
          if ("layout/alert_rate_this_app_0".equals(tag)) {
            return new AlertRateThisAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_rate_this_app is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGEPASSWORD: {
          if ("layout/dialog_change_password_0".equals(tag)) {
            return new DialogChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGEVALUE: {
          if ("layout/dialog_change_value_0".equals(tag)) {
            return new DialogChangeValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_value is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDFRIEND: {
          if ("layout/fragment_add_friend_0".equals(tag)) {
            return new FragmentAddFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBATTLE: {
          if ("layout/fragment_battle_0".equals(tag)) {
            return new FragmentBattleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_battle is invalid. Received: " + tag);
        }
        // fragment_bottom_sheet, fragment_bottom_sheet_suggestion and
        // fragment_email_login_bottom_sheet are three separate layouts, with cases 19, 20 and 24.
        // Each accepts only its own full tag, so the shared words do not let one stand in for
        // another.
        case  LAYOUT_FRAGMENTBOTTOMSHEET: {
          if ("layout/fragment_bottom_sheet_0".equals(tag)) {
            return new FragmentBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETSUGGESTION: {
          if ("layout/fragment_bottom_sheet_suggestion_0".equals(tag)) {
            return new FragmentBottomSheetSuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMIZETILE: {
          if ("layout/fragment_customize_tile_0".equals(tag)) {
            return new FragmentCustomizeTileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customize_tile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITBACKGROUND: {
          if ("layout/fragment_edit_background_0".equals(tag)) {
            return new FragmentEditBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_background is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAILLOGINBOTTOMSHEET: {
          if ("layout/fragment_email_login_bottom_sheet_0".equals(tag)) {
            return new FragmentEmailLoginBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_login_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFACEBOOKFRIENDS: {
          if ("layout/fragment_facebook_friends_0".equals(tag)) {
            return new FragmentFacebookFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_facebook_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRIENDS: {
          if ("layout/fragment_friends_0".equals(tag)) {
            return new FragmentFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMESTART: {
          if ("layout/fragment_game_start_0".equals(tag)) {
            return new FragmentGameStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_start is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMPORTCONTACTS: {
          if ("layout/fragment_import_contacts_0".equals(tag)) {
            return new FragmentImportContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_import_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITEMAIL: {
          if ("layout/fragment_invite_mail_0".equals(tag)) {
            return new FragmentInviteMailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_mail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPTIONS: {
          if ("layout/fragment_options_0".equals(tag)) {
            return new FragmentOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_options is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSWORDRESET: {
          if ("layout/fragment_password_reset_0".equals(tag)) {
            return new FragmentPasswordResetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_reset is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEDETAIL: {
          if ("layout/fragment_profile_detail_0".equals(tag)) {
            return new FragmentProfileDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTUSER: {
          if ("layout/fragment_report_user_0".equals(tag)) {
            return new FragmentReportUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_user is invalid. Received: " + tag);
        }
        // fragment_search_friends shares words with row_search_friend further down, but the two
        // tag strings differ. A root tagged with one cannot be bound under the other's layout id.
        case  LAYOUT_FRAGMENTSEARCHFRIENDS: {
          if ("layout/fragment_search_friends_0".equals(tag)) {
            return new FragmentSearchFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUP: {
          if ("layout/fragment_signup_0".equals(tag)) {
            return new FragmentSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDFRIENDOPTION: {
          if ("layout/layout_add_friend_option_0".equals(tag)) {
            return new LayoutAddFriendOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_friend_option is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGAMEAVATARS: {
          if ("layout/layout_game_avatars_0".equals(tag)) {
            return new LayoutGameAvatarsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_game_avatars is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGAMEENDED: {
          if ("layout/layout_game_ended_0".equals(tag)) {
            return new LayoutGameEndedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_game_ended is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGAMERULESCONTENT: {
          if ("layout/layout_game_rules_content_0".equals(tag)) {
            return new LayoutGameRulesContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_game_rules_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGAMERULESPLACETILES: {
          if ("layout/layout_game_rules_place_tiles_0".equals(tag)) {
            return new LayoutGameRulesPlaceTilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_game_rules_place_tiles is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGAMERULESPLAY: {
          if ("layout/layout_game_rules_play_0".equals(tag)) {
            return new LayoutGameRulesPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_game_rules_play is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGAMERULESWIN: {
          if ("layout/layout_game_rules_win_0".equals(tag)) {
            return new LayoutGameRulesWinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_game_rules_win is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGAMESTARTOPPONENT: {
          if ("layout/layout_game_start_opponent_0".equals(tag)) {
            return new LayoutGameStartOpponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_game_start_opponent is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGAMESHEADER: {
          if ("layout/layout_games_header_0".equals(tag)) {
            return new LayoutGamesHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_games_header is invalid. Received: " + tag);
        }
        // The two new_feature_dynamic_link layouts, 46 and 47, differ only in their last word. The
        // full-string comparison tells them apart.
        case  LAYOUT_LAYOUTNEWFEATUREDYNAMICLINKFIRST: {
          if ("layout/layout_new_feature_dynamic_link_first_0".equals(tag)) {
            return new LayoutNewFeatureDynamicLinkFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_new_feature_dynamic_link_first is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNEWFEATUREDYNAMICLINKSECOND: {
          if ("layout/layout_new_feature_dynamic_link_second_0".equals(tag)) {
            return new LayoutNewFeatureDynamicLinkSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_new_feature_dynamic_link_second is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOPTIONSHEADER: {
          if ("layout/layout_options_header_0".equals(tag)) {
            return new LayoutOptionsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_options_header is invalid. Received: " + tag);
        }
        // layout_progress_overlay (49) and layout_progress_view (50) are distinct layouts whose
        // tags differ only in the final word.
        case  LAYOUT_LAYOUTPROGRESSOVERLAY: {
          if ("layout/layout_progress_overlay_0".equals(tag)) {
            return new LayoutProgressOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_progress_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROGRESSVIEW: {
          if ("layout/layout_progress_view_0".equals(tag)) {
            return new LayoutProgressViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_progress_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRADIOBUTTONREPORTTYPE: {
          if ("layout/layout_radio_button_report_type_0".equals(tag)) {
            return new LayoutRadioButtonReportTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_radio_button_report_type is invalid. Received: " + tag);
        }
        // The tag layout/list_0 is short. Because the comparison uses equals, a list_row_* tag
        // such as layout/list_row_bg_0 does not satisfy this case even though it starts with
        // layout/list.
        case  LAYOUT_LIST: {
          if ("layout/list_0".equals(tag)) {
            return new ListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWBG: {
          if ("layout/list_row_bg_0".equals(tag)) {
            return new ListRowBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWGAME: {
          if ("layout/list_row_game_0".equals(tag)) {
            return new ListRowGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_game is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWHEADER: {
          if ("layout/list_row_header_0".equals(tag)) {
            return new ListRowHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWSLIDER: {
          if ("layout/list_row_slider_0".equals(tag)) {
            return new ListRowSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWUSER: {
          if ("layout/list_row_user_0".equals(tag)) {
            return new ListRowUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_user is invalid. Received: " + tag);
        }
        // row_account, row_account_connect and row_account_personal_scores (58 to 60) each require
        // their own exact tag. layout/row_account_0 satisfies only this first one.
        case  LAYOUT_ROWACCOUNT: {
          if ("layout/row_account_0".equals(tag)) {
            return new RowAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWACCOUNTCONNECT: {
          if ("layout/row_account_connect_0".equals(tag)) {
            return new RowAccountConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_account_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWACCOUNTPERSONALSCORES: {
          if ("layout/row_account_personal_scores_0".equals(tag)) {
            return new RowAccountPersonalScoresBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_account_personal_scores is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWBATTLEPARTICIPANT: {
          if ("layout/row_battle_participant_0".equals(tag)) {
            return new RowBattleParticipantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_battle_participant is invalid. Received: " + tag);
        }
        // row_friend (62) and row_friend_list (63) are separate cases. layout/row_friend_0 matches
        // only this one, and layout/row_friend_list_0 matches only the next.
        case  LAYOUT_ROWFRIEND: {
          if ("layout/row_friend_0".equals(tag)) {
            return new RowFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFRIENDLIST: {
          if ("layout/row_friend_list_0".equals(tag)) {
            return new RowFriendListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_friend_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWOPTION: {
          if ("layout/row_option_0".equals(tag)) {
            return new RowOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWOPTIONCHECKBOX: {
          if ("layout/row_option_checkbox_0".equals(tag)) {
            return new RowOptionCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_option_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPROFILEDETAILSCOREITEM: {
          if ("layout/row_profile_detail_score_item_0".equals(tag)) {
            return new RowProfileDetailScoreItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_profile_detail_score_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSEARCHFACEBOOKFRIEND: {
          if ("layout/row_search_facebook_friend_0".equals(tag)) {
            return new RowSearchFacebookFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_search_facebook_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSEARCHFRIEND: {
          if ("layout/row_search_friend_0".equals(tag)) {
            return new RowSearchFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_search_friend is invalid. Received: " + tag);
        }
        // their_message_row (69) and your_message_row (71) are separate layouts with separate
        // binding classes. A root tagged with one but passed under the other's layout id throws at
        // the end of that case.
        case  LAYOUT_THEIRMESSAGEROW: {
          if ("layout/their_message_row_0".equals(tag)) {
            return new TheirMessageRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for their_message_row is invalid. Received: " + tag);
        }
        case  LAYOUT_USERLAYOUTNEW: {
          if ("layout/user_layout_new_0".equals(tag)) {
            return new UserLayoutNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_layout_new is invalid. Received: " + tag);
        }
        case  LAYOUT_YOURMESSAGEROW: {
          if ("layout/your_message_row_0".equals(tag)) {
            return new YourMessageRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for your_message_row is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Returning null instead of
    // throwing marks the layout as not handled by this mapper.
    return null;
  }

  /**
   * Variant for a binding spread across several root views. For this mapper it never produces a
   * binding. It returns null for a null or empty array and for an unknown layout. For a known
   * layout it checks the first view's tag and then returns null, because the switch has no cases.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before anything else, so a null or empty array returns null even for a layout this
    // mapper knows. Without this check, reading views[0] below would fail.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method, with the same rule that 0 means unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are not read.
      final Object tag = views[0].getTag();
      // A missing tag still throws here. A known layout with an untagged first view therefore
      // fails instead of quietly returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout in the table has a case for multiple roots. Every known layout leaves this
      // switch unmatched and falls through to the null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a root view's tag string into the R.layout id of its layout.
   * For example, layout/row_friend_0 gives R.layout.row_friend. Passing that id back to
   * getDataBinder reaches case 62, where the same tag passes.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0 without a lookup. No null key is stored in the table, and returning
    // early also avoids initialising InnerLayoutIdLookup for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static block. The tag table is
    // therefore built on the first call that gets here, not when this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags also give 0. The Integer is unboxed only after the null test, so a tag absent
    // from the table cannot cause a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a numeric bindable-property id into its name using InnerBrLookup. Ids 0 to 48 have
   * names. Any other id, including a negative one, gives null because SparseArray.get returns null
   * for a key it does not hold. For example, 19 gives model and 45 gives viewModel.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the tag table, the first call here triggers the static block that fills
    // InnerBrLookup.sKeys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers to consult alongside this one. Each call builds a new list holding a new
   * instance of the library's base-adapters mapper, and the initial capacity of 1 matches that
   * single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name,
    // DataBinderMapperImpl, as this one, so an import of it would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Because this is a separate static nested class, its table is built only when
   * convertBrIdToString first reads it, not when the outer mapper is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 49 equals the entries 0 through 48 put below, so the arrays hold them without
     * growing. SparseArray finds keys by binary search over its sorted keys, so with 49 keys a
     * lookup takes at most six comparisons.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(49);

    static {
      // Id 0 is the entry named _all, which the data binding library uses to mean every property
      // at once. The other names follow in alphabetical order, from avatarUrl at 1 to wonByMe at
      // 48.
      sKeys.put(0, "_all");
      sKeys.put(1, "avatarUrl");
      sKeys.put(2, "bottomText");
      sKeys.put(3, "buttonText");
      sKeys.put(4, "chat");
      sKeys.put(5, "checked");
      sKeys.put(6, "currentTurn");
      sKeys.put(7, "drawable");
      sKeys.put(8, "friend");
      sKeys.put(9, "headerName");
      sKeys.put(10, "icon");
      sKeys.put(11, "imageUrl");
      sKeys.put(12, "index");
      sKeys.put(13, "isFriend");
      sKeys.put(14, "isLoading");
      sKeys.put(15, "isSelected");
      sKeys.put(16, "listener");
      sKeys.put(17, "lowerDrawable");
      sKeys.put(18, "lowerText");
      sKeys.put(19, "model");
      sKeys.put(20, "name");
      sKeys.put(21, "opponents");
      sKeys.put(22, "opponentsString");
      sKeys.put(23, "participant");
      sKeys.put(24, "position");
      sKeys.put(25, "progress");
      sKeys.put(26, "repository");
      sKeys.put(27, "show");
      sKeys.put(28, "showCloseButton");
      sKeys.put(29, "showPowerPlay");
      sKeys.put(30, "showScore");
      sKeys.put(31, "showScores");
      sKeys.put(32, "subtitle");
      sKeys.put(33, "suggestion");
      sKeys.put(34, "tiles");
      sKeys.put(35, "title");
      sKeys.put(36, "upperDrawable");
      sKeys.put(37, "upperText");
      sKeys.put(38, "user");
      // user1 to user3 (39 to 41) are names separate from user at 38, and each id resolves to
      // exactly one of them.
      sKeys.put(39, "user1");
      sKeys.put(40, "user2");
      sKeys.put(41, "user3");
      sKeys.put(42, "userName");
      sKeys.put(43, "userRepository");
      sKeys.put(44, "value");
      sKeys.put(45, "viewModel");
      sKeys.put(46, "visible");
      sKeys.put(47, "won");
      sKeys.put(48, "wonByMe");
    }
  }

  /**
   * Because this is a separate static nested class, the tag-to-layout table is built only on the
   * first getLayoutId call that passes the null check.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 71 makes HashMap allocate 128 buckets, with a resize threshold of 96
     * at the default 0.75 load factor. All 71 tags therefore fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(71);

    static {
      // Each key is exactly the string tested in the matching getDataBinder case. Each value is
      // the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to that case's constant. A tag read
      // from a view, passed through getLayoutId and then getDataBinder, therefore reaches the case
      // that accepts it.
      sKeys.put("layout/activity_addfriend_0", R.layout.activity_addfriend);
      sKeys.put("layout/activity_avatar_0", R.layout.activity_avatar);
      sKeys.put("layout/activity_battle_0", R.layout.activity_battle);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_game_0", R.layout.activity_game);
      sKeys.put("layout/activity_game_rules_0", R.layout.activity_game_rules);
      sKeys.put("layout/activity_games_0", R.layout.activity_games);
      sKeys.put("layout/activity_new_feature_0", R.layout.activity_new_feature);
      sKeys.put("layout/activity_options_0", R.layout.activity_options);
      sKeys.put("layout/activity_ranking_0", R.layout.activity_ranking);
      sKeys.put("layout/activity_recruit_0", R.layout.activity_recruit);
      sKeys.put("layout/activity_tutorial_0", R.layout.activity_tutorial);
      sKeys.put("layout/alert_rate_this_app_0", R.layout.alert_rate_this_app);
      sKeys.put("layout/dialog_change_password_0", R.layout.dialog_change_password);
      sKeys.put("layout/dialog_change_value_0", R.layout.dialog_change_value);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_add_friend_0", R.layout.fragment_add_friend);
      sKeys.put("layout/fragment_battle_0", R.layout.fragment_battle);
      sKeys.put("layout/fragment_bottom_sheet_0", R.layout.fragment_bottom_sheet);
      sKeys.put("layout/fragment_bottom_sheet_suggestion_0", R.layout.fragment_bottom_sheet_suggestion);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_customize_tile_0", R.layout.fragment_customize_tile);
      sKeys.put("layout/fragment_edit_background_0", R.layout.fragment_edit_background);
      sKeys.put("layout/fragment_email_login_bottom_sheet_0", R.layout.fragment_email_login_bottom_sheet);
      sKeys.put("layout/fragment_facebook_friends_0", R.layout.fragment_facebook_friends);
      sKeys.put("layout/fragment_friends_0", R.layout.fragment_friends);
      sKeys.put("layout/fragment_game_start_0", R.layout.fragment_game_start);
      sKeys.put("layout/fragment_import_contacts_0", R.layout.fragment_import_contacts);
      sKeys.put("layout/fragment_invite_mail_0", R.layout.fragment_invite_mail);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_options_0", R.layout.fragment_options);
      sKeys.put("layout/fragment_password_reset_0", R.layout.fragment_password_reset);
      sKeys.put("layout/fragment_profile_detail_0", R.layout.fragment_profile_detail);
      sKeys.put("layout/fragment_report_user_0", R.layout.fragment_report_user);
      sKeys.put("layout/fragment_search_friends_0", R.layout.fragment_search_friends);
      sKeys.put("layout/fragment_signup_0", R.layout.fragment_signup);
      sKeys.put("layout/layout_add_friend_option_0", R.layout.layout_add_friend_option);
      sKeys.put("layout/layout_game_avatars_0", R.layout.layout_game_avatars);
      sKeys.put("layout/layout_game_ended_0", R.layout.layout_game_ended);
      sKeys.put("layout/layout_game_rules_content_0", R.layout.layout_game_rules_content);
      sKeys.put("layout/layout_game_rules_place_tiles_0", R.layout.layout_game_rules_place_tiles);
      sKeys.put("layout/layout_game_rules_play_0", R.layout.layout_game_rules_play);
      sKeys.put("layout/layout_game_rules_win_0", R.layout.layout_game_rules_win);
      sKeys.put("layout/layout_game_start_opponent_0", R.layout.layout_game_start_opponent);
      sKeys.put("layout/layout_games_header_0", R.layout.layout_games_header);
      sKeys.put("layout/layout_new_feature_dynamic_link_first_0", R.layout.layout_new_feature_dynamic_link_first);
      sKeys.put("layout/layout_new_feature_dynamic_link_second_0", R.layout.layout_new_feature_dynamic_link_second);
      sKeys.put("layout/layout_options_header_0", R.layout.layout_options_header);
      sKeys.put("layout/layout_progress_overlay_0", R.layout.layout_progress_overlay);
      sKeys.put("layout/layout_progress_view_0", R.layout.layout_progress_view);
      sKeys.put("layout/layout_radio_button_report_type_0", R.layout.layout_radio_button_report_type);
      // layout/list_0 and the list_row_* tags below are distinct HashMap keys. Lookup compares
      // whole strings, so there is no prefix matching.
      sKeys.put("layout/list_0", R.layout.list);
      sKeys.put("layout/list_row_bg_0", R.layout.list_row_bg);
      sKeys.put("layout/list_row_game_0", R.layout.list_row_game);
      sKeys.put("layout/list_row_header_0", R.layout.list_row_header);
      sKeys.put("layout/list_row_slider_0", R.layout.list_row_slider);
      sKeys.put("layout/list_row_user_0", R.layout.list_row_user);
      sKeys.put("layout/row_account_0", R.layout.row_account);
      sKeys.put("layout/row_account_connect_0", R.layout.row_account_connect);
      sKeys.put("layout/row_account_personal_scores_0", R.layout.row_account_personal_scores);
      sKeys.put("layout/row_battle_participant_0", R.layout.row_battle_participant);
      sKeys.put("layout/row_friend_0", R.layout.row_friend);
      sKeys.put("layout/row_friend_list_0", R.layout.row_friend_list);
      sKeys.put("layout/row_option_0", R.layout.row_option);
      sKeys.put("layout/row_option_checkbox_0", R.layout.row_option_checkbox);
      sKeys.put("layout/row_profile_detail_score_item_0", R.layout.row_profile_detail_score_item);
      sKeys.put("layout/row_search_facebook_friend_0", R.layout.row_search_facebook_friend);
      sKeys.put("layout/row_search_friend_0", R.layout.row_search_friend);
      sKeys.put("layout/their_message_row_0", R.layout.their_message_row);
      sKeys.put("layout/user_layout_new_0", R.layout.user_layout_new);
      // Last of 71 tags, one per layout, in the same alphabetical order as the constants and
      // INTERNAL_LAYOUT_ID_LOOKUP. The order has no effect on HashMap lookups.
      sKeys.put("layout/your_message_row_0", R.layout.your_message_row);
    }
  }
}
