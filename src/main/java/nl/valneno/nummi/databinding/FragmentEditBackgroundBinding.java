/*
 * Declares the typed binding for the edit-background layout. It exposes the radio group, the
 * recycler view and an included options header. Its static factories inflate or bind that layout
 * through ViewDataBinding, which returns the concrete subclass, and the overloads without a
 * component use DataBindingUtil's default component.
 */
package nl.valneno.nummi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.valneno.nummi.R;

public abstract class FragmentEditBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup backgroundRadioGroup;

  @NonNull
  public final RecyclerView backgroundRecyclerView;

  @NonNull
  public final LayoutOptionsHeaderBinding customTileFontHeader;

  /**
   * Stores the views the subclass passes in and registers the header as a binding contained in
   * this one.
   */
  protected FragmentEditBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup backgroundRadioGroup, RecyclerView backgroundRecyclerView,
      LayoutOptionsHeaderBinding customTileFontHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundRadioGroup = backgroundRadioGroup;
    this.backgroundRecyclerView = backgroundRecyclerView;
    this.customTileFontHeader = customTileFontHeader;
    setContainedBinding(this.customTileFontHeader);
  }

  @NonNull
  public static FragmentEditBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_edit_background under the given parent and attaches it only if
   * attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static FragmentEditBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditBackgroundBinding>inflateInternal(inflater, R.layout.fragment_edit_background, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  @Deprecated
  public static FragmentEditBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditBackgroundBinding>inflateInternal(inflater, R.layout.fragment_edit_background, null, false, component);
  }

  public static FragmentEditBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from fragment_edit_background and casts the result to this type.
   */
  @Deprecated
  public static FragmentEditBackgroundBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEditBackgroundBinding)bind(component, view, R.layout.fragment_edit_background);
  }
}
