/*
 * Exposes the report-type radio button layout as a typed binding holding its single RadioButton,
 * with static factories that inflate a fresh copy or bind an existing view. The layout declares no
 * bindable variables, so the binding serves only as typed access to the button. Every factory ends
 * in the ViewDataBinding helpers with this layout's resource id.
 */
package nl.valneno.nummi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.valneno.nummi.R;

public abstract class LayoutRadioButtonReportTypeBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButton;

  protected LayoutRadioButtonReportTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }

  /**
   * Passes the app's default binding component by delegating to the deprecated overload that takes
   * one explicitly.
   */
  @NonNull
  public static LayoutRadioButtonReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRadioButtonReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRadioButtonReportTypeBinding>inflateInternal(inflater, R.layout.layout_radio_button_report_type, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent by passing a null root and attachToRoot false.
   */
  @NonNull
  public static LayoutRadioButtonReportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRadioButtonReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRadioButtonReportTypeBinding>inflateInternal(inflater, R.layout.layout_radio_button_report_type, null, false, component);
  }

  /**
   * The view must come from this layout, since the result is cast to this type.
   */
  public static LayoutRadioButtonReportTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRadioButtonReportTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutRadioButtonReportTypeBinding)bind(component, view, R.layout.layout_radio_button_report_type);
  }
}
