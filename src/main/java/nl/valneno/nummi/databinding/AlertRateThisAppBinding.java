/*
 * Gives typed access to the alert_rate_this_app layout and exposes its RatingBar as a public final
 * field, set once by the subclass constructor. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.alert_rate_this_app. Overloads without a
 * component use DataBindingUtil's default component.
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

public abstract class AlertRateThisAppBinding extends ViewDataBinding {
  /**
   * The rating bar found by id ratingBar, assigned once and never reassigned.
   */
  @NonNull
  public final android.widget.RatingBar ratingBar;

  /**
   * The subclass passes zero observed fields and the RatingBar cast from its bindings array.
   */
  protected AlertRateThisAppBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RatingBar ratingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar = ratingBar;
  }

  @NonNull
  public static AlertRateThisAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertRateThisAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Performs the inflation for the three-argument form. With attachToRoot false, root only
    // supplies layout params.
    return ViewDataBinding.<AlertRateThisAppBinding>inflateInternal(inflater, R.layout.alert_rate_this_app, root, attachToRoot, component);
  }

  @NonNull
  public static AlertRateThisAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertRateThisAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root, with no parent layout params
    // applied.
    return ViewDataBinding.<AlertRateThisAppBinding>inflateInternal(inflater, R.layout.alert_rate_this_app, null, false, component);
  }

  public static AlertRateThisAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertRateThisAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from alert_rate_this_app, as bind chooses the class
    // by layout id.
    return (AlertRateThisAppBinding)bind(component, view, R.layout.alert_rate_this_app);
  }
}
