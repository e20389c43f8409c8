/*
 * Offers typed entry points for the layout_new_feature_dynamic_link_first layout. The inflate
 * overloads build the view tree together with its binding. The bind overloads wrap a view already
 * inflated from that layout. Each short overload supplies DataBindingUtil's default component and
 * forwards to a deprecated overload, which hands the layout id to ViewDataBinding. The class
 * declares no view fields or variables, so a binding of this type exposes only its root and the
 * base behaviour.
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

public abstract class LayoutNewFeatureDynamicLinkFirstBinding extends ViewDataBinding {
  /**
   * Subclasses pass the binding component, root view and local field count straight to
   * ViewDataBinding.
   */
  protected LayoutNewFeatureDynamicLinkFirstBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutNewFeatureDynamicLinkFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewFeatureDynamicLinkFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view to a hierarchy itself.
    return ViewDataBinding.<LayoutNewFeatureDynamicLinkFirstBinding>inflateInternal(inflater, R.layout.layout_new_feature_dynamic_link_first, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNewFeatureDynamicLinkFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewFeatureDynamicLinkFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters derived
    // from a parent.
    return ViewDataBinding.<LayoutNewFeatureDynamicLinkFirstBinding>inflateInternal(inflater, R.layout.layout_new_feature_dynamic_link_first, null, false, component);
  }

  public static LayoutNewFeatureDynamicLinkFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNewFeatureDynamicLinkFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the base bind knows which layout the view belongs to; the result
    // is cast to this type.
    return (LayoutNewFeatureDynamicLinkFirstBinding)bind(component, view, R.layout.layout_new_feature_dynamic_link_first);
  }
}
