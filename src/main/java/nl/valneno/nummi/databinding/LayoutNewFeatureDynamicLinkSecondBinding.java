/*
 * Offers typed entry points for the layout_new_feature_dynamic_link_second layout and exposes its
 * shareLinkButton as a public final field. The inflate overloads build the view tree and binding.
 * The bind overloads wrap a view already inflated from that layout. The short overloads add
 * DataBindingUtil's default component and forward to deprecated ones, which pass the layout id to
 * ViewDataBinding.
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

public abstract class LayoutNewFeatureDynamicLinkSecondBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass found, so callers reach the button
   * without looking it up by id.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton shareLinkButton;

  protected LayoutNewFeatureDynamicLinkSecondBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton shareLinkButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareLinkButton = shareLinkButton;
  }

  @NonNull
  public static LayoutNewFeatureDynamicLinkSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewFeatureDynamicLinkSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters, and the caller adds the
    // returned root view.
    return ViewDataBinding.<LayoutNewFeatureDynamicLinkSecondBinding>inflateInternal(inflater, R.layout.layout_new_feature_dynamic_link_second, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNewFeatureDynamicLinkSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewFeatureDynamicLinkSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller must place the root view in a hierarchy.
    return ViewDataBinding.<LayoutNewFeatureDynamicLinkSecondBinding>inflateInternal(inflater, R.layout.layout_new_feature_dynamic_link_second, null, false, component);
  }

  public static LayoutNewFeatureDynamicLinkSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNewFeatureDynamicLinkSecondBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which layout the view must come from; the result is cast
    // to this type.
    return (LayoutNewFeatureDynamicLinkSecondBinding)bind(component, view, R.layout.layout_new_feature_dynamic_link_second);
  }
}
