/*
 * Declares the binding for the row_profile_detail_score_item layout. It exposes no view fields and
 * holds four bindable values: a drawable, a title, a subtitle and an Integer value. Their setters
 * are abstract, so a subclass stores each value and applies it to the views. The static inflate
 * and bind methods create or attach a binding for that layout, and the overloads without a
 * component use the DataBindingUtil default.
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

public abstract class RowProfileDetailScoreItemBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @Bindable
    protected android.graphics.drawable.Drawable mDrawable;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mSubtitle;
    /**
     * Boxed, so a score may be absent (null) as well as a number.
     */
    @Bindable
    protected Integer mValue;

    /**
     * Only the superclass state is set up here, since no view is kept as a public field.
     */
    protected RowProfileDetailScoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    //getters and abstract setters
    public abstract void setDrawable(@Nullable android.graphics.drawable.Drawable Drawable);
    @Nullable
    public android.graphics.drawable.Drawable getDrawable() {
        return mDrawable;
    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setSubtitle(@Nullable String Subtitle);
    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }
    /**
     * The getters, getValue included, return only the last stored value; storing it and updating
     * views is the subclass's job.
     */
    public abstract void setValue(@Nullable Integer Value);
    @Nullable
    public Integer getValue() {
        return mValue;
    }

    //static binders
    @NonNull
    public static RowProfileDetailScoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowProfileDetailScoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowProfileDetailScoreItemBinding>inflateInternal(inflater, nl.valneno.nummi.R.layout.row_profile_detail_score_item, root, attachToRoot, component);
    }
    @NonNull
    public static RowProfileDetailScoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and attachToRoot false, leaving the caller to place
        // the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowProfileDetailScoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowProfileDetailScoreItemBinding>inflateInternal(inflater, nl.valneno.nummi.R.layout.row_profile_detail_score_item, null, false, component);
    }
    @NonNull
    public static RowProfileDetailScoreItemBinding bind(@NonNull View view) {
        // Binds to a view that already holds this layout instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowProfileDetailScoreItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowProfileDetailScoreItemBinding)bind(component, view, nl.valneno.nummi.R.layout.row_profile_detail_score_item);
    }

}
