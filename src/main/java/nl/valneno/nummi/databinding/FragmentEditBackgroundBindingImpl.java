/*
 * Connects the edit-background layout to its binding. The only dynamic content is the title of the
 * included header, set from a string resource. Bit 0x2 of mDirtyFlags marks full invalidation and
 * bit 0x1 a change reported by the header. executeBindings applies the title only on 0x2 and
 * always lets the header run its own bindings. The binding has no model variables.
 */
package nl.valneno.nummi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.valneno.nummi.R;

public class FragmentEditBackgroundBindingImpl extends FragmentEditBackgroundBinding  {

    /**
     * Maps the recycler view and radio group ids to slots 3 and 4 of the 5-slot bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Created before the static block uses it, because static initializers run in textual order.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * All bits start set, and the constructor's invalidateAll then replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentEditBackgroundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 5-slot array: 0 root ScrollView, 1 LinearLayout, 2 header include, 3 recycler
        // view, 4 radio group.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    static {
        // Slot 1, the LinearLayout, holds the header include that lands in slot 2.
        sIncludes.setIncludes(1, new String[]{"layout_options_header"}, new int[]{2}, new int[]{R.layout.layout_options_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backgroundRecyclerView, 3);
        // backgroundRadioGroup
        sViewsWithIds.put(R.id.backgroundRadioGroup, 4);
    }
    private FragmentEditBackgroundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.RadioGroup) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (nl.valneno.nummi.databinding.LayoutOptionsHeaderBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit, then invalidates the header as well.
                mDirtyFlags = 0x2L;
        }
        customTileFontHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (customTileFontHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        customTileFontHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included header; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCustomTileFontHeader((nl.valneno.nummi.databinding.LayoutOptionsHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomTileFontHeader(nl.valneno.nummi.databinding.LayoutOptionsHeaderBinding CustomTileFontHeader, int fieldId) {
        // Only field id 0, a change of the whole object, sets flag 0x1, which just keeps
        // hasPendingBindings true until the next pass.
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
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes during the pass set bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

            this.customTileFontHeader.setHeaderName(getRoot().getResources().getString(R.string.edit_background_header));
        }
        executeBindingsOn(customTileFontHeader);
    }
    /* flag mapping
        flag 0 (0x1L): customTileFontHeader
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as set without storing anything; the class holds no variables.
        return true;
    }

}
