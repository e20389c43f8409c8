/*
 * Keeps the game rules title in step with the model's current page: the title view shows the
 * string resource of the GameRulePage held in the model's step LiveData. setModel, a change to
 * that LiveData and a full invalidation each set a dirty bit. executeBindings takes and clears the
 * mask, re-registers the observer on step and passes the page's title resource id to
 * setResourceId. The tab dots and the pager are only located here; no expressions are bound to
 * them.
 */
package nl.valneno.nummi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.valneno.nummi.R;

public class ActivityGameRulesBindingImpl extends ActivityGameRulesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The tab dots and the pager have ids but no expressions, so they are found by id at slots
        // 2 and 3. The root and the title take slots 0 and 1 through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabLayoutDots, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    public ActivityGameRulesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGameRulesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // The two tagged views have their tags cleared after mapping, so those tags are free
        // again.
        this.gameRulesRoot.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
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
        if (19 == variableId) {
            setModel((nl.valneno.nummi.viewmodels.GameRulesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable nl.valneno.nummi.viewmodels.GameRulesViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 is covered by the 0x7 mask, so a new model makes executeBindings fetch that
            // model's step LiveData and move the observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelStep((androidx.lifecycle.MutableLiveData<nl.valneno.nummi.models.GameRulePage>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelStep(androidx.lifecycle.MutableLiveData<nl.valneno.nummi.models.GameRulePage> ModelStep, int fieldId) {
        // fieldId 0 is the whole-value id that a LiveData change arrives with; bit 0x1 asks for
        // the title to be recomputed.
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
        // Copying and clearing under the lock means bits set during this pass start another pass
        // rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<nl.valneno.nummi.models.GameRulePage> modelStep = null;
        int modelStepTitleResourceId = 0;
        nl.valneno.nummi.models.GameRulePage modelStepGetValue = null;
        nl.valneno.nummi.viewmodels.GameRulesViewModel model = mModel;

        // Every bit in use leads here, so any change rereads step and its value. Example: with a
        // null model, modelStep stays null, slot 0 is unregistered and the title id stays 0.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (model != null) {
                        // read model.step
                        modelStep = model.getStep();
                    }
                    updateLiveDataRegistration(0, modelStep);


                    if (modelStep != null) {
                        // read model.step.getValue()
                        modelStepGetValue = modelStep.getValue();
                    }


                    if (modelStepGetValue != null) {
                        // read model.step.getValue().titleResourceId
                        modelStepTitleResourceId = modelStepGetValue.getTitleResourceId();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Called even when the id is 0, that is, when the model, the step or the page is null;
            // how 0 is shown is up to setResourceId.
            nl.valneno.nummi.adapter.TextViewBindingAdapterKt.setResourceId(this.titleView, modelStepTitleResourceId);
        }
    }
    /* dirty flags
        0x1L: model.step
        0x2L: model
        0x4L: everything invalidated
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
