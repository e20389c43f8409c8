/*
 * Declares the view handles and bindable values for the game-ended screen. It holds five views
 * handed in by a subclass constructor and three values (opponents text, won, won-by-me) read by
 * the layout. The setters are abstract; LayoutGameEndedBindingImpl implements them by storing the
 * value and scheduling a rebind. Every inflate and bind overload ends at layout_game_ended, and
 * the shorter overloads fill in DataBindingUtil's default component.
 */
package nl.valneno.nummi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import nl.valneno.nummi.R;

public abstract class LayoutGameEndedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final MaterialButton rematchButton;

  @NonNull
  public final MaterialButton shareButton;

  /**
   * These fields are written by the subclass setters and returned by the getters as they are, so a
   * getter yields null until its value is set.
   */
  @Bindable
  protected String mOpponentsString;

  @Bindable
  protected Boolean mWon;

  @Bindable
  protected Boolean mWonByMe;

  /**
   * The views arrive already located from the mapped layout; this constructor only keeps the
   * references.
   */
  protected LayoutGameEndedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badgeView, LinearLayout buttonLayout, ImageButton closeButton,
      MaterialButton rematchButton, MaterialButton shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeView = badgeView;
    this.buttonLayout = buttonLayout;
    this.closeButton = closeButton;
    this.rematchButton = rematchButton;
    this.shareButton = shareButton;
  }

  public abstract void setOpponentsString(@Nullable String opponentsString);

  @Nullable
  public String getOpponentsString() {
    return mOpponentsString;
  }

  public abstract void setWon(@Nullable Boolean won);

  @Nullable
  public Boolean getWon() {
    return mWon;
  }

  public abstract void setWonByMe(@Nullable Boolean wonByMe);

  @Nullable
  public Boolean getWonByMe() {
    return mWonByMe;
  }

  @NonNull
  public static LayoutGameEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGameEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutGameEndedBinding)ViewDataBinding.<LayoutGameEndedBinding>inflateInternal(inflater, R.layout.layout_game_ended, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGameEndedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is left unattached and receives no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGameEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutGameEndedBinding)ViewDataBinding.<LayoutGameEndedBinding>inflateInternal(inflater, R.layout.layout_game_ended, null, false, component);
  }

  public static LayoutGameEndedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGameEndedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_game_ended.
    return (LayoutGameEndedBinding)bind(component, view, R.layout.layout_game_ended);
  }
}
