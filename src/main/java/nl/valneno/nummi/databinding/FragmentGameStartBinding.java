/*
 * Holds the binding for the game start screen. It gives typed, non-null handles to the start and
 * invite buttons, the mode tab switch, the friends list and four included layout bindings. It also
 * carries two bindable variables, showPowerPlay and the view model, whose setters a subclass must
 * provide. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_game_start, and the overloads without a component pass DataBindingUtil's
 * default one. The getters return whatever was last set, and null until a setter runs.
 */
package nl.valneno.nummi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import nl.valneno.nummi.R;
import nl.valneno.nummi.viewmodels.GameStartViewModel;

public abstract class FragmentGameStartBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonGameStart;

  @NonNull
  public final TabLayout gameModeSwitch;

  @NonNull
  public final Button inviteFriendsButton;

  @NonNull
  public final LayoutGameStartOpponentBinding layoutOpponent1;

  @NonNull
  public final LayoutGameStartOpponentBinding layoutOpponent2;

  @NonNull
  public final LayoutGameStartOpponentBinding layoutOpponent3;

  @NonNull
  public final RowFriendBinding layoutRandomOpponent;

  @NonNull
  public final Button lowerInviteFriendsButton;

  @NonNull
  public final RecyclerView recyclerViewFriends;

  /**
   * Boxed, so it can be null; the subclass unboxes null as false through safeUnbox.
   */
  @Bindable
  protected Boolean mShowPowerPlay;

  @Bindable
  protected GameStartViewModel mViewModel;

  /**
   * The four included bindings are registered through setContainedBinding so they are tied to this
   * binding as their container. The plain views are only stored.
   */
  protected FragmentGameStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonGameStart, TabLayout gameModeSwitch, Button inviteFriendsButton,
      LayoutGameStartOpponentBinding layoutOpponent1, LayoutGameStartOpponentBinding layoutOpponent2,
      LayoutGameStartOpponentBinding layoutOpponent3, RowFriendBinding layoutRandomOpponent,
      Button lowerInviteFriendsButton, RecyclerView recyclerViewFriends) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGameStart = buttonGameStart;
    this.gameModeSwitch = gameModeSwitch;
    this.inviteFriendsButton = inviteFriendsButton;
    this.layoutOpponent1 = layoutOpponent1;
    setContainedBinding(this.layoutOpponent1);
    this.layoutOpponent2 = layoutOpponent2;
    setContainedBinding(this.layoutOpponent2);
    this.layoutOpponent3 = layoutOpponent3;
    setContainedBinding(this.layoutOpponent3);
    this.layoutRandomOpponent = layoutRandomOpponent;
    setContainedBinding(this.layoutRandomOpponent);
    this.lowerInviteFriendsButton = lowerInviteFriendsButton;
    this.recyclerViewFriends = recyclerViewFriends;
  }

  public abstract void setViewModel(@Nullable GameStartViewModel viewModel);

  @Nullable
  public GameStartViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setShowPowerPlay(@Nullable Boolean showPowerPlay);

  @Nullable
  public Boolean getShowPowerPlay() {
    return mShowPowerPlay;
  }

  @NonNull
  public static FragmentGameStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the view tree must come from fragment_game_start for the
    // casts in the subclass to hold.
    return ViewDataBinding.<FragmentGameStartBinding>inflateInternal(inflater, R.layout.fragment_game_start, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<FragmentGameStartBinding>inflateInternal(inflater, R.layout.fragment_game_start, null, false, component);
  }

  public static FragmentGameStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameStartBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view through the given component and casts it
    // to this type.
    return (FragmentGameStartBinding)bind(component, view, R.layout.fragment_game_start);
  }
}
