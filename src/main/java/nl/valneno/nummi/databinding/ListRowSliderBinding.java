/*
 * Declares the two view handles of list_row_slider, a SeekBar and its title, plus the bindable
 * MutableLiveData<Integer> holding the slider's value. It also provides static helpers that
 * inflate or attach the layout. The setter is abstract, so the concrete binding can observe the
 * LiveData and rebind when it changes. Inflation and binding go through ViewDataBinding with
 * R.layout.list_row_slider.
 */
package nl.valneno.nummi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textview.MaterialTextView;

import nl.valneno.nummi.R;

public abstract class ListRowSliderBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar rowSlider;

  @NonNull
  public final MaterialTextView rowTitle;

  /**
   * Shared with the caller: the subclass reads it to set the progress and writes the user's slider
   * position back into it.
   */
  @Bindable
  protected MutableLiveData<Integer> mValue;

  /**
   * The view order here must match the order in which the subclass passes its mapped slots.
   */
  protected ListRowSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar rowSlider, MaterialTextView rowTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowSlider = rowSlider;
    this.rowTitle = rowTitle;
  }

  @Nullable
  public MutableLiveData<Integer> getValue() {
    return mValue;
  }

  /**
   * Abstract so the subclass can move its LiveData registration to the new instance. Null is
   * allowed.
   */
  public abstract void setValue(@Nullable MutableLiveData<Integer> value);

  @NonNull
  public static ListRowSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRowSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListRowSliderBinding>inflateInternal(inflater, R.layout.list_row_slider, root, attachToRoot, component);
  }

  @NonNull
  public static ListRowSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRowSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ListRowSliderBinding>inflateInternal(inflater, R.layout.list_row_slider, null, false, component);
  }

  public static ListRowSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListRowSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for the view under list_row_slider.
    return (ListRowSliderBinding)bind(component, view, R.layout.list_row_slider);
  }
}
