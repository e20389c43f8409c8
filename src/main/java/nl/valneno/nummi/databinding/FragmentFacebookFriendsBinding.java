/*
 * Holds typed references to the views of the fragment_facebook_friends layout and its
 * FacebookFriendsViewModel variable, and offers static factories that either inflate that layout
 * or bind a view that is already inflated. Every inflate and bind overload ends in the base
 * class's inflateInternal or bind with R.layout.fragment_facebook_friends. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). setModel is abstract, so the
 * subclass decides how a model change marks state dirty and schedules a rebind.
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
import nl.valneno.nummi.viewmodels.FacebookFriendsViewModel;

public abstract class FragmentFacebookFriendsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton connectFacebookButton;

  @NonNull
  public final RecyclerView facebookFriendsRecyclerView;

  @NonNull
  public final SearchView searchView;

  /**
   * Returned by getModel and written by the subclass's setModel; it stays null until a model is
   * set.
   */
  @Bindable
  protected FacebookFriendsViewModel mModel;

  /**
   * The subclass finds the three views in the layout and passes them in. _localFieldCount is the
   * number of observable slots the subclass watches, which is 4 in
   * FragmentFacebookFriendsBindingImpl.
   */
  protected FragmentFacebookFriendsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton connectFacebookButton,
      RecyclerView facebookFriendsRecyclerView, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectFacebookButton = connectFacebookButton;
    this.facebookFriendsRecyclerView = facebookFriendsRecyclerView;
    this.searchView = searchView;
  }

  public abstract void setModel(@Nullable FacebookFriendsViewModel model);

  @Nullable
  public FacebookFriendsViewModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true, the inflated root is added to root. With a null root and false, the
   * caller must attach the returned root view itself.
   */
  @NonNull
  public static FragmentFacebookFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFacebookFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFacebookFriendsBinding>inflateInternal(inflater, R.layout.fragment_facebook_friends, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned binding's root is not attached
   * to any view group.
   */
  @NonNull
  public static FragmentFacebookFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFacebookFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFacebookFriendsBinding>inflateInternal(inflater, R.layout.fragment_facebook_friends, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_facebook_friends instead of inflating a
   * new one; the cast in the component overload assumes the view really comes from that layout.
   */
  public static FragmentFacebookFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFacebookFriendsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFacebookFriendsBinding)bind(component, view, R.layout.fragment_facebook_friends);
  }
}
