/*
 * Defines the typed view handle for the fragment_password_reset layout. It exposes the reset
 * button, the e-mail text field and one bindable PasswordResetViewModel variable. Every static
 * inflate and bind overload passes R.layout.fragment_password_reset to ViewDataBinding, which
 * returns the concrete subclass that implements setViewModel; callers inflate or bind first and
 * then set the view model.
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

public abstract class FragmentPasswordResetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button buttonPasswordReset;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText editTextEmail;

  /**
   * Written only through the abstract setViewModel, so the subclass can request a rebind;
   * getViewModel returns the last value set, possibly null.
   */
  @Bindable
  protected nl.valneno.nummi.viewmodels.PasswordResetViewModel mViewModel;

  /**
   * Both fields are plain views rather than included bindings, so nothing is registered with
   * setContainedBinding, unlike the options binding.
   */
  protected FragmentPasswordResetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button buttonPasswordReset, com.google.android.material.textfield.TextInputEditText editTextEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPasswordReset = buttonPasswordReset;
    this.editTextEmail = editTextEmail;
  }

  public abstract void setViewModel(@Nullable nl.valneno.nummi.viewmodels.PasswordResetViewModel viewModel);

  @Nullable
  public nl.valneno.nummi.viewmodels.PasswordResetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller attaches the
   * returned root view.
   */
  @NonNull
  public static FragmentPasswordResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPasswordResetBinding>inflateInternal(inflater, R.layout.fragment_password_reset, root, attachToRoot, component);
  }

  /**
   * No parent is given, so nothing is attached and the caller must add getRoot() itself.
   */
  @NonNull
  public static FragmentPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPasswordResetBinding>inflateInternal(inflater, R.layout.fragment_password_reset, null, false, component);
  }

  /**
   * Binds an existing root view of this layout with the default component and casts the result to
   * this type.
   */
  public static FragmentPasswordResetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPasswordResetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPasswordResetBinding)bind(component, view, R.layout.fragment_password_reset);
  }
}
