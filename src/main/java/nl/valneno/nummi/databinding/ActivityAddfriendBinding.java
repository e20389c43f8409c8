/*
 * Data binding class for the activity_addfriend layout; it exposes no views or variables of its
 * own. The overloads without a component argument fill in DataBindingUtil's default component and
 * forward to the deprecated overloads. Those do the work through ViewDataBinding with the layout
 * id fixed to activity_addfriend. The inflate forms that take no root inflate detached, with a
 * null parent and attachToRoot false, and bind attaches a binding to a view already inflated from
 * this layout.
 */
package nl.valneno.nummi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddfriendBinding extends ViewDataBinding {
  @NonNull
  public static ActivityAddfriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddfriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddfriendBinding>inflateInternal(inflater, nl.valneno.nummi.R.layout.activity_addfriend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddfriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddfriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddfriendBinding>inflateInternal(inflater, nl.valneno.nummi.R.layout.activity_addfriend, null, false, component);
  }

  public static ActivityAddfriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddfriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddfriendBinding)bind(component, view, nl.valneno.nummi.R.layout.activity_addfriend);
  }

  /**
   * Subclasses pass the binding component, root view and local field count straight through to
   * ViewDataBinding.
   */
  protected ActivityAddfriendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
