/*
 * Fills a score row of five views (a root LinearLayout, an ImageView and three MaterialTextViews)
 * from four values: title, an Integer value, drawable and subtitle. Each setter stores its value,
 * sets one bit in mDirtyFlags, notifies observers and requests a rebind. executeBindings snapshots
 * and clears the bits under the object's lock and touches only views whose bit, or the
 * full-invalidate bit 0x10, is set. The value is shown as text, and whether a subtitle is set goes
 * to setVisible for the subtitle view.
 */
package nl.valneno.nummi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

public class RowProfileDetailScoreItemBindingImpl extends RowProfileDetailScoreItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;

    // Control Flags
    private long mDirtyFlags = -1L;
    public RowProfileDetailScoreItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views come back: index 0 the root, 1 the image, 2 the title text, 3 the
        // subtitle text and 4 the value text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowProfileDetailScoreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 4 because bits 0 to 3 belong to the four values; every mask in
                // executeBindings includes 0x10, so this alone makes the next pass write every
                // bound view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id not listed returns false and changes nothing; a listed id with a value of the
        // wrong type throws ClassCastException, for example a String given for the Integer value.
        if (35 == variableId) {
            setTitle((String) variable);
        }
        else if (44 == variableId) {
            setValue((Integer) variable);
        }
        else if (7 == variableId) {
            setDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (32 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable Integer Value) {
        this.mValue = Value;
        synchronized(this) {
            // Bit 1 marks the value dirty; executeBindings reads it through mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setDrawable(@Nullable android.graphics.drawable.Drawable Drawable) {
        this.mDrawable = Drawable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter that runs mid-pass sets a bit the next pass
            // will see.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.Integer value = mValue;
        android.graphics.drawable.Drawable drawable = mDrawable;
        java.lang.String subtitle = mSubtitle;
        boolean booleanSubtitleMboundView3AndroidStringNull = false;
        java.lang.String stringValueOfValue = null;
        boolean booleanValueMboundView4AndroidStringNull = false;

        if ((dirtyFlags & 0x12L) != 0) {


                // The null test comes first, so the toString call below is reached only when a
                // number is present.
                booleanValueMboundView4AndroidStringNull = (value) != (null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                if (subtitle != null) {
                    // subtitle is only shown when present
                    booleanSubtitleMboundView3AndroidStringNull = true;
                }
        }

        if ((dirtyFlags & 0x12L) != 0) {
                if (booleanValueMboundView4AndroidStringNull) {
                    // Example: a value of 42 gives the text "42", while a null value leaves the
                    // string null, and that null is what the value view receives.
                    stringValueOfValue = value.toString();
                }
        }
        // Example: setValue(7) and setSubtitle(null) before one pass give dirtyFlags 0x2 | 0x8 =
        // 0xa. Since 0xa & 0x12 and 0xa & 0x18 are non-zero, the value text becomes "7" and the
        // subtitle text is set to null with false passed to setVisible. Since 0xa & 0x14 and 0xa &
        // 0x11 are 0, the image and title keep their old content.
        if ((dirtyFlags & 0x14L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, drawable);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, subtitle);
            nl.valneno.nummi.adapter.ViewBindingAdapterKt.setVisible(this.mboundView3, booleanSubtitleMboundView3AndroidStringNull);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfValue);
        }
    }
    // dirty flag
    /* flag bit 0 for BR.title */
    /* flag bit 1 for BR.value */
    /* flag bit 2 for BR.drawable */
    /* flag bit 3 for BR.subtitle */
    /* flag bit 4 for invalidateAll */
}
