/*
 * Binds the signup screen's views to a SignupViewModel whose seven MutableLiveData values (avatar
 * path, username, email, password, input validity, busy state and user error) drive the layout,
 * and writes typed text back into three of them. Setters and LiveData change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * re-registers the LiveData it reads and updates just the views whose bits are set. An included
 * progress-overlay binding is created with this layout, shares its lifecycle owner and is
 * invalidated, checked and executed along with it. Edits in the text fields flow back through
 * inverse listeners that a full rebind attaches as text watchers.
 */
package nl.valneno.nummi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.valneno.nummi.BR;

public class FragmentSignupBindingImpl extends FragmentSignupBinding {

    /**
     * Include table for mapBindings, filled in the static block below; it is the only include this
     * layout has.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots in all; at root index 0 the progress-overlay layout occupies slot
        // 11, so bindings[11] arrives as a LayoutProgressOverlayBinding rather than as a plain
        // view.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress_overlay"},
            new int[] {11},
            new int[] {nl.valneno.nummi.R.layout.layout_progress_overlay});
        // No views are looked up by id alone; every view used here is reached through its binding
        // index.
        sViewsWithIds = null;
    }
    /**
     * Views held only by this class: index 0 is the root layout, index 3 receives the avatar URI,
     * and indices 4, 6 and 8 are the input layouts that receive error text.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView6;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView8;
    /**
     * Child binding for the included progress overlay; its show value follows viewModel.busy in
     * executeBindings.
     */
    @NonNull
    private final LayoutProgressOverlayBinding mboundView11;
    /**
     * Inverse binding for the username field: on each text change it copies the field's current
     * text into viewModel.username, and does nothing when the view model or that LiveData is null.
     * setValue requires the main thread, which holds because text watcher callbacks run there.
     */
    private androidx.databinding.InverseBindingListener userNameTextViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.username.getValue()
            //         is viewModel.username.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userNameTextView);
            // localize variables for thread safety
            // viewModel
            nl.valneno.nummi.viewmodels.SignupViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.username
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUsername = null;

            // One flag is reused for both null checks; the write happens only when both the view
            // model and its username LiveData exist.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUsername = viewModel.getUsername();

