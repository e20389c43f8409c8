/*
 * Offers typed entry points for the list_row_user layout and exposes nine of its views as public
 * final fields. It also holds two variables: the User shown in the row and a nullable Boolean for
 * the scores header. The constructor receives the views from the subclass, which finds them in the
 * inflated tree. The abstract setters let the subclass mark dirty flags and schedule a rebind,
 * while the getters read the stored values. The short inflate and bind forms add DataBindingUtil's
 * default component before forwarding.
 */
package nl.valneno.nummi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.valneno.nummi.R;

public abstract class ListRowUserBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView rowUserAvatar;

  @NonNull
  public final android.widget.LinearLayout rowUserScoresHeader;

  /**
   * Found by id only; nothing in this binding writes the subtitle's text.
   */
  @NonNull
  public final nl.valneno.nummi.views.FontTextView rowUserSubtitle;

  @NonNull
  public final nl.valneno.nummi.views.FontTextView rowUserTitle;

  @NonNull
  public final nl.valneno.nummi.views.ScoreTextView scoreLost;

  @NonNull
  public final nl.valneno.nummi.views.ScoreTextView scoreMax;

  @NonNull
  public final nl.valneno.nummi.views.ScoreTextView scoreStreak;

  @NonNull
  public final nl.valneno.nummi.views.ScoreTextView scoreWon;

  /**
   * Like the subtitle, the checkbox has no bound value, so callers read or set its state directly.
   */
  @NonNull
  public final android.widget.CheckBox userCheckbox;

  /**
   * Null until setUser is called; the subclass passes null for every user-derived value while it
   * stays null.
   */
  @Bindable
  protected nl.valneno.nummi.models.User mUser;

  /**
   * The subclass unboxes null to false when binding.
   */
  @Bindable
  protected java.lang.Boolean mShowScores;

  /**
   * The views arrive in a fixed order that the subclass must match, and each is stored in the
   * field of the same name.
   */
  protected ListRowUserBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView rowUserAvatar, android.widget.LinearLayout rowUserScoresHeader, nl.valneno.nummi.views.FontTextView rowUserSubtitle, nl.valneno.nummi.views.FontTextView rowUserTitle, nl.valneno.nummi.views.ScoreTextView scoreLost, nl.valneno.nummi.views.ScoreTextView scoreMax, nl.valneno.nummi.views.ScoreTextView scoreStreak, nl.valneno.nummi.views.ScoreTextView scoreWon, android.widget.CheckBox userCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowUserAvatar = rowUserAvatar;
    this.rowUserScoresHeader = rowUserScoresHeader;
    this.rowUserSubtitle = rowUserSubtitle;
    this.rowUserTitle = rowUserTitle;
    this.scoreLost = scoreLost;
    this.scoreMax = scoreMax;
    this.scoreStreak = scoreStreak;
    this.scoreWon = scoreWon;
    this.userCheckbox = userCheckbox;
  }

  /**
   * Stores the user and schedules a rebind that refreshes the avatar, the title and the four score
   * texts.
   */
  public abstract void setUser(@Nullable nl.valneno.nummi.models.User user);

  @Nullable
  public nl.valneno.nummi.models.User getUser() {
    return mUser;
  }

  /**
   * Stores the flag and schedules a rebind that touches only the scores header.
   */
  public abstract void setShowScores(@Nullable java.lang.Boolean showScores);

  @Nullable
  public java.lang.Boolean getShowScores() {
    return mShowScores;
  }

  @NonNull
  public static ListRowUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRowUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller must add the row's root view itself.
    return ViewDataBinding.<ListRowUserBinding>inflateInternal(inflater, R.layout.list_row_user, root, attachToRoot, component);
  }

  @NonNull
  public static ListRowUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRowUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the row root gets no layout parameters derived from a parent.
    return ViewDataBinding.<ListRowUserBinding>inflateInternal(inflater, R.layout.list_row_user, null, false, component);
  }

  public static ListRowUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListRowUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListRowUserBinding)bind(component, view, R.layout.list_row_user);
  }
}
