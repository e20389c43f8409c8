/*
 * Concrete binding for the bottom sheet. It copies the title into an unnamed text view and the
 * button text into the invite button. The views found only by id, the close button and the
 * message, sit at slots 3 and 4 via the id table. The two views bound by expressions sit at slots
 * 1 and 2, with the root at 0, making 5 slots in all. Each setter stores its string, sets its own
 * dirty bit, notifies property observers and requests a rebind. executeBindings then writes only
 * the views whose bit, or the full-refresh bit 0x4, is set.
 */
package nl.valneno.nummi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentBottomSheetBindingImpl extends FragmentBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found only by id get the slots after the expression-bound ones. These numbers must
        // match the bindings[3] and bindings[4] casts in the constructor.
        sViewsWithIds.put(nl.valneno.nummi.R.id.closeButton, 3);
        sViewsWithIds.put(nl.valneno.nummi.R.id.messageTextView, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;

    public FragmentBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root 0, title view 1, invite button 2, close button 3, message 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Clears the expression marker tags that mapBindings used to find these views.
        this.inviteFriendsButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) is the full-refresh bit. It is part of both masks in
                // executeBindings, so a full refresh rewrites both views.
                mDirtyFlags = 0x4L;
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
        // Ids 35 and 3 are the same ones each setter passes to notifyPropertyChanged. A value that
        // is not a String fails at the cast.
        if (35 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0 (0x1) makes the next pass rewrite only the title view.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding about the title change; the views
        // themselves are updated in executeBindings.
        notifyPropertyChanged(35);
        // requestRebind schedules at most one pending pass, so setting title and buttonText back
        // to back writes both views in that single pass.
        super.requestRebind();
    }
    public void setButtonText(@Nullable java.lang.String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            // Bit 1 (0x2) makes the next pass rewrite only the invite button text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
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
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared, so a setter that runs during this pass
        // sets its bit again and is picked up by the next pass.
        java.lang.String title = mTitle;
        java.lang.String buttonText = mButtonText;

        // Mask 0x5 is the title bit 0x1 plus the full-refresh bit 0x4. Example: after only
        // setButtonText, dirtyFlags is 0x2. Then 0x2 & 0x5 is 0, so the title view is skipped,
        // while 0x2 & 0x6 is not 0, so the button text is written.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inviteFriendsButton, buttonText);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): buttonText
        flag 2 (0x4L): null
    flag mapping end*/
}
