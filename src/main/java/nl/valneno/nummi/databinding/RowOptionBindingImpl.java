/*
 * Binds an option row made of a root LinearLayout, two ImageViews and a MaterialTextView to three
 * values: an avatar URL, a name and a drawable. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object's lock. It then updates only the views whose bit, or the full-invalidate bit, is set.
 * setVariable routes a numeric variable id to the matching setter, so callers can use either path.
 */
package nl.valneno.nummi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

public class RowOptionBindingImpl extends RowOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;

    // Control Flags
    private long mDirtyFlags = -1L;
    /**
     * Looks up the four tagged views of the inflated row, indices 0 to 3, and hands the array to
     * the private constructor.
     */
    public RowOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rootRow.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all three views even though no setter has
        // run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 3 alone is enough: every mask in
                // executeBindings (0x9, 0xc, 0xa) includes 0x8.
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
        // An id not listed here leaves every value untouched and returns false; a value of the
        // wrong type for a listed id fails its cast with ClassCastException.
        if (1 == variableId) {
            setAvatarUrl((String) variable);
        }
        else if (20 == variableId) {
            setName((String) variable);
        }
        else if (7 == variableId) {
            setDrawable((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvatarUrl(@Nullable String AvatarUrl) {
        this.mAvatarUrl = AvatarUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String avatarUrl = mAvatarUrl;
        java.lang.String name = mName;
        android.graphics.drawable.Drawable drawable = mDrawable;
        boolean booleanAvatarUrlMboundView2AndroidStringNull = false;
        boolean booleanDrawableMboundView1AndroidStringNull = false;

        // Example: after only setName, dirtyFlags is 0x2; 0x2 & 0x9 and 0x2 & 0xc are 0 while 0x2
        // & 0xa is 2, so only the text view is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {

                booleanAvatarUrlMboundView2AndroidStringNull = (avatarUrl) != (null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                booleanDrawableMboundView1AndroidStringNull = (drawable) != (null);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // The drawable is set first and then its non-null state goes to setVisible, so a null
            // drawable clears the image and passes false.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, drawable);
            nl.valneno.nummi.adapter.ViewBindingAdapterKt.setVisible(this.mboundView1, booleanDrawableMboundView1AndroidStringNull);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            nl.valneno.nummi.adapter.ImageViewBindingAdapterKt.setAvatarImageUrl(this.mboundView2, avatarUrl);
            nl.valneno.nummi.adapter.ViewBindingAdapterKt.setVisible(this.mboundView2, booleanAvatarUrlMboundView2AndroidStringNull);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, name);
        }
    }
    // dirty flag
    /* flag bit 0 for BR.avatarUrl */
    /* flag bit 1 for BR.name */
    /* flag bit 2 for BR.drawable */
    /* flag bit 3 for invalidateAll */
}
