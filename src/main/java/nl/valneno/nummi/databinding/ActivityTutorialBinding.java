/*
 * Gives typed access to the activity_tutorial layout and exposes three views as public final
 * fields: the next button, the previous button and a ViewFlipper. The subclass constructor passes
 * them in from its mapped bindings array, and they are never reassigned. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_tutorial.
 * Overloads without a component use DataBindingUtil's default component.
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

public abstract class ActivityTutorialBinding extends ViewDataBinding {
  /**
   * The button found by id nextButton, assigned once in the constructor.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton nextButton;

  /**
   * The button found by id previousButton, assigned once in the constructor.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton previousButton;

  /**
   * Typed as a ViewFlipper, and found by id tutorial_view_switcher.
   */
  @NonNull
  public final android.widget.ViewFlipper tutorialViewSwitcher;

  /**
   * Argument order is next, previous, flipper. The subclass must cast its bindings slots to match
   * this order, not the slot order.
   */
  protected ActivityTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton nextButton, com.google.android.material.button.MaterialButton previousButton, android.widget.ViewFlipper tutorialViewSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.tutorialViewSwitcher = tutorialViewSwitcher;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Performs the inflation for the three-argument form. With attachToRoot false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root without parent layout params.
    return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, null, false, component);
  }

  public static ActivityTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_tutorial, since bind chooses the class
    // by layout id.
    return (ActivityTutorialBinding)bind(component, view, R.layout.activity_tutorial);
  }
}
