/*
 * Declares the typed binding for the row_friend layout, exposing the add-opponent ImageButton and
 * the root LinearLayout. It holds three bindable inputs: image URL, selection flag and user name.
 * Each input has a getter returning the stored field and an abstract setter for a subclass to
 * implement. The static inflate and bind overloads without a component forward DataBindingUtil's
 * default component to the deprecated overloads, which pass R.layout.row_friend to
 * ViewDataBinding.
 */
package nl.valneno.nummi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.valneno.nummi.R;

public abstract class RowFriendBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton addOpponentButton;

  @NonNull
  public final LinearLayout layoutRoot;

  @Bindable
  protected String mImageUrl;

  /**
   * Boxed, so it may be null; the subclass treats null the same as false.
   */
  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected String mUserName;

  /**
   * The subclass passes the button and root layout it pulled out of the mapped view array, in this
   * order.
   */
  protected RowFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton addOpponentButton, LinearLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addOpponentButton = addOpponentButton;
    this.layoutRoot = layoutRoot;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setUserName(@Nullable String userName);

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static RowFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is also added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<RowFriendBinding>inflateInternal(inflater, R.layout.row_friend, root, attachToRoot, component);
  }

  @NonNull
  public static RowFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached.
    return ViewDataBinding.<RowFriendBinding>inflateInternal(inflater, R.layout.row_friend, null, false, component);
  }

  public static RowFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_friend.
    return (RowFriendBinding)bind(component, view, R.layout.row_friend);
  }
}
