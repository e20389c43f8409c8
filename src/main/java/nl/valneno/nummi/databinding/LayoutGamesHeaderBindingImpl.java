/*
 * Applies the header state to three views: the root LinearLayout's visibility from visible, the
 * TextView's text from headerName, and the clear button's visibility from showCloseButton. Each
 * setter stores its value and sets its own bit (0x1 name, 0x2 visible, 0x4 close button). It then
 * notifies the id that setVariable matches and requests a rebind. executeBindings updates only the
 * views whose bit, or the full-rebind bit 0x8, is set, so changing one value leaves the other
 * views untouched.
 */
package nl.valneno.nummi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutGamesHeaderBindingImpl extends LayoutGamesHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public LayoutGamesHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tracked views: slot 0 is the root LinearLayout, slot 1 the title TextView, and
        // slot 2 the clear button passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutGamesHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass stores slot 2 in clearButton before the constructor body clears its tag.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            );
        this.clearButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        // Each id matches the one its setter notifies; an unknown id changes nothing and returns
        // false. A value of the wrong type fails the cast.
        if (9 == variableId) {
            setHeaderName((java.lang.String) variable);
        }
        else if (46 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (28 == variableId) {
            setShowCloseButton((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeaderName(@Nullable java.lang.String HeaderName) {
        this.mHeaderName = HeaderName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setShowCloseButton(@Nullable java.lang.Boolean ShowCloseButton) {
        this.mShowCloseButton = ShowCloseButton;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under one lock so a setter running at the same time sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerName = mHeaderName;
        java.lang.Boolean visible = mVisible;
        java.lang.Boolean showCloseButton = mShowCloseButton;
        boolean showCloseButtonUnbox = false;

        // 0xc is showCloseButton (0x4) plus the full-rebind bit (0x8); safeUnbox turns a null
        // Boolean into false.
        if ((dirtyFlags & 0xcL) != 0) {

                showCloseButtonUnbox = androidx.databinding.ViewDataBinding.safeUnbox(showCloseButton);
        }
        // 0xa is visible (0x2) plus 0x8. Example: after only setVisible(true), dirtyFlags is 0x2,
        // so this branch runs while the 0x9 and 0xc branches skip, leaving the text and the clear
        // button as they were.
        if ((dirtyFlags & 0xaL) != 0) {

            nl.valneno.nummi.adapter.ViewBindingAdapterKt.setVisible(this.mboundView0, visible);
        }
        // 0x9 is headerName (0x1) plus 0x8; the string, including null, goes straight to setText.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, headerName);
        }
        // Uses the value unboxed above, which is computed under the same 0xc mask, so it is
        // current whenever this branch runs.
        if ((dirtyFlags & 0xcL) != 0) {

            nl.valneno.nummi.adapter.ViewBindingAdapterKt.setVisible(this.clearButton, showCloseButtonUnbox);
        }
    }
    /**
     * All bits set at first; the constructor's invalidateAll narrows it to 0x8, which every mask
     * includes, so the first executeBindings updates all three views.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerName
        flag 1 (0x2L): visible
        flag 2 (0x4L): showCloseButton
        flag 3 (0x8L): null
    flag mapping end*/
}
