/*
 * Gives typed access to the single text field of the dialog_change_value layout. Static factories
 * inflate that layout or attach to a view that is already inflated. All of them resolve through
 * ViewDataBinding with the default component when none is given.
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

public abstract class DialogChangeValueBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText editText;

  /**
   * The concrete subclass supplies the located text field; the local field count it passes is 0.
   */
  protected DialogChangeValueBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textfield.TextInputEditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
  }

  @NonNull
  public static DialogChangeValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root only supplies layout params unless attachToRoot is true, in which case the
    // view is also added to it.
    return ViewDataBinding.<DialogChangeValueBinding>inflateInternal(inflater, R.layout.dialog_change_value, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangeValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the root view to a container
    // itself.
    return ViewDataBinding.<DialogChangeValueBinding>inflateInternal(inflater, R.layout.dialog_change_value, null, false, component);
  }

  public static DialogChangeValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeValueBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view whose root came from dialog_change_value; the cast trusts the
    // library to return that layout's binding class.
    return (DialogChangeValueBinding)bind(component, view, R.layout.dialog_change_value);
  }
}
