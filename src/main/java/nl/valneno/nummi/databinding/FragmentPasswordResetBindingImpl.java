/*
 * Keeps the password-reset screen's views in step with a PasswordResetViewModel. Each observed
 * LiveData (success, busy, userError, inputIsValid, email) sets its own bit in mDirtyFlags when it
 * changes. executeBindings then reads that mask and refreshes only the views that depend on the
 * set bits. Text typed into the email field flows the other way, through an inverse listener into
 * viewModel.email. setViewModel and invalidateAll mark bits and request a rebind. executeBindings
 * copies and clears the mask under the instance lock before reading any values, so a change that
 * arrives mid-pass is kept for the next pass.
 */
package nl.valneno.nummi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

/**
 * Views come from the bindings array by index: 6 and 7 are the email field and reset button held
 * by the superclass, and 0 to 5 are the private container, progress, form and message views.
 */
public class FragmentPasswordResetBindingImpl extends FragmentPasswordResetBinding  {

    /**
     * Both tables are null, so mapBindings gets no include or view-id lookup for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView5;
    // listeners
    private InverseBindingListener editTextEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextEmail);
            // localize variables for thread safety
            // viewModel
            nl.valneno.nummi.viewmodels.PasswordResetViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEmail()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmail = viewModel.getEmail();

                viewModelJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings collects 8 views, indices 0 to 7, from the root into the array consumed by the
     * private constructor.
     */
    public FragmentPasswordResetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPasswordResetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed LiveData slots and must match cases 0 to 4 in onFieldChange
        // and the slot numbers passed to updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            );
        // Tags are cleared once each view has been located, so the views keep no lookup markers.
        this.buttonPasswordReset.setTag(null);
        this.editTextEmail.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Queues the first full binding pass; until it runs, none of the views reflect the view
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 is part of every group mask checked in
                // executeBindings (0x61, 0x62, 0x64, 0x69, 0x70). It alone therefore refreshes
                // every view, and it is the only bit that installs the text watcher.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means some change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the viewModel id (45) is accepted; any other id returns false and leaves the binding
     * unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45: viewModel
        if (45 == variableId) {
            setViewModel((nl.valneno.nummi.viewmodels.PasswordResetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable nl.valneno.nummi.viewmodels.PasswordResetViewModel ViewModel) {
        // The field is written outside the lock, then bit 0x20 is set. That bit appears in all
        // five group masks, so every view-model-derived view is recomputed against the new object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. Each
        // case sets the matching bit from 0x1 to 0x10. A true result asks for a rebind; an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSuccess((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBusy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUserError((androidx.lifecycle.MutableLiveData<nl.valneno.nummi.models.ResponseError>) object, fieldId);
            case 3 :
                return onChangeViewModelInputIsValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSuccess(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSuccess, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other fieldId returns false and no rebind
        // follows. The four handlers below follow the same rule for their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBusy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserError(androidx.lifecycle.MutableLiveData<nl.valneno.nummi.models.ResponseError> ViewModelUserError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputIsValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInputIsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy then reset inside one lock: bits set by another thread after this point survive for
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelBusyBoolean = null;
        boolean viewModelInputIsValid_buttonPasswordResetEnabled_viewModelSuccessGetValueViewDataBindingSafeUnboxViewModelSuccessBooleanFalse_buttonPasswordResetEnabled_viewModelInputIsValidValueAndButtonPasswordResetEnabled = false;
        nl.valneno.nummi.viewmodels.PasswordResetViewModel viewModel = mViewModel;
        nl.valneno.nummi.models.ResponseError viewModelUserErrorValue = null;
        java.lang.Boolean viewModelInputIsValidValue = null;
        boolean viewModelSuccessGetValueViewDataBindingSafeUnboxViewModelSuccessBooleanFalse = false;
        java.lang.String viewModelEmailValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSuccess = null;
        java.lang.Boolean viewModelSuccessGetValue = null;
        boolean viewModelSuccessGetValueViewDataBindingSafeUnboxViewModelSuccess = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBusy = null;
        boolean viewModelBusyGetValueViewDataBindingSafeUnboxViewModelBusy = false;
        androidx.lifecycle.MutableLiveData<nl.valneno.nummi.models.ResponseError> viewModelUserError = null;
        boolean viewModelInputIsValidGetValueViewDataBindingSafeUnboxViewModelInputIsValid = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInputIsValid = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;

        // 0x7f covers flags 0 to 6. Flags 7 and 8 (0x80, 0x100) are never in mDirtyFlags and are
        // only added to the local copy further down.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is success, viewModel and the initial-pass bit. A null view model or null
            // success value unboxes to false, so the negated value becomes true and the form views
            // stay visible.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.success
                        viewModelSuccess = viewModel.getSuccess();
                    }
                    // Points observation slot 0 at the current success LiveData, so after a
                    // view-model swap, changes from the new object reach onChangeViewModelSuccess.
                    updateLiveDataRegistration(0, viewModelSuccess);


                    if (viewModelSuccess != null) {
                        // read viewModel.success.getValue()
                        viewModelSuccessGetValue = viewModelSuccess.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.success.getValue())
                    viewModelSuccessGetValueViewDataBindingSafeUnboxViewModelSuccess = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSuccessGetValue);
                // read !ViewDataBinding.safeUnbox(viewModel.success.getValue())
                viewModelSuccessGetValueViewDataBindingSafeUnboxViewModelSuccessBooleanFalse = !viewModelSuccessGetValueViewDataBindingSafeUnboxViewModelSuccess;
                // read ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModel.success.getValue()))
                viewModelSuccessGetValueViewDataBindingSafeUnboxViewModelSuccessBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSuccessGetValueViewDataBindingSafeUnboxViewModelSuccessBooleanFalse);
            }
            // 0x62 is busy, viewModel and initial. The raw Boolean is kept for the progress bar,
            // and the unboxed negation is kept for the form container.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.busy
                        viewModelBusy = viewModel.getBusy();
                    }
                    updateLiveDataRegistration(1, viewModelBusy);


                    if (viewModelBusy != null) {
                        // read viewModel.busy.getValue()
                        viewModelBusyBoolean = viewModelBusy.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.busy.getValue())
                    viewModelBusyGetValueViewDataBindingSafeUnboxViewModelBusy = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBusyBoolean);
                // read !ViewDataBinding.safeUnbox(viewModel.busy.getValue())
                viewModelBusyGetValueViewDataBindingSafeUnboxViewModelBusy = !viewModelBusyGetValueViewDataBindingSafeUnboxViewModelBusy;
            }
            // 0x64 is userError, viewModel and initial. The error value stays null when the view
            // model or LiveData is missing.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userError
                        viewModelUserError = viewModel.getUserError();
                    }
                    updateLiveDataRegistration(2, viewModelUserError);


                    if (viewModelUserError != null) {
                        // read viewModel.userError.getValue()
                        viewModelUserErrorValue = viewModelUserError.getValue();
                    }
            }
            // 0x69 includes success (0x1) as well as inputIsValid (0x8), because the button's
            // enabled state depends on both.
            if ((dirtyFlags & 0x69L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputIsValid
                        viewModelInputIsValid = viewModel.getInputIsValid();
                    }
                    updateLiveDataRegistration(3, viewModelInputIsValid);


                    if (viewModelInputIsValid != null) {
                        // read viewModel.inputIsValid.getValue()
                        viewModelInputIsValidValue = viewModelInputIsValid.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.inputIsValid.getValue())
                    viewModelInputIsValidGetValueViewDataBindingSafeUnboxViewModelInputIsValid = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInputIsValidValue);

                if ((dirtyFlags & 0x69L) != 0) {
                    // Picks flag 8 (0x100) when input is valid, otherwise flag 7 (0x80). Only flag
                    // 8 triggers the success re-read below, since success matters to the button
                    // only when input is valid.
                    if (viewModelInputIsValidGetValueViewDataBindingSafeUnboxViewModelInputIsValid) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(4, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailValue = viewModelEmail.getValue();
                    }
            }
        }

        // Fills in success when the 0x61 block skipped it. For example, a pass with only 0x8 dirty
        // matches 0x69 but not 0x61; if input is valid, 0x100 is set and success is read here.
        // When 0x61 also ran, this reads the same values again.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.success
                    viewModelSuccess = viewModel.getSuccess();
                }
                updateLiveDataRegistration(0, viewModelSuccess);


                if (viewModelSuccess != null) {
                    // read viewModel.success.getValue()
                    viewModelSuccessGetValue = viewModelSuccess.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.success.getValue())
                viewModelSuccessGetValueViewDataBindingSafeUnboxViewModelSuccess = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSuccessGetValue);
            // read !ViewDataBinding.safeUnbox(viewModel.success.getValue())
            viewModelSuccessGetValueViewDataBindingSafeUnboxViewModelSuccessBooleanFalse = !viewModelSuccessGetValueViewDataBindingSafeUnboxViewModelSuccess;
            // read ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModel.success.getValue()))
            viewModelSuccessGetValueViewDataBindingSafeUnboxViewModelSuccessBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSuccessGetValueViewDataBindingSafeUnboxViewModelSuccessBooleanFalse);
        }
        // The nested ternary reduces to valid && !success. Valid true with success null gives true
        // && true, so the button is enabled; valid false gives false whatever success holds.
        if ((dirtyFlags & 0x69L) != 0) {

                // read viewModel.inputIsValid.getValue() ? viewModel.inputIsValid.getValue() ? viewModel.success.getValue() : true : false
                viewModelInputIsValid_buttonPasswordResetEnabled_viewModelSuccessGetValueViewDataBindingSafeUnboxViewModelSuccessBooleanFalse_buttonPasswordResetEnabled_viewModelInputIsValidValueAndButtonPasswordResetEnabled = ((viewModelInputIsValidGetValueViewDataBindingSafeUnboxViewModelInputIsValid) ? (viewModelInputIsValidGetValueViewDataBindingSafeUnboxViewModelInputIsValid ? viewModelSuccessGetValueViewDataBindingSafeUnboxViewModelSuccessBooleanFalse : true) : false);
        }

        if ((dirtyFlags & 0x69L) != 0) {

            this.buttonPasswordReset.setEnabled(viewModelInputIsValid_buttonPasswordResetEnabled_viewModelSuccessGetValueViewDataBindingSafeUnboxViewModelSuccessBooleanFalse_buttonPasswordResetEnabled_viewModelInputIsValidValueAndButtonPasswordResetEnabled);
        }
        // 0x70 is email, viewModel and initial. A null email value is passed through as null text.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextEmail, viewModelEmailValue);
        }
        // Only invalidateAll sets 0x40, so the watcher feeding editTextEmailandroidTextAttrChanged
        // is attached once, on the first pass, and not re-added on later rebinds.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextEmailandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The progress bar receives the raw, possibly null busy value, while the form
            // container receives its unboxed negation, so the two are shown opposite each other
            // when busy is non-null.
            nl.valneno.nummi.adapter.ViewBindingAdapterKt.setVisible(this.mboundView1, viewModelBusyBoolean);
            nl.valneno.nummi.adapter.ViewBindingAdapterKt.setVisible(this.mboundView2, viewModelBusyGetValueViewDataBindingSafeUnboxViewModelBusy);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Views 3 and 5 receive not-success, and view 4 receives the raw success value, so the
            // success message replaces the prompt and input once success is true.
            nl.valneno.nummi.adapter.ViewBindingAdapterKt.setVisible(this.mboundView3, viewModelSuccessGetValueViewDataBindingSafeUnboxViewModelSuccessBooleanFalse);
            nl.valneno.nummi.adapter.ViewBindingAdapterKt.setVisible(this.mboundView4, viewModelSuccessGetValue);
            nl.valneno.nummi.adapter.ViewBindingAdapterKt.setVisible(this.mboundView5, viewModelSuccessGetValueViewDataBindingSafeUnboxViewModelSuccessBooleanFalse);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Passes the current error, possibly null, with the key "email" to the input layout's
            // error-text adapter.
            nl.valneno.nummi.adapter.TextInputBindingAdapterKt.setErrorText(this.mboundView5, viewModelUserErrorValue, "email");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.success
        flag 1 (0x2L): viewModel.busy
        flag 2 (0x4L): viewModel.userError
        flag 3 (0x8L): viewModel.inputIsValid
        flag 4 (0x10L): viewModel.email
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.inputIsValid ? viewModel.inputIsValid ? viewModel.success.getValue() : true : false
        flag 8 (0x100L): viewModel.inputIsValid ? viewModel.inputIsValid ? viewModel.success.getValue() : true : false
    flag mapping end*/
}
