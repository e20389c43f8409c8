/*
 * Declares the binding for the report-user layout. It holds the block button, the reason radio
 * group and a BlockUserViewModel, whose setter is left to a subclass. All static inflate and bind
 * helpers resolve to the fragment_report_user layout. The shorter overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads that take it
 * explicitly.
 */
package nl.valneno.nummi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import nl.valneno.nummi.R;
import nl.valneno.nummi.viewmodels.BlockUserViewModel;

public abstract class FragmentReportUserBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton blockButton;

  @NonNull
  public final RadioGroup reasonRadioGroup;

  /**
   * Returned by getModel; it stays null until assigned.
   */
  @Bindable
  protected BlockUserViewModel mModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. Both views arrive already located in
   * the inflated layout.
   */
  protected FragmentReportUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton blockButton, RadioGroup reasonRadioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockButton = blockButton;
    this.reasonRadioGroup = reasonRadioGroup;
  }

  public abstract void setModel(@Nullable BlockUserViewModel model);

  @Nullable
  public BlockUserViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentReportUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReportUserBinding>inflateInternal(inflater, R.layout.fragment_report_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentReportUserBinding>inflateInternal(inflater, R.layout.fragment_report_user, null, false, component);
  }

  @NonNull
  public static FragmentReportUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the fragment_report_user layout.
    return (FragmentReportUserBinding)bind(component, view, R.layout.fragment_report_user);
  }
}
