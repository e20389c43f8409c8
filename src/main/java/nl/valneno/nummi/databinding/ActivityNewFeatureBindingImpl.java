/*
 * Keeps the new-feature buttons in step with the view model. Setting the model, or a change in its
 * step LiveData, sets bits in mDirtyFlags and schedules a rebind. executeBindings then reads the
 * current step to enable the previous button and to pass the next-button resource id to
 * setResourceId. The flags are read and written under the instance lock. The step observer is
 * registered inside executeBindings, so step changes reach this class only after a binding pass
 * has run.
 */
package nl.valneno.nummi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.valneno.nummi.BR;

public class ActivityNewFeatureBindingImpl extends ActivityNewFeatureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no bound expression get slots 3 to 5. Slots 0 to 2 hold the root
        // and the two bound buttons, which gives the 6 passed to mapBindings.
        sViewsWithIds.put(nl.valneno.nummi.R.id.buttons, 3);
        sViewsWithIds.put(nl.valneno.nummi.R.id.tabLayoutDots, 4);
        sViewsWithIds.put(nl.valneno.nummi.R.id.viewPager, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityNewFeatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNewFeatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the step LiveData, with local id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // Clears the tags data binding uses to find bound views, so they do not remain as view
        // tags.
        this.nextButton.setTag(null);
        this.previousButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass binds all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask that executeBindings tests, so this alone triggers
                // a full pass.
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
        // 19 is the id setModel notifies with. Any other id returns false, telling the caller this
        // layout has no such variable.
        if (19 == variableId) {
            setModel((nl.valneno.nummi.viewmodels.NewFeatureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable nl.valneno.nummi.viewmodels.NewFeatureViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 1 records that the model itself changed, which makes executeBindings re-read
            // step and move the LiveData registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the step LiveData registered in executeBindings.
                return onChangeModelStep((androidx.lifecycle.MutableLiveData<nl.valneno.nummi.models.NewFeatureDynamicLinkPages>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelStep(androidx.lifecycle.MutableLiveData<nl.valneno.nummi.models.NewFeatureDynamicLinkPages> ModelStep, int fieldId) {
        // Only a whole-value change (BR._all) dirties flag 0. Other field ids return false, so no
        // rebind follows.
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
            // Copying and clearing under the lock means changes that arrive during the pass set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.valneno.nummi.viewmodels.NewFeatureViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<nl.valneno.nummi.models.NewFeatureDynamicLinkPages> modelStep = null;
        nl.valneno.nummi.models.NewFeatureDynamicLinkPages modelStepGetValue = null;
        boolean modelStepPreviousButtonEnabled = false;
        int modelStepNextButtonResourceId = 0;

        // Every flag is inside 0x7, so any dirty bit re-reads model.step. For example, dirtyFlags
        // 0x1 after a page change still reads the model afresh.
        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.step
                    modelStep = model.getStep();
                }
                // Called even when modelStep is null, so a null model replaces the previous
                // registration with none.
                updateLiveDataRegistration(0, modelStep);

                if (modelStep != null) {
                    // read model.step.getValue()
                    modelStepGetValue = modelStep.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // With a null model, step or value, the defaults stay in place: previous disabled
                // and resource id 0.
                if (modelStepGetValue != null) {
                    // read modelStepGetValue.getPreviousButtonEnabled
                    modelStepPreviousButtonEnabled = modelStepGetValue.getPreviousButtonEnabled();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                if (modelStepGetValue != null) {
                    // read modelStepGetValue.getNextButtonResourceId
                    modelStepNextButtonResourceId = modelStepGetValue.getNextButtonResourceId();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.previousButton.setEnabled(modelStepPreviousButtonEnabled);
            // setResourceId receives 0 when there is no step value.
            nl.valneno.nummi.adapter.TextViewBindingAdapterKt.setResourceId(this.nextButton, modelStepNextButtonResourceId);
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x4. Any nonzero value means
     * hasPendingBindings reports true.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.step
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
