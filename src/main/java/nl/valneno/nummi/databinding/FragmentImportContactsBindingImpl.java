/*
 * Pushes the import state of an ImportContactsViewModel into the layout: the progress bar receives
 * isImporting through setVisible, and the start button is enabled unless isImporting holds true.
 * setModel and the LiveData change callback only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, re-reads the model, moves the LiveData
 * observation to the current object and updates both views. isImporting is observed only after a
 * model has been set.
 */
package nl.valneno.nummi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.valneno.nummi.BR;

public class FragmentImportContactsBindingImpl extends FragmentImportContactsBinding {

    /**
     * Both are null because the layout has no included layouts and no views captured only by id,
     * so mapBindings finds all three views by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root and progress bar are kept private here; only startImportButton is public, in the parent
     * class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public FragmentImportContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the LinearLayout root, 1 the ProgressBar, 2 the start
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentImportContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for the observed isImporting LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        // The tags served only to locate views during mapBindings and are cleared once each view
        // is stored.
        this.startImportButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first complete binding pass so the views reflect the current (possibly
        // null) model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone is enough because every branch in
                // executeBindings tests mask 0x7, which includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, whether from setModel, a LiveData change or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted and routed to setModel. Any other id returns false so
        // the caller knows nothing was set.
        if (19 == variableId) {
            setModel((nl.valneno.nummi.viewmodels.ImportContactsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable nl.valneno.nummi.viewmodels.ImportContactsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks the model itself as replaced, which makes executeBindings fetch
            // isImporting from the new object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, and the cast matches the LiveData that
                // executeBindings registers there.
                return onChangeModelIsImporting((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsImporting(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsImporting, int fieldId) {
        // Only a whole-object change (BR._all) dirties the binding. Any other fieldId is ignored
        // and reported as unhandled.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving while views are
            // updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.valneno.nummi.viewmodels.ImportContactsViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsImporting = null;
        java.lang.Boolean modelIsImportingGetValue = null;
        boolean modelNotImporting = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.isImporting
                    modelIsImporting = model.isImporting();
                }
                // Points slot 0 at the current LiveData. Passing null when there is no model drops
                // the earlier observation.
                updateLiveDataRegistration(0, modelIsImporting);

                if (modelIsImporting != null) {
                    // read model.isImporting.getValue()
                    modelIsImportingGetValue = modelIsImporting.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // safeUnbox turns null into false. With no model or no value: null -> false ->
                // modelNotImporting true, so the button is enabled.
                modelNotImporting = !androidx.databinding.ViewDataBinding.safeUnbox(modelIsImportingGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setVisible receives the raw Boolean, which may be null.
            nl.valneno.nummi.adapter.ViewBindingAdapterKt.setVisible(this.mboundView1, modelIsImportingGetValue);
            this.startImportButton.setEnabled(modelNotImporting);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.isImporting
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
