/*
 * Exposes the list row background layout as a typed binding holding the MaterialCardView root and
 * a bindable Integer position, with static factories that inflate the layout or bind an existing
 * view. The position, once set through the subclass setter, selects the inner view's background on
 * the next binding pass.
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

import com.google.android.material.card.MaterialCardView;

import nl.valneno.nummi.R;

public abstract class ListRowBgBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cellRoot;

  /**
   * Boxed so that it can be null; it stays null until setPosition is called.
   */
  @Bindable
  protected Integer mPosition;

  protected ListRowBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cellRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellRoot = cellRoot;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Supplies the default binding component and delegates to the overload that takes one.
   */
  @NonNull
  public static ListRowBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRowBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListRowBgBinding>inflateInternal(inflater, R.layout.list_row_bg, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the card is returned detached.
   */
  @NonNull
  public static ListRowBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRowBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListRowBgBinding>inflateInternal(inflater, R.layout.list_row_bg, null, false, component);
  }

  /**
   * Expects the card root of this layout, since the result is cast to this type.
   */
  public static ListRowBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListRowBgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListRowBgBinding)bind(component, view, R.layout.list_row_bg);
  }
}