                viewModelJavaLangObjectNull = (viewModelUsername) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelUsername.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the username listener, writing the email field's text into viewModel.email.
     */
    private androidx.databinding.InverseBindingListener emailTextViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailTextView);
            // localize variables for thread safety
            // viewModel
            nl.valneno.nummi.viewmodels.SignupViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email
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
     * Same pattern again, for the password field and viewModel.password.
     */
    private androidx.databinding.InverseBindingListener editTextPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextPassword);
            // localize variables for thread safety
            // viewModel
            nl.valneno.nummi.viewmodels.SignupViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.getPassword();

                viewModelJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and returns a 12-entry array indexed by binding slot,
     * with the overlay binding at 11; the private constructor unpacks it.
     */
    public FragmentSignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 7 as the local field count, one observer slot for each LiveData that executeBindings
     * registers under ids 0 to 6. It also hands the parent the six views it exposes as public
     * fields, taken from slots 10, 9, 7, 1, 2 and 5.
     */
    private FragmentSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            );
        // Each view's tag is cleared once the view has been mapped to its field.
        this.buttonCreateAccount.setTag(null);
        this.editTextPassword.setTag(null);
        this.emailTextView.setTag(null);
        this.layoutAddAvatar.setTag(null);
        this.layoutAvatar.setTag(null);
        this.userNameTextView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView11 = (LayoutProgressOverlayBinding) bindings[11];
        // Registering the overlay as a contained binding links it to this one, so rebind requests
        // from the overlay are routed through this binding.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Schedules the first full bind; until it runs, no view reflects the view model.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with only 0x100, the full-rebind bit. Every mask tested in
     * executeBindings includes 0x100, so the next pass reads all LiveData and sets every view, and
     * only this bit attaches the text watchers. The overlay is invalidated as well, so both
     * refresh together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included overlay still has
     * pending bindings, since executeBindings also drives the overlay.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 45, which this class routes to setViewModel; any other id is
     * rejected by returning false. A value for 45 that is not a SignupViewModel fails its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((nl.valneno.nummi.viewmodels.SignupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x80, which appears in all seven LiveData masks (0x181
     * through 0x1c0). The next pass therefore re-reads every LiveData from the new model and moves
     * the observer registrations to it. Because 0x80 is not in the 0x100 mask, the text watchers
     * are not attached again. Passing null drops all registrations and binds empty values, for
     * example a disabled button.
     */
    public void setViewModel(@Nullable nl.valneno.nummi.viewmodels.SignupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * LiveData registered by updateLiveDataRegistration is observed only once a lifecycle owner is
     * set; forwarding the owner keeps the included overlay binding on the same owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot passed to
     * updateLiveDataRegistration, and slot n maps to dirty bit 1 << n; for example, slot 5 (busy)
     * maps to 0x20. Returning true asks the base class to schedule a rebind, and an unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAvatarFilePath((androidx.lifecycle.MutableLiveData<android.net.Uri>) object, fieldId);
            case 1 :
                return onChangeViewModelUsername((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelInputIsValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelBusy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelUserError((androidx.lifecycle.MutableLiveData<nl.valneno.nummi.models.ResponseError>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers marks its slot's bit only for BR._all, the field id a LiveData change
     * is reported with; any other field id is left unhandled and returns false.
     */
    private boolean onChangeViewModelAvatarFilePath(androidx.lifecycle.MutableLiveData<android.net.Uri> ViewModelAvatarFilePath, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsername(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUsername, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputIsValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInputIsValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBusy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBusy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserError(androidx.lifecycle.MutableLiveData<nl.valneno.nummi.models.ResponseError> ViewModelUserError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, so a change that arrives during this pass
     * sets new bits and triggers another pass instead of being lost. Each mask combines one
     * value's own bit with 0x80 (view model replaced) and 0x100 (full rebind). For example, 0x182
     * = 0x100 | 0x80 | 0x2, so a username change alone runs only the username read and the
     * username setText.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.valneno.nummi.viewmodels.SignupViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<android.net.Uri> viewModelAvatarFilePath = null;
        android.net.Uri viewModelAvatarFilePathGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUsername = null;
        java.lang.String viewModelUsernameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInputIsValid = null;
        java.lang.Boolean viewModelInputIsValidGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBusy = null;
        java.lang.Boolean viewModelBusyGetValue = null;
        androidx.lifecycle.MutableLiveData<nl.valneno.nummi.models.ResponseError> viewModelUserError = null;
        nl.valneno.nummi.models.ResponseError viewModelUserErrorGetValue = null;
        boolean viewModelHasAvatar = false;
        boolean viewModelNoAvatar = false;
        boolean viewModelInputIsValidUnbox = false;

        // updateLiveDataRegistration points slot 0's observer at the current avatar LiveData, or
        // drops it when the view model or the LiveData is null, so later changes reach
        // onFieldChange as slot 0.
        if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.avatarFilePath
                    viewModelAvatarFilePath = viewModel.getAvatarFilePath();
                }
                updateLiveDataRegistration(0, viewModelAvatarFilePath);

                if (viewModelAvatarFilePath != null) {
                    // read viewModel.avatarFilePath.getValue()
                    viewModelAvatarFilePathGetValue = viewModelAvatarFilePath.getValue();
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.username
                    viewModelUsername = viewModel.getUsername();
                }
                updateLiveDataRegistration(1, viewModelUsername);

                if (viewModelUsername != null) {
                    // read viewModel.username.getValue()
                    viewModelUsernameGetValue = viewModelUsername.getValue();
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                updateLiveDataRegistration(2, viewModelEmail);

                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
        }
        if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                updateLiveDataRegistration(3, viewModelPassword);

                if (viewModelPassword != null) {
                    // read viewModel.password.getValue()
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }
        }
        // A missing inputIsValid LiveData or value leaves the Boolean null here; it is unboxed
        // further down.
        if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inputIsValid
                    viewModelInputIsValid = viewModel.getInputIsValid();
                }
                updateLiveDataRegistration(4, viewModelInputIsValid);

                if (viewModelInputIsValid != null) {
                    // read viewModel.inputIsValid.getValue()
                    viewModelInputIsValidGetValue = viewModelInputIsValid.getValue();
                }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.busy
                    viewModelBusy = viewModel.getBusy();
                }
                updateLiveDataRegistration(5, viewModelBusy);

                if (viewModelBusy != null) {
                    // read viewModel.busy.getValue()
                    viewModelBusyGetValue = viewModelBusy.getValue();
                }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userError
                    viewModelUserError = viewModel.getUserError();
                }
                updateLiveDataRegistration(6, viewModelUserError);

                if (viewModelUserError != null) {
                    // read viewModel.userError.getValue()
                    viewModelUserErrorGetValue = viewModelUserError.getValue();
                }
        }
        // Both visibility flags come from the same URI and are opposite whenever they are
        // computed: a null URI gives noAvatar true and hasAvatar false, so layoutAddAvatar gets
        // true and layoutAvatar gets false.
        if ((dirtyFlags & 0x181L) != 0) {

                viewModelHasAvatar = (viewModelAvatarFilePathGetValue) != (null);
        }
        if ((dirtyFlags & 0x181L) != 0) {

                viewModelNoAvatar = (viewModelAvatarFilePathGetValue) == (null);
        }
        // safeUnbox turns a null Boolean into false, so the create-account button stays disabled
        // until inputIsValid holds true.
        if ((dirtyFlags & 0x190L) != 0) {

                viewModelInputIsValidUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInputIsValidGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            nl.valneno.nummi.adapter.ViewBindingAdapterKt.setVisible(this.layoutAddAvatar, viewModelNoAvatar);
            nl.valneno.nummi.adapter.ViewBindingAdapterKt.setVisible(this.layoutAvatar, viewModelHasAvatar);
            nl.valneno.nummi.adapter.ImageViewBindingAdapterKt.setAvatarImageUri(this.mboundView3, viewModelAvatarFilePathGetValue);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so a
        // value that an inverse listener has just written back does not set the field's text
        // again.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTextView, viewModelUsernameGetValue);
        }
        // Text watchers are attached only on a full rebind (bit 0x100), which follows construction
        // and each invalidateAll. Each watcher forwards edits to the matching inverse listener
        // above, and the three null callbacks mean no other text hooks are installed.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userNameTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNameTextViewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailTextViewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailTextView, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPassword, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.buttonCreateAccount.setEnabled(viewModelInputIsValidUnbox);
        }
        // The boxed busy value is passed as it is, so a null value reaches the overlay
        // unconverted.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView11.setShow(viewModelBusyGetValue);
        }
        // The same error value goes to all three input layouts, each paired with a different field
        // name string.
        if ((dirtyFlags & 0x1c0L) != 0) {

            nl.valneno.nummi.adapter.TextInputBindingAdapterKt.setErrorText(this.mboundView4, viewModelUserErrorGetValue, "username");
            nl.valneno.nummi.adapter.TextInputBindingAdapterKt.setErrorText(this.mboundView6, viewModelUserErrorGetValue, "email");
            nl.valneno.nummi.adapter.TextInputBindingAdapterKt.setErrorText(this.mboundView8, viewModelUserErrorGetValue, "password");
        }
        // Runs the overlay's pending bindings after this binding's own, including the show value
        // just set.
        executeBindingsOn(mboundView11);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x100
     * before any pass runs. Bits 0x1 to 0x40 match LiveData slots 0 to 6 in onFieldChange.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.avatarFilePath
        flag 1 (0x2L): viewModel.username
        flag 2 (0x4L): viewModel.email
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): viewModel.inputIsValid
        flag 5 (0x20L): viewModel.busy
        flag 6 (0x40L): viewModel.userError
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
