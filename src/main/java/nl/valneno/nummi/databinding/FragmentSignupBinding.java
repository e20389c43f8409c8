/*
 * Declares the binding for the signup layout, exposing the create-account button, the user name,
 * email and password inputs and the two avatar layouts, and holding the SignupViewModel given to
 * setViewModel. Inflation and binding go through static factories that pass
 * R.layout.fragment_signup to the data binding base, using DataBindingUtil's default component
 * unless a component is passed to the deprecated overloads.
 */
package nl.valneno.nummi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import nl.valneno.nummi.R;
import nl.valneno.nummi.viewmodels.SignupViewModel;

public abstract class FragmentSignupBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCreateAccount;

  @NonNull
  public final TextInputEditText editTextPassword;

  @NonNull
  public final TextInputEditText emailTextView;

  @NonNull
  public final LinearLayout layoutAddAvatar;

  @NonNull
  public final LinearLayout layoutAvatar;

  @NonNull
  public final TextInputEditText userNameTextView;

  /**
   * getViewModel returns this field as it stands, null until a model has been stored.
   */
  @Bindable
  protected SignupViewModel mViewModel;

  /**
   * Each view argument goes straight to the final field of the same name, so the fields never
   * change after construction.
   */
  protected FragmentSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCreateAccount, TextInputEditText editTextPassword,
      TextInputEditText emailTextView, LinearLayout layoutAddAvatar, LinearLayout layoutAvatar,
      TextInputEditText userNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCreateAccount = buttonCreateAccount;
    this.editTextPassword = editTextPassword;
    this.emailTextView = emailTextView;
    this.layoutAddAvatar = layoutAddAvatar;
    this.layoutAvatar = layoutAvatar;
    this.userNameTextView = userNameTextView;
  }

  public abstract void setViewModel(@Nullable SignupViewModel viewModel);

  @Nullable
  public SignupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; either way root can supply
    // layout parameters.
    return ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the view is neither attached nor given layout parameters from a container.
    return ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, null, false, component);
  }

  public static FragmentSignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_signup layout.
    return (FragmentSignupBinding)bind(component, view, R.layout.fragment_signup);
  }
}
