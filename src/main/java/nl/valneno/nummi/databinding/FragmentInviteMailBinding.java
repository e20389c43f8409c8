/*
 * Exposes the send button of the fragment_invite_mail layout and holds the InviteMailViewModel
 * that layout binds to. The static inflate and bind overloads all create or wrap that layout
 * through ViewDataBinding and return a subclass that implements setModel. Callers set the model
 * after inflating so the layout expressions have data.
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

public abstract class FragmentInviteMailBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton sendInviteButton;

  /**
   * Backing value for getModel. It stays null until setModel is called.
   */
  @Bindable
  protected nl.valneno.nummi.viewmodels.InviteMailViewModel mModel;

  /**
   * Called by the subclass once it has located the views. _localFieldCount is the number of
   * observable slots it will watch.
   */
  protected FragmentInviteMailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton sendInviteButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendInviteButton = sendInviteButton;
  }

  public abstract void setModel(@Nullable nl.valneno.nummi.viewmodels.InviteMailViewModel model);

  @Nullable
  public nl.valneno.nummi.viewmodels.InviteMailViewModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the view
   * itself.
   */
  @NonNull
  public static FragmentInviteMailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with an explicit component passed to inflateInternal along with
   * R.layout.fragment_invite_mail.
   */
  @NonNull
  @Deprecated
  public static FragmentInviteMailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInviteMailBinding>inflateInternal(inflater, R.layout.fragment_invite_mail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout parameters are applied.
   */
  @NonNull
  public static FragmentInviteMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteMailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInviteMailBinding>inflateInternal(inflater, R.layout.fragment_invite_mail, null, false, component);
  }

  /**
   * Wraps a view already inflated, which must come from fragment_invite_mail.
   */
  public static FragmentInviteMailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInviteMailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInviteMailBinding)bind(component, view, R.layout.fragment_invite_mail);
  }
}
