/*
 * Declares the typed binding for the row_option layout, exposing its root LinearLayout as rootRow.
 * It holds three bindable inputs: a Drawable, a name and an avatar URL. Getters return the stored
 * fields as they are, possibly null, and the setters are abstract for a subclass to implement. The
 * static inflate overloads create the row from R.layout.row_option, optionally under a parent, and
 * bind wraps an already inflated view; the overloads without a component supply DataBindingUtil's
 * default one.
 */
package nl.valneno.nummi.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.valneno.nummi.R;

public abstract class RowOptionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootRow;

  /**
   * Holds a Drawable object rather than a resource id, so the caller resolves the image before
   * setting it.
   */
  @Bindable
  protected Drawable mDrawable;

  @Bindable
  protected String mName;

  @Bindable
  protected String mAvatarUrl;

  /**
   * The subclass passes the root layout it pulled out of the mapped view array.
   */
  protected RowOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootRow = rootRow;
  }

  public abstract void setDrawable(@Nullable Drawable drawable);

  @Nullable
  public Drawable getDrawable() {
    return mDrawable;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  @Nullable
  public String getAvatarUrl() {
    return mAvatarUrl;
  }

  @NonNull
  public static RowOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is also added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<RowOptionBinding>inflateInternal(inflater, R.layout.row_option, root, attachToRoot, component);
  }

  @NonNull
  public static RowOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached.
    return ViewDataBinding.<RowOptionBinding>inflateInternal(inflater, R.layout.row_option, null, false, component);
  }

  public static RowOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_option.
    return (RowOptionBinding)bind(component, view, R.layout.row_option);
  }
}
