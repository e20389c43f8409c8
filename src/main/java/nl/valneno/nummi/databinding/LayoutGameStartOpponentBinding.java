/*
 * Declares the binding for one opponent row of the game-start screen. It exposes the row's remove
 * ImageButton and two bindable values: the opponent list and this row's position in it. Callers
 * set both through the abstract setters, which the concrete binding implements to mark the value
 * dirty and schedule a rebind; the getters return the last stored value. The inflate overloads
 * create a tree from layout_game_start_opponent, and the bind overloads wrap a view already
 * inflated from it, with the short forms supplying the default component.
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

public abstract class LayoutGameStartOpponentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton layoutRemoveOpponent;

  @Bindable
  protected java.util.List<nl.valneno.nummi.models.User> mOpponents;

  @Bindable
  protected int mIndex;

  protected LayoutGameStartOpponentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton layoutRemoveOpponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRemoveOpponent = layoutRemoveOpponent;
  }

  public abstract void setOpponents(@Nullable java.util.List<nl.valneno.nummi.models.User> opponents);

  @Nullable
  public java.util.List<nl.valneno.nummi.models.User> getOpponents() {
    return mOpponents;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  @NonNull
  public static LayoutGameStartOpponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGameStartOpponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true with a non-null root adds the row to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutGameStartOpponentBinding>inflateInternal(inflater, R.layout.layout_game_start_opponent, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGameStartOpponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGameStartOpponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates a detached row with no parent layout parameters.
    return ViewDataBinding.<LayoutGameStartOpponentBinding>inflateInternal(inflater, R.layout.layout_game_start_opponent, null, false, component);
  }

  public static LayoutGameStartOpponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGameStartOpponentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view having been inflated from layout_game_start_opponent.
    return (LayoutGameStartOpponentBinding)bind(component, view, R.layout.layout_game_start_opponent);
  }
}
