/*
 * Fills a checkbox row (an ImageView, a MaterialTextView and a CheckBox under a root LinearLayout)
 * from three values: name, drawable and checked. Each setter records its value, sets one bit in
 * mDirtyFlags, notifies observers and requests a rebind. executeBindings snapshots and clears the
 * bits under the lock. It then rewrites only the views whose bit, or the full-invalidate bit 0x8,
 * is set. setVariable maps a numeric id to the matching setter.
 */
package nl.valneno.nummi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

public class RowOptionCheckboxBindingImpl extends RowOptionCheckboxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;

    // Control Flags
    private long mDirtyFlags = -1L;
    public RowOptionCheckboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four tagged views come back as index 0 root row, 1 image, 2 text and 3 checkbox,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowOptionCheckboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.checkBox.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rootRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false and change nothing; a listed id with a value of the wrong type
        // throws ClassCastException from its cast.
        if (20 == variableId) {
            setName((String) variable);
        }
        else if (7 == variableId) {
            setDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (5 == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setDrawable(@Nullable android.graphics.drawable.Drawable Drawable) {
        this.mDrawable = Drawable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            // Bit 2 marks the checked value dirty; executeBindings reads it through mask 0xc,
            // which also holds the full-invalidate bit.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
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
            // Clearing the flags inside the lock lets a setter called during the pass mark a new
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        android.graphics.drawable.Drawable drawable = mDrawable;
        java.lang.Boolean checked = mChecked;
        boolean booleanDrawableMBoundView1AndroidStringNull = false;
        boolean checkedBoolean0 = false;

        if ((dirtyFlags & 0xaL) != 0) {

                booleanDrawableMBoundView1AndroidStringNull = (drawable) != (null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // safeUnbox turns a null Boolean into false, so setChecked(null) followed by a
                // pass (dirtyFlags 0x4, and 0x4 & 0xc is 4) unchecks the box rather than throwing.
                checkedBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(checked);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, checkedBoolean0);
        }
        // Example: after only setDrawable, dirtyFlags is 0x2; 0x2 & 0xa is 2, so the image and its
        // visibility update, while 0x2 & 0xc and 0x2 & 0x9 are 0, so the checkbox and text stay as
        // they are.
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, drawable);
            nl.valneno.nummi.adapter.ViewBindingAdapterKt.setVisible(this.mboundView1, booleanDrawableMBoundView1AndroidStringNull);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, name);
        }
    }
    // dirty flag
    /* flag bit 0 for BR.name */
    /* flag bit 1 for BR.drawable */
    /* flag bit 2 for BR.checked */
    /* flag bit 3 for invalidateAll */
}
