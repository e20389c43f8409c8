/*
 * Gives typed access to the games screen layout. Each view with an id is a public final field.
 * Three bindable variables (view model, game click listener, user repository) are held in
 * protected fields, and their setters are left to a concrete subclass. Callers get an instance
 * only through the static inflate or bind factories, which resolve R.layout.activity_games through
 * ViewDataBinding. The constructor receives views that the subclass has already located and cast.
 */
package nl.valneno.nummi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import nl.valneno.nummi.R;
import nl.valneno.nummi.data.UserRepository;
import nl.valneno.nummi.interfaces.OnGameClickListener;
import nl.valneno.nummi.viewmodels.GamesFragmentViewModel;

public abstract class ActivityGamesBinding extends ViewDataBinding {
  /**
   * Binding of the included header for the ended-games section, the only header binding this class
   * exposes.
   */
  @NonNull
  public final LayoutGamesHeaderBinding endedGamesLayout;

  @NonNull
  public final RecyclerView endedGamesList;

  @NonNull
  public final Button inviteFriendsButton;

  @NonNull
  public final RecyclerView invitedGamesList;

  @NonNull
  public final RecyclerView myTurnGamesList;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialButton newGameButton;

  @NonNull
  public final RecyclerView notMyTurnGamesList;

  @NonNull
  public final RecyclerView pendingGamesList;

  @NonNull
  public final MaterialButton startGameButton;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Written only by the subclass's setModel; getModel returns it unchanged, so it stays null until
   * a model is set.
   */
  @Bindable
  protected GamesFragmentViewModel mModel;

  /**
   * Written only by the subclass's setListener and read back by getListener.
   */
  @Bindable
  protected OnGameClickListener mListener;

  @Bindable
  protected UserRepository mUserRepository;

  protected ActivityGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutGamesHeaderBinding endedGamesLayout, RecyclerView endedGamesList, Button inviteFriendsButton,
      RecyclerView invitedGamesList, RecyclerView myTurnGamesList, NestedScrollView nestedScrollView,
      MaterialButton newGameButton, RecyclerView notMyTurnGamesList, RecyclerView pendingGamesList,
      MaterialButton startGameButton, SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endedGamesLayout = endedGamesLayout;
    // Makes the included header a child of this binding, so its rebinds are driven from this
    // binding rather than scheduled on their own.
    setContainedBinding(this.endedGamesLayout);
    this.endedGamesList = endedGamesList;
    this.inviteFriendsButton = inviteFriendsButton;
    this.invitedGamesList = invitedGamesList;
    this.myTurnGamesList = myTurnGamesList;
    this.nestedScrollView = nestedScrollView;
    this.newGameButton = newGameButton;
    this.notMyTurnGamesList = notMyTurnGamesList;
    this.pendingGamesList = pendingGamesList;
    this.startGameButton = startGameButton;
    this.swipeContainer = swipeContainer;
  }

  public abstract void setModel(@Nullable GamesFragmentViewModel model);

  @Nullable
  public GamesFragmentViewModel getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable OnGameClickListener listener);

  @Nullable
  public OnGameClickListener getListener() {
    return mListener;
  }

  public abstract void setUserRepository(@Nullable UserRepository userRepository);

  @Nullable
  public UserRepository getUserRepository() {
    return mUserRepository;
  }

  /**
   * Inflates activity_games with the default component; with attachToRoot false, root only
   * supplies layout params, as in LayoutInflater.
   */
  @NonNull
  public static ActivityGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGamesBinding>inflateInternal(inflater, R.layout.activity_games, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGamesBinding>inflateInternal(inflater, R.layout.activity_games, null, false, component);
  }

  /**
   * Expects a view that was inflated from activity_games and wraps it in a binding using the
   * default component.
   */
  public static ActivityGamesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGamesBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the superclass lookup is cast, so it must be a binding for this layout.
    return (ActivityGamesBinding)bind(component, view, R.layout.activity_games);
  }
}
