/*
 * Declares the binding for the row_option_checkbox layout. It exposes the row's CheckBox and root
 * LinearLayout and holds three bindable values: a drawable, a name and a checked flag. Their
 * setters are abstract, so a subclass stores each value and refreshes the views. The static
 * inflate and bind methods build or attach a binding for that layout, and the overloads without a
 * component fill in the default binding component.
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

public abstract class RowOptionCheckboxBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final android.widget.LinearLayout rootRow;
    // variables
    @Bindable
    protected android.graphics.drawable.Drawable mDrawable;
    @Bindable
    protected java.lang.String mName;
    /**
     * Held boxed, so it may be null as well as true or false.
     */
    @Bindable
    protected Boolean mChecked;

    protected RowOptionCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkBox
        , android.widget.LinearLayout rootRow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.rootRow = rootRow;
    }
    //getters and abstract setters
    public abstract void setDrawable(@Nullable android.graphics.drawable.Drawable Drawable);
    @Nullable
    public android.graphics.drawable.Drawable getDrawable() {
        return mDrawable;
    }
    public abstract void setName(@Nullable java.lang.String Name);
    @Nullable
    public java.lang.String getName() {
        return mName;
    }
    /**
     * Abstract like the other two setters: the getters only read the protected fields, and writing
     * them and refreshing views is left to the subclass.
     */
    public abstract void setChecked(@Nullable Boolean Checked);
    @Nullable
    public Boolean getChecked() {
        return mChecked;
    }

    //static binders
    @NonNull
    public static RowOptionCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; attachToRoot decides whether the
        // inflated row is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowOptionCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowOptionCheckboxBinding>inflateInternal(inflater, nl.valneno.nummi.R.layout.row_option_checkbox, root, attachToRoot, component);
    }
    @NonNull
    public static RowOptionCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowOptionCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowOptionCheckboxBinding>inflateInternal(inflater, nl.valneno.nummi.R.layout.row_option_checkbox, null, false, component);
    }
    @NonNull
    public static RowOptionCheckboxBinding bind(@NonNull View view) {
        // Wraps a view that already holds this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowOptionCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowOptionCheckboxBinding)bind(component, view, nl.valneno.nummi.R.layout.row_option_checkbox);
    }

}
