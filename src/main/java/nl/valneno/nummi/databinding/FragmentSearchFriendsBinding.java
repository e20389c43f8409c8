/*
 * Declares the binding for the fragment_search_friends layout, exposing its recycler view and
 * search view and holding the SearchFriendsViewModel given to setModel. The static inflate and
 * bind methods all end in inflateInternal or the base bind with that layout id, the non-deprecated
 * ones passing DataBindingUtil's default component.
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

import nl.valneno.nummi.R;
import nl.valneno.nummi.viewmodels.SearchFriendsViewModel;

public abstract class FragmentSearchFriendsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView resultsRecyclerView;

  @NonNull
  public final SearchView searchView;

  /**
   * getModel returns this field as it stands, null until a model has been stored.
   */
  @Bindable
  protected SearchFriendsViewModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses; the search screen passes
   * 2.
   */
  protected FragmentSearchFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView resultsRecyclerView, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultsRecyclerView = resultsRecyclerView;
    this.searchView = searchView;
  }

  public abstract void setModel(@Nullable SearchFriendsViewModel model);

  @Nullable
  public SearchFriendsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentSearchFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters and the caller must add the
    // view itself.
    return ViewDataBinding.<FragmentSearchFriendsBinding>inflateInternal(inflater, R.layout.fragment_search_friends, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given layout parameters from a
    // container.
    return ViewDataBinding.<FragmentSearchFriendsBinding>inflateInternal(inflater, R.layout.fragment_search_friends, null, false, component);
  }

  public static FragmentSearchFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_search_friends layout.
    return (FragmentSearchFriendsBinding)bind(component, view, R.layout.fragment_search_friends);
  }
}
