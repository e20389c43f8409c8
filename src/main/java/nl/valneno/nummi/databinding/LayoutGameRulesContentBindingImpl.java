/*
 * Fills five text and image views of the game-rules content layout from five plain variables: an
 * upper drawable and text, a lower drawable and text, and a bottom text. Each setter stores its
 * value, sets one dirty bit and requests a rebind. executeBindings applies only the values whose
 * own bit or the full-rebind bit 0x20 is set. Nothing is observed, so the local field count is
 * zero and onFieldChange always returns false.
 */
package nl.valneno.nummi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutGameRulesContentBindingImpl extends LayoutGameRulesContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Views found by binding index: 0 is the scrolling root, 1 and 3 take the drawables, and 2, 4
     * and 5 take the texts.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings returns six entries, one for each binding index from 0 to 5.
     */
    public LayoutGameRulesContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutGameRulesContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent exposes no views and no fields are observed, so only the count 0 is passed.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which sets all five views.
        invalidateAll();
    }

    /**
     * Keeps only the full-rebind bit 0x20. Each of the five masks contains it, so the next pass
     * writes every view, including those whose variables are still null.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    /**
     * Maps ids 36, 37, 17, 18 and 2 to the five setters; any other id returns false, and a value
     * of the wrong type fails its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setUpperDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (37 == variableId) {
            setUpperText((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setLowerDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (18 == variableId) {
            setLowerText((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setBottomText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter pairs one bit with one property id (0x1/36, 0x2/37, 0x4/17, 0x8/18, 0x10/2); the
     * bit chooses which view the next pass updates.
     */
    public void setUpperDrawable(@Nullable android.graphics.drawable.Drawable UpperDrawable) {
        this.mUpperDrawable = UpperDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setUpperText(@Nullable java.lang.String UpperText) {
        this.mUpperText = UpperText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setLowerDrawable(@Nullable android.graphics.drawable.Drawable LowerDrawable) {
        this.mLowerDrawable = LowerDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setLowerText(@Nullable java.lang.String LowerText) {
        this.mLowerText = LowerText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setBottomText(@Nullable java.lang.String BottomText) {
        this.mBottomText = BottomText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Dirty bits are taken and cleared under the lock, so a setter called during this pass queues
     * another pass; all five values are read into locals once before any view is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable upperDrawable = mUpperDrawable;
        java.lang.String upperText = mUpperText;
        android.graphics.drawable.Drawable lowerDrawable = mLowerDrawable;
        java.lang.String lowerText = mLowerText;
        java.lang.String bottomText = mBottomText;

        // Each mask is one variable's bit plus 0x20. For example, after only setLowerText,
        // dirtyFlags is 0x8 and only the 0x28 test passes, so only mboundView4 changes.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, upperDrawable);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, upperText);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, lowerDrawable);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, lowerText);
        }
        // bottomText (bit 0x10) goes to the text view at index 5.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, bottomText);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x20 before
     * executeBindings runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): upperDrawable
        flag 1 (0x2L): upperText
        flag 2 (0x4L): lowerDrawable
        flag 3 (0x8L): lowerText
        flag 4 (0x10L): bottomText
        flag 5 (0x20L): null
    flag mapping end*/
}
