/*
 * Offers typed entry points for the layout_options_header layout and holds its one variable, the
 * header name. Callers set the name through the abstract setHeaderName, whose subclass stores it
 * in mHeaderName and schedules a rebind. getHeaderName reads the stored value back. The inflate
 * overloads build the view tree and binding, and the bind overloads wrap an already inflated view.
 * The short forms add DataBindingUtil's default component before forwarding.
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

public abstract class LayoutOptionsHeaderBinding extends ViewDataBinding {
  /**
   * Null until a name is set; the subclass writes it before flagging the change.
   */
  @Bindable
  protected java.lang.String mHeaderName;

  protected LayoutOptionsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass can also mark its dirty flag and notify observers, which a plain
   * field write would skip.
   */
  public abstract void setHeaderName(@Nullable java.lang.String headerName);

  @Nullable
  public java.lang.String getHeaderName() {
    // Returns the last value stored, which may be null and may not be on screen yet while a rebind
    // is pending.
    return mHeaderName;
  }

  @NonNull
  public static LayoutOptionsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOptionsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, adding the root view is left to the caller.
    return ViewDataBinding.<LayoutOptionsHeaderBinding>inflateInternal(inflater, R.layout.layout_options_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOptionsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOptionsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the root view is returned unplaced.
    return ViewDataBinding.<LayoutOptionsHeaderBinding>inflateInternal(inflater, R.layout.layout_options_header, null, false, component);
  }

  public static LayoutOptionsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOptionsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutOptionsHeaderBinding)bind(component, view, R.layout.layout_options_header);
  }
}
