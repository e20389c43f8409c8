/*
 * Holds the add-friend fragment's layout as a binding with five included option bindings.
 * Instances come only from the static inflate and bind methods. Each of these passes
 * R.layout.fragment_add_friend to ViewDataBinding, and the shorter overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package nl.valneno.nummi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.valneno.nummi.R;

public abstract class FragmentAddFriendBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAddFriendOptionBinding contactsButton;

  @NonNull
  public final LayoutAddFriendOptionBinding facebookButton;

  @NonNull
  public final LayoutAddFriendOptionBinding mailButton;

  @NonNull
  public final LayoutAddFriendOptionBinding searchFriendsButton;

  @NonNull
  public final LayoutAddFriendOptionBinding shareLinkButtons;

  protected FragmentAddFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAddFriendOptionBinding contactsButton, LayoutAddFriendOptionBinding facebookButton,
      LayoutAddFriendOptionBinding mailButton, LayoutAddFriendOptionBinding searchFriendsButton,
      LayoutAddFriendOptionBinding shareLinkButtons) {
    // Each include is stored and then registered through setContainedBinding as a child of this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.contactsButton = contactsButton;
    setContainedBinding(this.contactsButton);
    this.facebookButton = facebookButton;
    setContainedBinding(this.facebookButton);
    this.mailButton = mailButton;
    setContainedBinding(this.mailButton);
    this.searchFriendsButton = searchFriendsButton;
    setContainedBinding(this.searchFriendsButton);
    this.shareLinkButtons = shareLinkButtons;
    setContainedBinding(this.shareLinkButtons);
  }

  @NonNull
  public static FragmentAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the inflated layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddFriendBinding>inflateInternal(inflater, R.layout.fragment_add_friend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<FragmentAddFriendBinding>inflateInternal(inflater, R.layout.fragment_add_friend, null, false, component);
  }

  public static FragmentAddFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // fragment_add_friend.
    return (FragmentAddFriendBinding)bind(component, view, R.layout.fragment_add_friend);
  }
}
