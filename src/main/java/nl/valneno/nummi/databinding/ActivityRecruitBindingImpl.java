/*
 * Connects the recruit screen's two text fields and an included progress view to a
 * RecruitFriendViewModel in both directions. executeBindings reads the model's emailAddresses,
 * personalMessage and progress LiveData, registers each for observation, and pushes their values
 * into the fields and the include. User edits flow back through two InverseBindingListeners that
 * write the field text into the matching MutableLiveData. A five-bit dirty mask records what
 * changed: setModel, invalidateAll and the LiveData callbacks set bits, and executeBindings
 * consumes them under the object lock.
 */
package nl.valneno.nummi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.valneno.nummi.BR;

public class ActivityRecruitBindingImpl extends ActivityRecruitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 5 matches the bindings array. The include of layout_progress_view sits under the
        // root (slot 0), and its binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress_view"},
            new int[] {3},
            new int[] {nl.valneno.nummi.R.layout.layout_progress_view});
        sViewsWithIds = new SparseIntArray();
        // The button is located by id into slot 4. Slots 1 and 2 are the tagged text fields that
        // carry bound expressions.
        sViewsWithIds.put(nl.valneno.nummi.R.id.inviteButton, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    /**
     * Binding of the included progress layout; invalidation, lifecycle and execution are forwarded
     * to it from this binding.
     */
    @NonNull
    private final LayoutProgressViewBinding mboundView3;
    /**
     * Two-way listener for the email field: on each text change it copies the field's text into
     * model.emailAddresses. The write is skipped if the model or its LiveData is null.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.emailAddresses.getValue()
            //         is model.emailAddresses.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // model
            nl.valneno.nummi.viewmodels.RecruitFriendViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.emailAddresses
            androidx.lifecycle.MutableLiveData<java.lang.String> modelEmailAddresses = null;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                // The flag variable is reused to test the LiveData itself, so a model with a null
                // emailAddresses is tolerated.
                modelEmailAddresses = model.getEmailAddresses();

                modelJavaLangObjectNull = (modelEmailAddresses) != (null);
                if (modelJavaLangObjectNull) {

                    modelEmailAddresses.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the email listener for the message field, writing into model.personalMessage under
     * the same null checks.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.personalMessage.getValue()
            //         is model.personalMessage.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // model
            nl.valneno.nummi.viewmodels.RecruitFriendViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.personalMessage
            androidx.lifecycle.MutableLiveData<java.lang.String> modelPersonalMessage = null;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelPersonalMessage = model.getPersonalMessage();

                modelJavaLangObjectNull = (modelPersonalMessage) != (null);
                if (modelJavaLangObjectNull) {

                    modelPersonalMessage.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityRecruitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, email field 1, message field 2, include 3, button 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRecruitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields, used as registration ids 0, 1 and 2 for the email, message and
        // progress LiveData.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LayoutProgressViewBinding) bindings[3];
        // Registers the include as a child binding so it is tied to this binding's execution.
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the constant flag. It alone triggers installing the text watchers, and
                // because the read masks 0x19, 0x1a and 0x1c all contain it, it also reloads all
                // three LiveData values.
                mDirtyFlags = 0x10L;
        }
        // The include keeps its own dirty state, so it must be invalidated separately.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending here.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the variable id for the model, the same id used in notifyPropertyChanged below.
        // Any other id returns false and is ignored.
        if (19 == variableId) {
            setModel((nl.valneno.nummi.viewmodels.RecruitFriendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable nl.valneno.nummi.viewmodels.RecruitFriendViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 is included in all three read masks, so the next pass re-reads every LiveData
            // and moves observation to the new model's instances.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        // Only schedules executeBindings; the views change on a later pass, not during this call.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner as this binding.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot from executeBindings: 0 email, 1 message, 2
        // progress. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelEmailAddresses((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelPersonalMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelProgress((androidx.lifecycle.MutableLiveData<nl.valneno.nummi.models.Progress>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelEmailAddresses(androidx.lifecycle.MutableLiveData<java.lang.String> ModelEmailAddresses, int fieldId) {
        // LiveData changes arrive as BR._all. Setting bit 0x1 and returning true tells the base
        // class to schedule a rebind of the email field.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPersonalMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPersonalMessage, int fieldId) {
        // Same pattern as the email handler, setting bit 0x2 for the message field.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProgress(androidx.lifecycle.MutableLiveData<nl.valneno.nummi.models.Progress> ModelProgress, int fieldId) {
        // Same pattern, setting bit 0x4 for the progress value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a change that arrives during this
            // pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.valneno.nummi.viewmodels.RecruitFriendViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelEmailAddresses = null;
        java.lang.String modelEmailAddressesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPersonalMessage = null;
        java.lang.String modelPersonalMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<nl.valneno.nummi.models.Progress> modelProgress = null;
        nl.valneno.nummi.models.Progress modelProgressGetValue = null;

        // 0x19 is email 0x1 plus model 0x8 plus constant 0x10. For example, a message edit sets
        // only 0x2, which matches 0x1a but not 0x19, so the email field is left untouched.
        if ((dirtyFlags & 0x19L) != 0) {

                if (model != null) {
                    // read model.emailAddresses
                    modelEmailAddresses = model.getEmailAddresses();
                }
                // Registering slot 0 with the current instance moves observation to it; passing
                // null drops the previous observer.
                updateLiveDataRegistration(0, modelEmailAddresses);

                if (modelEmailAddresses != null) {
                    // read model.emailAddresses.getValue()
                    modelEmailAddressesGetValue = modelEmailAddresses.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (model != null) {
                    // read model.personalMessage
                    modelPersonalMessage = model.getPersonalMessage();
                }
                updateLiveDataRegistration(1, modelPersonalMessage);

                if (modelPersonalMessage != null) {
                    // read model.personalMessage.getValue()
                    modelPersonalMessageGetValue = modelPersonalMessage.getValue();
                }
        }
        // 0x1c is progress 0x4 plus model 0x8 plus constant 0x10.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (model != null) {
                    // read model.progress
                    modelProgress = model.getProgress();
                }
                updateLiveDataRegistration(2, modelProgress);

                if (modelProgress != null) {
                    // read model.progress.getValue()
                    modelProgressGetValue = modelProgress.getValue();
                }
        }
        // A null model or LiveData leaves the value null here, and the field is then set with null
        // text.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelEmailAddressesGetValue);
        }
        // Watchers are installed only on the constant flag, so at construction or invalidateAll,
        // not on every model change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelPersonalMessageGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Hands the Progress value, possibly null, to the include's variable.
            this.mboundView3.setProgress(modelProgressGetValue);
        }
        // Runs the include's pending bindings right after this binding's own, in the same pass.
        executeBindingsOn(mboundView3);
    }
    /**
     * All ones until the constructor's invalidateAll sets 0x10, which still matches every read
     * mask.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.emailAddresses
        flag 1 (0x2L): model.personalMessage
        flag 2 (0x4L): model.progress
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
