/*
 * Exposes the progress overlay layout as a typed binding: the ProgressBar view, a bindable
 * Progress value, and static factories that inflate or bind the layout. Each factory ends in the
 * ViewDataBinding helpers with this layout's resource id, so callers get a concrete subclass
 * without naming it. Setting the Progress through the abstract setter is what pushes its loading
 * state and text into the views on the next binding pass.
 */
package nl.valneno.nummi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.valneno.nummi.R;
import nl.valneno.nummi.models.Progress;

public abstract class LayoutProgressViewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressCircle;

  /**
   * Read back by getProgress; only the subclass setter writes it, so it is null until a Progress
   * is set.
   */
  @Bindable
  protected Progress mProgress;

  protected LayoutProgressViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressCircle = progressCircle;
  }

  public abstract void setProgress(@Nullable Progress progress);

  @Nullable
  public Progress getProgress() {
    return mProgress;
  }

  /**
   * Uses the app's default binding component; with attachToRoot false the root only supplies
   * layout parameters.
   */
  @NonNull
  public static LayoutProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProgressViewBinding>inflateInternal(inflater, R.layout.layout_progress_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent layout parameters.
   */
  @NonNull
  public static LayoutProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProgressViewBinding>inflateInternal(inflater, R.layout.layout_progress_view, null, false, component);
  }

  /**
   * Expects a view already inflated from this layout, since the result is cast to this type.
   */
  public static LayoutProgressViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProgressViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutProgressViewBinding)bind(component, view, R.layout.layout_progress_view);
  }
}
