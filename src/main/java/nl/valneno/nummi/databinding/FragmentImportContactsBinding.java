/*
 * Holds the binding for the contact import screen. It gives one non-null handle to the start
 * import MaterialButton and a bindable ImportContactsViewModel, exposed as model, whose setter a
 * subclass must provide. The inflate and bind overloads resolve R.layout.fragment_import_contacts
 * through ViewDataBinding, and the overloads without a component use DataBindingUtil's default
 * one.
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
import nl.valneno.nummi.viewmodels.ImportContactsViewModel;

public abstract class FragmentImportContactsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton startImportButton;

  @Bindable
  protected ImportContactsViewModel mModel;

  protected FragmentImportContactsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton startImportButton) {
    // Only the button is kept as a field; any other view in the layout is reached, if at all, by
    // the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.startImportButton = startImportButton;
  }

  public abstract void setModel(@Nullable ImportContactsViewModel model);

  @Nullable
  public ImportContactsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentImportContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImportContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false still lets the parent supply the layout params
    // without attaching the view.
    return ViewDataBinding.<FragmentImportContactsBinding>inflateInternal(inflater, R.layout.fragment_import_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImportContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImportContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentImportContactsBinding>inflateInternal(inflater, R.layout.fragment_import_contacts, null, false, component);
  }

  public static FragmentImportContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImportContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view and casts it to this type.
    return (FragmentImportContactsBinding)bind(component, view, R.layout.fragment_import_contacts);
  }
}
