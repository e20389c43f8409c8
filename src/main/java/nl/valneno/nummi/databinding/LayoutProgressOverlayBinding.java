/*
 * Offers typed entry points for the layout_progress_overlay layout and holds its one variable, a
 * nullable Boolean for whether to show the overlay. The subclass's setShow stores it and schedules
 * a rebind, and getShow reads it back. The inflate overloads build the tree and binding, and the
 * bind overloads wrap an existing view. The short forms add DataBindingUtil's default component
 * before forwarding to the deprecated forms.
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

public abstract class LayoutProgressOverlayBinding extends ViewDataBinding {
  /**
   * Boxed so it can be null before any value is set; the subclass unboxes null to false when
   * binding.
   */
  @Bindable
  protected java.lang.Boolean mShow;

  protected LayoutProgressOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass can raise its dirty flag and notify observers along with storing the
   * value.
   */
  public abstract void setShow(@Nullable java.lang.Boolean show);

  @Nullable
  public java.lang.Boolean getShow() {
    // Returns the stored value, which is null until setShow is called.
    return mShow;
  }

  @NonNull
  public static LayoutProgressOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller must add the returned root view.
    return ViewDataBinding.<LayoutProgressOverlayBinding>inflateInternal(inflater, R.layout.layout_progress_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProgressOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so placing the root view is up to the caller.
    return ViewDataBinding.<LayoutProgressOverlayBinding>inflateInternal(inflater, R.layout.layout_progress_overlay, null, false, component);
  }

  public static LayoutProgressOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProgressOverlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutProgressOverlayBinding)bind(component, view, R.layout.layout_progress_overlay);
  }
}
