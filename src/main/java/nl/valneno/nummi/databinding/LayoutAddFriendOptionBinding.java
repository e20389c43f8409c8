/*
 * Declares the typed binding for the add-friend option layout: it exposes the root LinearLayout
 * and holds a title string and an icon drawable, whose setters a subclass provides. The static
 * factories inflate or bind R.layout.layout_add_friend_option through ViewDataBinding, using the
 * default binding component when none is given.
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

public abstract class LayoutAddFriendOptionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rootView;

  @Bindable
  protected java.lang.String mTitle;

  @Bindable
  protected android.graphics.drawable.Drawable mIcon;

  /**
   * Receives the root view already cast by the caller; _localFieldCount tells the base class how
   * many observable fields to track.
   */
  protected LayoutAddFriendOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
  }

  /**
   * Setters are abstract so the implementing class can mark the value dirty and schedule a rebind;
   * the getters return the last value stored.
   */
  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  public abstract void setIcon(@Nullable android.graphics.drawable.Drawable icon);

  @Nullable
  public android.graphics.drawable.Drawable getIcon() {
    return mIcon;
  }

  @NonNull
  public static LayoutAddFriendOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddFriendOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, adding it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutAddFriendOptionBinding>inflateInternal(inflater, R.layout.layout_add_friend_option, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddFriendOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddFriendOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root view itself.
    return ViewDataBinding.<LayoutAddFriendOptionBinding>inflateInternal(inflater, R.layout.layout_add_friend_option, null, false, component);
  }

  public static LayoutAddFriendOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddFriendOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (LayoutAddFriendOptionBinding)bind(component, view, R.layout.layout_add_friend_option);
  }
}
