/*
 * Binds list_row_game by locating the row's views in one pass over the inflated tree and handing
 * them to the base constructor. It also keeps the included avatar binding in step with its own
 * state. The row holds no variables of its own, so its dirty flags track only a full invalidation
 * (0x2) and changes reported by the avatar binding (0x1). executeBindings clears those flags and
 * forwards to the nested binding. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * cascade to gameAvatarLayout, so the two bindings behave as one unit.
 */
package nl.valneno.nummi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.valneno.nummi.R;

public class ListRowGameBindingImpl extends ListRowGameBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The tree holds 19 bound entries. Slot 1, cellRoot, contains an include of
        // layout_game_avatars whose binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"layout_game_avatars"},
            new int[] {2},
            new int[] {R.layout.layout_game_avatars});
        // Maps view ids to slots 3 to 18 of the bindings array. Slots 0 and 1 are not listed here
        // and are located by their binding tags, which is why the constructor clears those two
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.firstOpponentTextView, 3);
        sViewsWithIds.put(R.id.secondOpponentTextView, 4);
        sViewsWithIds.put(R.id.thirdOpponentTextView, 5);
        sViewsWithIds.put(R.id.chatImageView, 6);
        sViewsWithIds.put(R.id.turnLayout, 7);
        sViewsWithIds.put(R.id.wonImageViewFirstOpponent, 8);
        sViewsWithIds.put(R.id.turnTextViewFirstOpponent, 9);
        sViewsWithIds.put(R.id.secondTurnLayout, 10);
        sViewsWithIds.put(R.id.wonImageViewSecondOpponent, 11);
        sViewsWithIds.put(R.id.turnTextViewSecondOpponent, 12);
        sViewsWithIds.put(R.id.thirdTurnLayout, 13);
        sViewsWithIds.put(R.id.wonImageViewThirdOpponent, 14);
        sViewsWithIds.put(R.id.turnTextViewThirdOpponent, 15);
        sViewsWithIds.put(R.id.progressView, 16);
        sViewsWithIds.put(R.id.powerplayIcon, 17);
        sViewsWithIds.put(R.id.accessoryView, 18);
    }

    public ListRowGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns 19 entries indexed as described above; the
        // private constructor then unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ListRowGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and onFieldChange treats field 0 as the
        // avatar binding. The casts select slots by index: for example, slot 18 becomes
        // accessoryView and slot 0 becomes backgroundLinearLayout.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (nl.valneno.nummi.databinding.LayoutGameAvatarsBinding) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (nl.valneno.nummi.views.ProgressView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            );
        // Clears the tags on the two tag-located views once they are captured. setRootTag then
        // records this binding on the root so a later bind call on that view can find it.
        this.backgroundLinearLayout.setTag(null);
        this.cellRoot.setTag(null);
        setRootTag(root);
        // Forces a first full bind of both this row and the avatar layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing them, leaving only 0x2 set. That is still
                // nonzero, so hasPendingBindings reports true.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the avatar layout as well, so a full rebind refreshes both bindings.
        gameAvatarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the avatar binding counts as pending here, even when this row's own
        // flags are 0.
        if (gameAvatarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the avatar binding uses the same lifecycle owner as the row.
        gameAvatarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the avatar binding, is handled. Any other id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeGameAvatarLayout((nl.valneno.nummi.databinding.LayoutGameAvatarsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGameAvatarLayout(nl.valneno.nummi.databinding.LayoutGameAvatarsBinding GameAvatarLayout, int fieldId) {
        // Only change id 0 marks the row dirty with flag 0x1. Other ids from the avatar binding
        // return false and do not trigger a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags before the nested bind, so any change arriving during it marks the
            // row dirty again rather than being lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the avatar binding's pending bindings now, as part of this same
        // pass.
        executeBindingsOn(gameAvatarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gameAvatarLayout
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
