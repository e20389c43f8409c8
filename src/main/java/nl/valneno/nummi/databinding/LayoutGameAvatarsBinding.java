/*
 * Declares the typed binding for the game-avatars layout, which holds three User values and
 * exposes no views as fields. The setters are abstract and the getters return the last stored
 * user. The static inflate and bind factories create or attach the binding for
 * R.layout.layout_game_avatars, using the default binding component when none is passed.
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

public abstract class LayoutGameAvatarsBinding extends ViewDataBinding {
  @Bindable
  protected nl.valneno.nummi.models.User mUser1;

  @Bindable
  protected nl.valneno.nummi.models.User mUser2;

  @Bindable
  protected nl.valneno.nummi.models.User mUser3;

  /**
   * The root is passed to the base class; no child views are stored at this level.
   */
  protected LayoutGameAvatarsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Each user slot is set on its own, and null is accepted for each.
   */
  public abstract void setUser1(@Nullable nl.valneno.nummi.models.User user1);

  @Nullable
  public nl.valneno.nummi.models.User getUser1() {
    return mUser1;
  }

  public abstract void setUser2(@Nullable nl.valneno.nummi.models.User user2);

  @Nullable
  public nl.valneno.nummi.models.User getUser2() {
    return mUser2;
  }

  public abstract void setUser3(@Nullable nl.valneno.nummi.models.User user3);

  @Nullable
  public nl.valneno.nummi.models.User getUser3() {
    return mUser3;
  }

  @NonNull
  public static LayoutGameAvatarsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGameAvatarsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout, adds it to root only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<LayoutGameAvatarsBinding>inflateInternal(inflater, R.layout.layout_game_avatars, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGameAvatarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGameAvatarsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the returned root view.
    return ViewDataBinding.<LayoutGameAvatarsBinding>inflateInternal(inflater, R.layout.layout_game_avatars, null, false, component);
  }

  public static LayoutGameAvatarsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGameAvatarsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (LayoutGameAvatarsBinding)bind(component, view, R.layout.layout_game_avatars);
  }
}
