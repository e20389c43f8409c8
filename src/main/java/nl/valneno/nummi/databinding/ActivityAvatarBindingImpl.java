/*
 * Concrete binding for activity_avatar that keeps the avatar image in step with the model's
 * avatarUrl LiveData and the included progress view in step with its progress LiveData. Changes
 * are tracked as bits in mDirtyFlags. setModel, the LiveData callbacks and invalidateAll each set
 * bits and request a rebind. executeBindings then takes and clears the bits, re-reads only the
 * LiveData whose bits are set and pushes their values to the views. The included progress binding
 * is invalidated, given the lifecycle owner and executed together with this one.
 */
package nl.valneno.nummi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.valneno.nummi.BR;

public class ActivityAvatarBindingImpl extends ActivityAvatarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five mapped views: root at 0, image at 1, included progress layout at 2, buttons at 3
        // and 4, matching the indices read in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress_view"},
            new int[] {2},
            new int[] {nl.valneno.nummi.R.layout.layout_progress_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(nl.valneno.nummi.R.id.pickFromGalleryButton, 3);
        sViewsWithIds.put(nl.valneno.nummi.R.id.pickFromCameraButton, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final nl.valneno.nummi.databinding.LayoutProgressViewBinding mboundView01;

    public ActivityAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes progress and slot 1 observes avatarUrl.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            );
        this.avatarImageview.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (nl.valneno.nummi.databinding.LayoutProgressViewBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both the 0xd and 0xe masks in executeBindings (0x8 & 0xd = 0x8, 0x8 &
                // 0xe = 0x8), so one invalidation refreshes both views.
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included progress binding counts as pending here too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the id of the "model" variable
        if (19 == variableId) {
            setModel((nl.valneno.nummi.viewmodels.AvatarViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable nl.valneno.nummi.viewmodels.AvatarViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new model re-reads and re-registers both
            // LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so its observers follow the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelProgress((androidx.lifecycle.MutableLiveData<nl.valneno.nummi.models.Progress>) object, fieldId);
            case 1 :
                return onChangeModelAvatarUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelProgress(androidx.lifecycle.MutableLiveData<nl.valneno.nummi.models.Progress> ModelProgress, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; any other field id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is in 0xd but not 0xe (0x1 & 0xe = 0), so a progress change refreshes
                    // only the progress view.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAvatarUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ModelAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 is in 0xe but not 0xd (0x2 & 0xd = 0), so a URL change refreshes only
                    // the image.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during the rest of
            // this pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<nl.valneno.nummi.models.Progress> modelProgress = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelAvatarUrl = null;
        nl.valneno.nummi.models.Progress modelProgressValue = null;
        nl.valneno.nummi.viewmodels.AvatarViewModel model = mModel;
        java.lang.String modelAvatarUrlValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.progress
                        modelProgress = model.getProgress();
                    }
                    // Re-registering slot 0 on each pass points the observer at the current
                    // model's progress LiveData.
                    updateLiveDataRegistration(0, modelProgress);


                    // With no model or no LiveData the value stays null, and null is still passed
                    // to the progress view.
                    if (modelProgress != null) {
                        // read model.progress.getValue()
                        modelProgressValue = modelProgress.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.avatarUrl
                        modelAvatarUrl = model.getAvatarUrl();
                    }
                    updateLiveDataRegistration(1, modelAvatarUrl);


                    if (modelAvatarUrl != null) {
                        // read model.avatarUrl.getValue()
                        modelAvatarUrlValue = modelAvatarUrl.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null URL is still passed to the adapter when the model, LiveData or value is
            // missing.
            nl.valneno.nummi.adapter.ImageViewBindingAdapterKt.setExternalUrlImage(this.avatarImageview, modelAvatarUrlValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView01.setProgress(modelProgressValue);
        }
        // Runs the included binding's own pending work after the progress value has been handed to
        // it.
        executeBindingsOn(mboundView01);
    }
    /**
     * The all-ones start value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.progress
        flag 1 (0x2L): model.avatarUrl
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
