/*
 * Two-way binds the invite e-mail form to an InviteMailViewModel. In the forward direction,
 * executeBindings copies emailAddress into the text field, passes sendingInvite to the progress
 * bar and enables the send button from emailValid. In the reverse direction, a text watcher's
 * inverse listener writes each edit back into emailAddress. Each of the three LiveData slots and
 * setModel owns one dirty bit, and a fifth bit means a full rebind. executeBindings takes and
 * clears the bits under the lock, then updates only the views whose mask intersects them.
 */
package nl.valneno.nummi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.valneno.nummi.BR;

public class FragmentInviteMailBindingImpl extends FragmentInviteMailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root, text field and progress bar are held privately; sendInviteButton lives in the parent
     * class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    /**
     * Fires when the text field content changes and copies that text into model.emailAddress. It
     * does nothing if either the model or its LiveData is null.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.emailAddress.getValue()
            //         is model.emailAddress.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // model
            nl.valneno.nummi.viewmodels.InviteMailViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.emailAddress
            androidx.lifecycle.MutableLiveData<java.lang.String> modelEmailAddress = null;

            // Checks each link of model.emailAddress in turn, reusing one flag, so no null
            // reference is dereferenced.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelEmailAddress = model.getEmailAddress();

                modelJavaLangObjectNull = (modelEmailAddress) != (null);
                if (modelJavaLangObjectNull) {

                    modelEmailAddress.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentInviteMailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 root, 1 text field, 2 progress bar, 3 send button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentInviteMailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are reserved: slot 0 emailAddress, 1 emailValid, 2 sendingInvite.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.sendInviteButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone triggers every branch below because each mask includes it. It is also
                // the only bit that attaches the text watcher.
                mDirtyFlags = 0x10L;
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
        // Only id 19 maps to setModel; every other id returns false.
        if (19 == variableId) {
            setModel((nl.valneno.nummi.viewmodels.InviteMailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable nl.valneno.nummi.viewmodels.InviteMailViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 is part of every LiveData mask, so a new model causes all three fields to be
            // read again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from an observed LiveData, by slot number, to the handler that sets its
        // dirty bit. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelEmailAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelEmailValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelSendingInvite((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelEmailAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ModelEmailAddress, int fieldId) {
        // Only a BR._all change counts; any other fieldId is reported as unhandled. The two
        // handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEmailValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelEmailValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSendingInvite(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelSendingInvite, int fieldId) {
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
            // Taking and clearing the flags under the lock lets changes that arrive during this
            // pass schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.valneno.nummi.viewmodels.InviteMailViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelEmailAddress = null;
        java.lang.String modelEmailAddressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelEmailValid = null;
        java.lang.Boolean modelEmailValidGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelSendingInvite = null;
        java.lang.Boolean modelSendingInviteGetValue = null;
        boolean modelEmailValidUnbox = false;

        // 0x19 covers emailAddress (0x1), model (0x8) or a full rebind (0x10). Example: only
        // emailValid changed, so dirtyFlags is 0x2, 0x2 & 0x19 is 0, and this block and the text
        // update are skipped, leaving the typed text alone.
        if ((dirtyFlags & 0x19L) != 0) {

                if (model != null) {
                    // read model.emailAddress
                    modelEmailAddress = model.getEmailAddress();
                }
                updateLiveDataRegistration(0, modelEmailAddress);

                if (modelEmailAddress != null) {
                    // read model.emailAddress.getValue()
                    modelEmailAddressGetValue = modelEmailAddress.getValue();
                }
        }
        // 0x1a covers emailValid (0x2), model and a full rebind.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (model != null) {
                    // read model.emailValid
                    modelEmailValid = model.getEmailValid();
                }
                // Points slot 1 at the current LiveData; a null argument drops the previous
                // observation.
                updateLiveDataRegistration(1, modelEmailValid);

                if (modelEmailValid != null) {
                    // read model.emailValid.getValue()
                    modelEmailValidGetValue = modelEmailValid.getValue();
                }
        }
        // 0x1c covers sendingInvite (0x4), model and a full rebind.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (model != null) {
                    // read model.sendingInvite
                    modelSendingInvite = model.getSendingInvite();
                }
                updateLiveDataRegistration(2, modelSendingInvite);

                if (modelSendingInvite != null) {
                    // read model.sendingInvite.getValue()
                    modelSendingInviteGetValue = modelSendingInvite.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // A null emailValid value unboxes to false, so the send button stays disabled
                // until the model reports true.
                modelEmailValidUnbox = androidx.databinding.ViewDataBinding.safeUnbox(modelEmailValidGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the text is equal. This
            // keeps a value just written back by the inverse listener from starting another round.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelEmailAddressGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full rebind. The three null callbacks mean only the inverse
            // listener is told about edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The progress bar receives the raw Boolean, which may be null.
            nl.valneno.nummi.adapter.ViewBindingAdapterKt.setVisible(this.mboundView2, modelSendingInviteGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.sendInviteButton.setEnabled(modelEmailValidUnbox);
        }
    }
    /**
     * Begins with all bits set; the constructor's invalidateAll replaces it with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.emailAddress
        flag 1 (0x2L): model.emailValid
        flag 2 (0x4L): model.sendingInvite
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
