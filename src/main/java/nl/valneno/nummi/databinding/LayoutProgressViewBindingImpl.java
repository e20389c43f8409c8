/*
 * Pushes a Progress value into the progress overlay: its loading state sets whether the root
 * layout is visible, and its string resource id sets the label text. Setters and invalidateAll
 * only mark bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits under the instance lock, and writes to the views only when a relevant bit was set.
 */
package nl.valneno.nummi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.valneno.nummi.R;
import nl.valneno.nummi.adapter.TextViewBindingAdapterKt;
import nl.valneno.nummi.adapter.ViewBindingAdapterKt;
import nl.valneno.nummi.models.Progress;

public class LayoutProgressViewBindingImpl extends LayoutProgressViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the progress circle is looked up by its id, and it is stored at index 2 of the
        // bindings array; the root layout and the label take indexes 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressCircle, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public LayoutProgressViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutProgressViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the lookup tag now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves only the refresh bit set, so the first pass binds both views even if no Progress
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; assigning it also replaces the all-ones starting
                // value.
                mDirtyFlags = 0x2L;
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
        // Only the Progress variable's id is accepted; any other id leaves the binding untouched
        // and returns false.
        if (25 == variableId) {
            setProgress((Progress) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProgress(@Nullable Progress Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding using the same property id that setVariable accepts.
        notifyPropertyChanged(25);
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
        java.lang.Integer progressGetStringResourceId = null;
        Progress progress = mProgress;
        boolean androidLangBooleanViewVisibilityVISIBLEViewGONE = false;

        // Mask 0x3 covers both the progress bit and the refresh bit. For example, after
        // setProgress the snapshot is 0x1; 0x1 & 0x3 is nonzero, so both views are rebound.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Progress the defaults stand: visibility false and a null resource id
                // are passed to the adapters.
                if (progress != null) {
                    // read progress.stringResourceId
                    progressGetStringResourceId = progress.getStringResourceId();
                    // read progress.isLoading()
                    androidLangBooleanViewVisibilityVISIBLEViewGONE = progress.isLoading();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapterKt.setVisible(this.mboundView0, androidLangBooleanViewVisibilityVISIBLEViewGONE);
            TextViewBindingAdapterKt.setResourceId(this.mboundView1, progressGetStringResourceId);
        }
    }
    /**
     * Starts as all ones so the binding counts as pending until the constructor's invalidateAll
     * narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): null
    flag mapping end*/
}
