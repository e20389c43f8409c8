/*
 * Holds the bindable name, drawable and value of a row in the account personal-scores list, and
 * the static ways to get a binding for the row_account_personal_scores layout.
 * RowAccountPersonalScoresBindingImpl implements the three abstract setters, and each getter
 * returns the field its setter writes. The plain inflate and bind overloads pass DataBindingUtil's
 * default component into the deprecated ones, which are where inflation and binding actually
 * happen.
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

public abstract class RowAccountPersonalScoresBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.String mName;

  @Bindable
  protected android.graphics.drawable.Drawable mDrawable;

  @Bindable
  protected java.lang.String mValue;

  protected RowAccountPersonalScoresBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setName(@Nullable java.lang.String name);

  @Nullable
  public java.lang.String getName() {
    // Returns the name last given to setName, or null if none was set.
    return mName;
  }

  public abstract void setDrawable(@Nullable android.graphics.drawable.Drawable drawable);

  @Nullable
  public android.graphics.drawable.Drawable getDrawable() {
    // Returns the drawable last given to setDrawable, or null if none was set.
    return mDrawable;
  }

  public abstract void setValue(@Nullable java.lang.String value);

  @Nullable
  public java.lang.String getValue() {
    // Returns the value last given to setValue, or null if none was set.
    return mValue;
  }

  @NonNull
  public static RowAccountPersonalScoresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so the caller does not need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAccountPersonalScoresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; the caller adds the row
    // itself.
    return ViewDataBinding.<RowAccountPersonalScoresBinding>inflateInternal(inflater, R.layout.row_account_personal_scores, root, attachToRoot, component);
  }

  @NonNull
  public static RowAccountPersonalScoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAccountPersonalScoresBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so no parent layout parameters are applied to the new row.
    return ViewDataBinding.<RowAccountPersonalScoresBinding>inflateInternal(inflater, R.layout.row_account_personal_scores, null, false, component);
  }

  public static RowAccountPersonalScoresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAccountPersonalScoresBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base class builds for the view, and the result is
    // cast to this type.
    return (RowAccountPersonalScoresBinding)bind(component, view, R.layout.row_account_personal_scores);
  }
}
