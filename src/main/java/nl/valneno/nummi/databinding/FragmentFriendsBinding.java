/*
 * Holds typed references to the views of the fragment_friends layout and its FriendsViewModel
 * variable, and provides static factories that inflate that layout or bind a view that is already
 * inflated. Each inflate and bind overload ends in the base class's inflateInternal or bind with
 * R.layout.fragment_friends. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). setModel is abstract and is implemented by the subclass,
 * which marks its flags and schedules a rebind.
 */
package nl.valneno.nummi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import nl.valneno.nummi.R;
import nl.valneno.nummi.viewmodels.FriendsViewModel;

public abstract class FragmentFriendsBinding extends ViewDataBinding {
  /**
   * In FragmentFriendsBindingImpl, no binding expression updates this button; it is located by id
   * and exposed for the caller to use.
   */
  @NonNull
  public final MaterialButton addFriendsButton;

  @NonNull
  public final RecyclerView friendsRecyclerView;

  @NonNull
  public final SearchView searchView;

  /**
   * Returned by getModel and written by the subclass's setModel; it is null until a model is set.
   */
  @Bindable
  protected FriendsViewModel mModel;

  /**
   * The subclass passes in views it has already located. _localFieldCount is the number of
   * observable slots it watches, which is 3 in FragmentFriendsBindingImpl.
   */
  protected FragmentFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addFriendsButton, RecyclerView friendsRecyclerView, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFriendsButton = addFriendsButton;
    this.friendsRecyclerView = friendsRecyclerView;
    this.searchView = searchView;
  }

  public abstract void setModel(@Nullable FriendsViewModel model);

  @Nullable
  public FriendsViewModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true, the inflated root is added to root. With a null root and false, the
   * caller attaches the returned root view.
   */
  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFriendsBinding>inflateInternal(inflater, R.layout.fragment_friends, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is not attached
   * anywhere yet.
   */
  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFriendsBinding>inflateInternal(inflater, R.layout.fragment_friends, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_friends; the cast in the component overload
   * assumes the view comes from that layout.
   */
  public static FragmentFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFriendsBinding)bind(component, view, R.layout.fragment_friends);
  }
}
