/*
 * Exposes the login button, the password reset button and the password field of the fragment_login
 * layout, and holds the LoginViewModel that the layout binds to. The static inflate and bind
 * overloads all create or wrap that layout through ViewDataBinding and return a subclass that
 * implements setViewModel. Callers assign the view model after inflating so the expressions have
 * data.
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

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button buttonLogIn;

  @NonNull
  public final android.widget.Button buttonPasswordReset;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText editTextPassword;

  /**
   * Backing value for getViewModel; it is null until setViewModel runs.
   */
  @Bindable
  protected nl.valneno.nummi.viewmodels.LoginViewModel mViewModel;

  /**
   * The subclass passes in views it has already located. _localFieldCount is how many observable
   * slots it will track.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button buttonLogIn, android.widget.Button buttonPasswordReset, com.google.android.material.textfield.TextInputEditText editTextPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLogIn = buttonLogIn;
    this.buttonPasswordReset = buttonPasswordReset;
    this.editTextPassword = editTextPassword;
  }

  /**
   * This is the only public way to change mViewModel, and its body is supplied by the concrete
   * subclass.
   */
  public abstract void setViewModel(@Nullable nl.valneno.nummi.viewmodels.LoginViewModel viewModel);

  @Nullable
  public nl.valneno.nummi.viewmodels.LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the view.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with an explicit component passed to inflateInternal for
   * R.layout.fragment_login.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout parameters apply.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  /**
   * Wraps an existing view, which must come from fragment_login.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
