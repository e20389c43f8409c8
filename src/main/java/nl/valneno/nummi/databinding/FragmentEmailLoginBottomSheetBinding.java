/*
 * Declares the typed binding for the email login bottom sheet. It exposes a close button, a
 * message text and register and log-in buttons, and has no variables or includes. Its static
 * factories inflate fragment_email_login_bottom_sheet or wrap an existing view through
 * ViewDataBinding, and the overloads without a component use DataBindingUtil's default component.
 */
package nl.valneno.nummi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import nl.valneno.nummi.R;

public abstract class FragmentEmailLoginBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final MaterialButton logInButton;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final MaterialButton registerButton;

  /**
   * Stores the four views the subclass passes in; the local field count comes from the subclass.
   */
  protected FragmentEmailLoginBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeButton, MaterialButton logInButton,
      TextView messageTextView, MaterialButton registerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.logInButton = logInButton;
    this.messageTextView = messageTextView;
    this.registerButton = registerButton;
  }

  @NonNull
  public static FragmentEmailLoginBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailLoginBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the given parent and attaches only if attachToRoot is true.
    return ViewDataBinding.<FragmentEmailLoginBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_email_login_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmailLoginBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailLoginBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<FragmentEmailLoginBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_email_login_bottom_sheet, null, false, component);
  }

  public static FragmentEmailLoginBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailLoginBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from fragment_email_login_bottom_sheet and casts the result to
    // this type.
    return (FragmentEmailLoginBottomSheetBinding)bind(component, view, R.layout.fragment_email_login_bottom_sheet);
  }
}
