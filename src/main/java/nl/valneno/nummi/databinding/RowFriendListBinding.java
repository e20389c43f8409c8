/*
 * Declares the typed binding for the row_friend_list layout, exposing the root LinearLayout as
 * cellView and holding one bindable User. The getter returns the stored user, possibly null, while
 * the setter is abstract so a subclass can mark the binding dirty and schedule a rebind. The
 * inflate overloads create the layout under an optional parent and the bind overloads attach to an
 * existing view. The component-less variants forward DataBindingUtil's default component to the
 * deprecated ones.
 */
package nl.valneno.nummi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.valneno.nummi.R;
import nl.valneno.nummi.models.User;

public abstract class RowFriendListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cellView;

  /**
   * Keeps the User reference only; its fields are read when bindings run, not at set time.
   */
  @Bindable
  protected User mUser;

  protected RowFriendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cellView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellView = cellView;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static RowFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is also added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<RowFriendListBinding>inflateInternal(inflater, R.layout.row_friend_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached.
    return ViewDataBinding.<RowFriendListBinding>inflateInternal(inflater, R.layout.row_friend_list, null, false, component);
  }

  public static RowFriendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFriendListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_friend_list.
    return (RowFriendListBinding)bind(component, view, R.layout.row_friend_list);
  }
}
