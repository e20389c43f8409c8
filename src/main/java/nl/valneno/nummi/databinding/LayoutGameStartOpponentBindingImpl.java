/*
 * Drives one opponent row. setOpponents and setIndex store their value, set bit 0x1 or 0x2, notify
 * observers under the id that setVariable matches, and request a rebind. executeBindings takes and
 * clears the flags and, when any of the three bits is set, passes the list and index to the
 * game-start adapters that style the icon and the name. It shows the remove button only when index
 * lies inside the list. Bit 0x4 is the full-rebind bit that invalidateAll sets.
 */
package nl.valneno.nummi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutGameStartOpponentBindingImpl extends LayoutGameStartOpponentBinding {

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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutGameStartOpponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tracked views: slots 0 to 2 are the root LinearLayout, the ImageView and the
        // TextView; slot 3 is the ImageButton handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutGameStartOpponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass stores this button in the public layoutRemoveOpponent field, so it must
        // be passed before the tag clearing below reads that field.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            );
        this.layoutRemoveOpponent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings styles every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Each id matches the one its setter notifies; any other id changes nothing and returns
        // false. The list cast is unchecked.
        if (21 == variableId) {
            setOpponents((java.util.List<nl.valneno.nummi.models.User>) variable);
        }
        else if (12 == variableId) {
            // The value must be a non-null Integer, because this cast unboxes it.
            setIndex((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOpponents(@Nullable java.util.List<nl.valneno.nummi.models.User> Opponents) {
        this.mOpponents = Opponents;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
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
        java.util.List<nl.valneno.nummi.models.User> opponents = mOpponents;
        int index = mIndex;
        boolean indexFilled = false;

        if ((dirtyFlags & 0x7L) != 0) {

                // Example: index 2 with three opponents gives 2 < 3, so the remove button shows;
                // index 3, or any index with a null list read as size 0, hides it.
                indexFilled = (index) < ((opponents != null) ? (opponents.size()) : (0));
        }
        // The mask 0x7 covers opponents, index and the full-rebind bit, so a change to either
        // value restyles all three views together.
        if ((dirtyFlags & 0x7L) != 0) {

            nl.valneno.nummi.adapter.GameStartBindingAdapterKt.styleImageViewForGameStartWithOpponents(this.mboundView1, opponents, index);
            nl.valneno.nummi.adapter.GameStartBindingAdapterKt.styleTextViewForGameStartWithOpponents(this.mboundView2, opponents, index);
            nl.valneno.nummi.adapter.ViewBindingAdapterKt.setVisible(this.layoutRemoveOpponent, indexFilled);
        }
    }
    /**
     * All bits set at first; the constructor's invalidateAll narrows it to 0x4, which the 0x7 mask
     * includes.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): opponents
        flag 1 (0x2L): index
        flag 2 (0x4L): null
    flag mapping end*/
}
