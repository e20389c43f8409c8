/*
 * Gives typed access to the new-feature screen. The button row, next and previous buttons, tab
 * dots and view pager are public final fields. A single bindable NewFeatureViewModel is held for a
 * concrete subclass to set. The static inflate and bind factories resolve
 * R.layout.activity_new_feature through ViewDataBinding, and the shorter forms pass the default
 * DataBindingUtil component.
 */
package nl.valneno.nummi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import nl.valneno.nummi.R;
import nl.valneno.nummi.viewmodels.NewFeatureViewModel;

public abstract class ActivityNewFeatureBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final MaterialButton previousButton;

  @NonNull
  public final TabLayout tabLayoutDots;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written only by the subclass's setModel; getModel returns it unchanged, so it is null until a
   * model is set.
   */
  @Bindable
  protected NewFeatureViewModel mModel;

  protected ActivityNewFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttons, MaterialButton nextButton, MaterialButton previousButton,
      TabLayout tabLayoutDots, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttons = buttons;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.tabLayoutDots = tabLayoutDots;
    this.viewPager = viewPager;
  }

  public abstract void setModel(@Nullable NewFeatureViewModel model);

  @Nullable
  public NewFeatureViewModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the inflated view, as in
   * LayoutInflater.
   */
  @NonNull
  public static ActivityNewFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewFeatureBinding>inflateInternal(inflater, R.layout.activity_new_feature, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no container layout params.
   */
  @NonNull
  public static ActivityNewFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewFeatureBinding>inflateInternal(inflater, R.layout.activity_new_feature, null, false, component);
  }

  /**
   * Expects a view inflated from activity_new_feature and wraps it using the default component.
   */
  public static ActivityNewFeatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewFeatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass lookup result is cast, so it must be a binding for this layout.
    return (ActivityNewFeatureBinding)bind(component, view, R.layout.activity_new_feature);
  }
}
