/*
 * Abstract binding for the profile detail layout. It exposes the add-friend, remove-friend and
 * start-new-game buttons and holds a bindable ProfileDetailViewModel that subclasses assign
 * through setModel. Static inflate and bind factories build it from
 * R.layout.fragment_profile_detail. Each factory without a component argument forwards to its
 * sibling with DataBindingUtil's default component.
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

import com.google.android.material.button.MaterialButton;

import nl.valneno.nummi.R;
import nl.valneno.nummi.viewmodels.ProfileDetailViewModel;

public abstract class FragmentProfileDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addFriendButton;

  @NonNull
  public final MaterialButton removeFriendButton;

  @NonNull
  public final MaterialButton startNewGameButton;

  @Bindable
  protected ProfileDetailViewModel mModel;

  protected FragmentProfileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addFriendButton, MaterialButton removeFriendButton,
      MaterialButton startNewGameButton) {
    // _localFieldCount tells ViewDataBinding how many observable fields the concrete subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addFriendButton = addFriendButton;
    this.removeFriendButton = removeFriendButton;
    this.startNewGameButton = startNewGameButton;
  }

  public abstract void setModel(@Nullable ProfileDetailViewModel model);

  @Nullable
  public ProfileDetailViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation goes through ViewDataBinding.inflateInternal with this layout; root and
    // attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileDetailBinding>inflateInternal(inflater, R.layout.fragment_profile_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentProfileDetailBinding>inflateInternal(inflater, R.layout.fragment_profile_detail, null, false, component);
  }

  public static FragmentProfileDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_profile_detail, so the binding found
    // for it is of this type.
    return (FragmentProfileDetailBinding)bind(component, view, R.layout.fragment_profile_detail);
  }
}
