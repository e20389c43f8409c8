/*
 * Binds the account screen to an AccountViewModel: the user LiveData fills the avatar, the detail
 * rows and the score rows, and the progress LiveData feeds an included progress view. The public
 * constructor has mapBindings gather 20 views and included bindings into an array, and the private
 * constructor splits that array between the superclass fields and its own root, progress include
 * and three LinearLayouts. Every change source (setModel, invalidateAll and the onChange handlers)
 * only sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes and clears that
 * mask under the lock, picks which blocks to run from it, then runs each child binding.
 */
package nl.valneno.nummi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.valneno.nummi.R;

public class FragmentAccountBindingImpl extends FragmentAccountBinding {

    /**
     * Each setIncludes call names the containing view's index in the bindings array, the include
     * tags, the array slots that receive the child bindings and their layout ids; the capacity 20
     * matches the array size passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The root view at index 0 includes the progress layout, whose binding lands in slot 16
        // and becomes mboundView1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress_view"},
            new int[] {16},
            new int[] {nl.valneno.nummi.R.layout.layout_progress_view});
        // The LinearLayout at index 1 holds seven includes in slots 5, 6 and 9 to 13; the same
        // layout can appear several times, each copy with its own slot.
        sIncludes.setIncludes(1, 
            new String[] {"layout_options_header", "row_account", "layout_options_header", "row_account_personal_scores", "row_account_personal_scores", "row_account_personal_scores", "row_account_personal_scores"},
            new int[] {5, 6, 9, 10, 11, 12, 13},
            new int[] {nl.valneno.nummi.R.layout.layout_options_header, nl.valneno.nummi.R.layout.row_account,
                nl.valneno.nummi.R.layout.layout_options_header, nl.valneno.nummi.R.layout.row_account_personal_scores,
                nl.valneno.nummi.R.layout.row_account_personal_scores, nl.valneno.nummi.R.layout.row_account_personal_scores,
                nl.valneno.nummi.R.layout.row_account_personal_scores});
        // Index 3 is mboundView3, whose two includes land in slots 7 and 8; executeBindings ties
        // its visibility to the email being non-null.
        sIncludes.setIncludes(3, 
            new String[] {"row_account", "row_account"},
            new int[] {7, 8},
            new int[] {nl.valneno.nummi.R.layout.row_account, nl.valneno.nummi.R.layout.row_account});
        // Index 4 is mboundView4, holding the includes in slots 14 and 15, with the same
        // visibility rule as index 3.
        sIncludes.setIncludes(4, 
            new String[] {"layout_options_header", "row_account_connect"},
            new int[] {14, 15},
            new int[] {nl.valneno.nummi.R.layout.layout_options_header, nl.valneno.nummi.R.layout.row_account_connect});
        // Views found by id rather than by include, mapped to slots 17 to 19, which the
        // constructor passes on as MaterialButtons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editProfilePictureButton, 17);
        sViewsWithIds.put(R.id.account_row_log_out, 18);
        sViewsWithIds.put(R.id.account_row_delete, 19);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Holds the binding from slot 16, not slot 1; the field name does not follow the array index.
     */
    @NonNull
    private final nl.valneno.nummi.databinding.LayoutProgressViewBinding mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Bit set of pending changes, always read and written under synchronized(this); -1 marks every
     * bit dirty until the constructor's invalidateAll replaces it with 0x4000.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): accountHeaderPersonalDetails
        flag 1 (0x2L): accountRowMaxStreak
        flag 2 (0x4L): accountRowPassword
        flag 3 (0x8L): accountHeaderPersonalScores
        flag 4 (0x10L): accountRowLost
        flag 5 (0x20L): accountHeaderFacebook
        flag 6 (0x40L): accountRowWon
        flag 7 (0x80L): accountRowUsername
        flag 8 (0x100L): model.me
        flag 9 (0x200L): model.progress
        flag 10 (0x400L): accountRowEmail
        flag 11 (0x800L): accountRowFacebook
        flag 12 (0x1000L): accountRowStreak
        flag 13 (0x2000L): model
        flag 14 (0x4000L): null
        flag 15 (0x8000L): model.me.getValue().fb_uid != 0
        flag 16 (0x10000L): model.me.getValue().fb_uid == 0
    flag mapping end*/

    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 20-slot array, using sIncludes for included
        // layouts and sViewsWithIds for views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the count of observed local fields, the ids 0 to 12 that onFieldChange dispatches
        // on; the other arguments are array slots cast to the superclass's view and binding types.
        super(bindingComponent, root, 13
            , (android.widget.ImageView) bindings[2]
            , (nl.valneno.nummi.databinding.LayoutOptionsHeaderBinding) bindings[14]
            , (nl.valneno.nummi.databinding.LayoutOptionsHeaderBinding) bindings[5]
            , (nl.valneno.nummi.databinding.LayoutOptionsHeaderBinding) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (nl.valneno.nummi.databinding.RowAccountBinding) bindings[7]
            , (nl.valneno.nummi.databinding.RowAccountConnectBinding) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (nl.valneno.nummi.databinding.RowAccountPersonalScoresBinding) bindings[11]
            , (nl.valneno.nummi.databinding.RowAccountPersonalScoresBinding) bindings[13]
            , (nl.valneno.nummi.databinding.RowAccountBinding) bindings[8]
            , (nl.valneno.nummi.databinding.RowAccountPersonalScoresBinding) bindings[12]
            , (nl.valneno.nummi.databinding.RowAccountBinding) bindings[6]
            , (nl.valneno.nummi.databinding.RowAccountPersonalScoresBinding) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            );
        // Sets these views' tags to null once mapping has used them; the root gets its tag from
        // setRootTag below.
        this.accountAvatar.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (nl.valneno.nummi.databinding.LayoutProgressViewBinding) bindings[16];
        // The progress include is not passed to the superclass, so it is registered here as a
        // contained child binding.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.LinearLayout) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll queues the first full
        // bind, so nothing from the model shows before the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 alone gives a full refresh: every mask tested in executeBindings (0x6100,
                // 0x4000, 0x6200) contains it, so labels, user values and progress are all
                // rebound.
                mDirtyFlags = 0x4000L;
        }
        // Each child is invalidated too, so its own values are rebound when executeBindingsOn
        // reaches it.
        accountHeaderPersonalDetails.invalidateAll();
        accountRowUsername.invalidateAll();
        accountRowEmail.invalidateAll();
        accountRowPassword.invalidateAll();
        accountHeaderPersonalScores.invalidateAll();
        accountRowWon.invalidateAll();
        accountRowLost.invalidateAll();
        accountRowStreak.invalidateAll();
        accountRowMaxStreak.invalidateAll();
        accountHeaderFacebook.invalidateAll();
        accountRowFacebook.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock and the children outside it; the first
            // child with pending work ends the search. The three MaterialButtons are plain views
            // and have no bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (accountHeaderPersonalDetails.hasPendingBindings()) {
            return true;
        }
        if (accountRowUsername.hasPendingBindings()) {
            return true;
        }
        if (accountRowEmail.hasPendingBindings()) {
            return true;
        }
        if (accountRowPassword.hasPendingBindings()) {
            return true;
        }
        if (accountHeaderPersonalScores.hasPendingBindings()) {
            return true;
        }
        if (accountRowWon.hasPendingBindings()) {
            return true;
        }
        if (accountRowLost.hasPendingBindings()) {
            return true;
        }
        if (accountRowStreak.hasPendingBindings()) {
            return true;
        }
        if (accountRowMaxStreak.hasPendingBindings()) {
            return true;
        }
        if (accountHeaderFacebook.hasPendingBindings()) {
            return true;
        }
        if (accountRowFacebook.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the model's returns false, telling the caller the variable was not
        // taken; a value that is not an AccountViewModel makes the cast throw ClassCastException.
        boolean variableSet = true;
        // 19 is the binding id of the model variable
        if (19 == variableId) {
            setModel((nl.valneno.nummi.viewmodels.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable nl.valneno.nummi.viewmodels.AccountViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2000 lies in the 0x6100 and 0x6200 masks but not in 0x4000, so a new model rereads
            // me and progress without setting the resource labels again.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The super call covers this binding's own LiveData slots 8 and 9; each child, mboundView1
        // included, gets the same owner so the whole tree follows one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        accountHeaderPersonalDetails.setLifecycleOwner(lifecycleOwner);
        accountRowUsername.setLifecycleOwner(lifecycleOwner);
        accountRowEmail.setLifecycleOwner(lifecycleOwner);
        accountRowPassword.setLifecycleOwner(lifecycleOwner);
        accountHeaderPersonalScores.setLifecycleOwner(lifecycleOwner);
        accountRowWon.setLifecycleOwner(lifecycleOwner);
        accountRowLost.setLifecycleOwner(lifecycleOwner);
        accountRowStreak.setLifecycleOwner(lifecycleOwner);
        accountRowMaxStreak.setLifecycleOwner(lifecycleOwner);
        accountHeaderFacebook.setLifecycleOwner(lifecycleOwner);
        accountRowFacebook.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n from the flag mapping; for example slot 8 (model.me) sets 0x100.
        // An id outside 0 to 12 falls through and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountHeaderPersonalDetails((nl.valneno.nummi.databinding.LayoutOptionsHeaderBinding) object, fieldId);
            case 1 :
                return onChangeAccountRowMaxStreak((nl.valneno.nummi.databinding.RowAccountPersonalScoresBinding) object, fieldId);
            case 2 :
                return onChangeAccountRowPassword((nl.valneno.nummi.databinding.RowAccountBinding) object, fieldId);
            case 3 :
                return onChangeAccountHeaderPersonalScores((nl.valneno.nummi.databinding.LayoutOptionsHeaderBinding) object, fieldId);
            case 4 :
                return onChangeAccountRowLost((nl.valneno.nummi.databinding.RowAccountPersonalScoresBinding) object, fieldId);
            case 5 :
                return onChangeAccountHeaderFacebook((nl.valneno.nummi.databinding.LayoutOptionsHeaderBinding) object, fieldId);
            case 6 :
                return onChangeAccountRowWon((nl.valneno.nummi.databinding.RowAccountPersonalScoresBinding) object, fieldId);
            case 7 :
                return onChangeAccountRowUsername((nl.valneno.nummi.databinding.RowAccountBinding) object, fieldId);
            case 8 :
                return onChangeModelMe((androidx.lifecycle.MutableLiveData<nl.valneno.nummi.models.User>) object, fieldId);
            case 9 :
                return onChangeModelProgress((androidx.lifecycle.MutableLiveData<nl.valneno.nummi.models.Progress>) object, fieldId);
            case 10 :
                return onChangeAccountRowEmail((nl.valneno.nummi.databinding.RowAccountBinding) object, fieldId);
            case 11 :
                return onChangeAccountRowFacebook((nl.valneno.nummi.databinding.RowAccountConnectBinding) object, fieldId);
            case 12 :
                return onChangeAccountRowStreak((nl.valneno.nummi.databinding.RowAccountPersonalScoresBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit; any other field id of the child is reported as no change. Child
     * bits such as 0x1 are in no mask tested by executeBindings, so their only effect is to make
     * the flags non-zero, and the pass that follows ends with executeBindingsOn on every child.
     */
    private boolean onChangeAccountHeaderPersonalDetails(nl.valneno.nummi.databinding.LayoutOptionsHeaderBinding AccountHeaderPersonalDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the max-streak row, with bit 0x2.
     */
    private boolean onChangeAccountRowMaxStreak(nl.valneno.nummi.databinding.RowAccountPersonalScoresBinding AccountRowMaxStreak, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountRowPassword(nl.valneno.nummi.databinding.RowAccountBinding AccountRowPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountHeaderPersonalScores(nl.valneno.nummi.databinding.LayoutOptionsHeaderBinding AccountHeaderPersonalScores, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountRowLost(nl.valneno.nummi.databinding.RowAccountPersonalScoresBinding AccountRowLost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountHeaderFacebook(nl.valneno.nummi.databinding.LayoutOptionsHeaderBinding AccountHeaderFacebook, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountRowWon(nl.valneno.nummi.databinding.RowAccountPersonalScoresBinding AccountRowWon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountRowUsername(nl.valneno.nummi.databinding.RowAccountBinding AccountRowUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is registered in executeBindings through updateLiveDataRegistration; a new User value
     * sets 0x100, which lies in the 0x6100 mask and so rereads every user-driven value.
     */
    private boolean onChangeModelMe(androidx.lifecycle.MutableLiveData<nl.valneno.nummi.models.User> ModelMe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 works the same way for progress; 0x200 lies only in the 0x6200 mask, so a progress
     * update leaves the user rows alone.
     */
    private boolean onChangeModelProgress(androidx.lifecycle.MutableLiveData<nl.valneno.nummi.models.Progress> ModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountRowEmail(nl.valneno.nummi.databinding.RowAccountBinding AccountRowEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800; like the other child bits, it only forces a pass.
     */
    private boolean onChangeAccountRowFacebook(nl.valneno.nummi.databinding.RowAccountConnectBinding AccountRowFacebook, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountRowStreak(nl.valneno.nummi.databinding.RowAccountPersonalScoresBinding AccountRowStreak, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags taken here choose among four blocks: the first two read LiveData values, and the
     * last two write to views and child bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand in when the model, its LiveData or the value is null. With model.me
        // holding null, every score goes through numberToString(0), email and username stay null,
        // and fb_uid is 0, so the Facebook row gets the connect_facebook text.
        java.lang.String modelMeUserName = null;
        nl.valneno.nummi.viewmodels.AccountViewModel model = mModel;
        nl.valneno.nummi.models.User modelMeGetValue = null;
        boolean integerModelMeFb_uid0 = false;
        boolean booleanStringValueModelMeEmailNull = false;
        java.lang.String bindingConverterNumberToStringModelMeMaxStreakNumber = null;
        java.lang.String accountRowFacebookNameRootResourcesGetString = null;
        int modelMeStreak = 0;
        java.lang.String stringValueModelMeEmail = null;
        java.lang.String bindingConverterNumberToStringModelMeLostNumber = null;
        androidx.lifecycle.MutableLiveData<nl.valneno.nummi.models.Progress> modelProgress = null;
        int modelMeMax = 0;
        java.lang.String bindingConverterNumberToStringModelMeStreakNumber = null;
        int modelMeLost = 0;
        androidx.lifecycle.MutableLiveData<nl.valneno.nummi.models.User> modelMe = null;
        java.lang.String modelMeAvatarUrl = null;
        nl.valneno.nummi.models.Progress modelProgressGetValue = null;
        java.lang.String bindingConverterNumberToStringModelMeWonNumber = null;
        int modelMeFb_uid = 0;
        int modelMeWon = 0;

        // 0x6100 is 0x4000 | 0x2000 | 0x100: a full invalidate, a new model or a new user value.
        if ((dirtyFlags & 0x6100L) != 0) {


                if (model != null) {
                    // read model.me
                    modelMe = model.getMe();
                }
            // Registers slot 8 on whatever modelMe is now, null included, so onChangeModelMe
            // follows the current model's LiveData.
            updateLiveDataRegistration(8, modelMe);


                if (modelMe != null) {
                    // read model.me.getValue()
                    modelMeGetValue = modelMe.getValue();
                }


                // When the value is null these reads are skipped, and the defaults flow through
                // numberToString and the comparisons below.
                if (modelMeGetValue != null) {
                    // read model.me.getValue().max
                    modelMeMax = modelMeGetValue.getMax();
                    // read model.me.getValue().userName
                    modelMeUserName = modelMeGetValue.getUserName();
                    // read model.me.getValue().streak
                    modelMeStreak = modelMeGetValue.getStreak();
                    // read model.me.getValue().avatarUrl
                    modelMeAvatarUrl = modelMeGetValue.getAvatarUrl();
                    // read model.me.getValue().email
                    stringValueModelMeEmail = modelMeGetValue.getEmail();
                    // read model.me.getValue().fb_uid
                    modelMeFb_uid = modelMeGetValue.getFb_uid();
                    // read model.me.getValue().won
                    modelMeWon = modelMeGetValue.getWon();
                    // read model.me.getValue().lost
                    modelMeLost = modelMeGetValue.getLost();
                }


                // read BindingConverter.numberToString(model.me.getValue().max)
                bindingConverterNumberToStringModelMeMaxStreakNumber = nl.valneno.nummi.util.BindingConverter.numberToString(modelMeMax);
                // read BindingConverter.numberToString(model.me.getValue().streak)
                bindingConverterNumberToStringModelMeStreakNumber = nl.valneno.nummi.util.BindingConverter.numberToString(modelMeStreak);


                // read stringValueModelMeEmail != null
                booleanStringValueModelMeEmailNull = (stringValueModelMeEmail) != (null);


                // read model.me.getValue().fb_uid == 0
                integerModelMeFb_uid0 = (modelMeFb_uid) == (0);
                // read BindingConverter.numberToString(model.me.getValue().won)
                bindingConverterNumberToStringModelMeWonNumber = nl.valneno.nummi.util.BindingConverter.numberToString(modelMeWon);
                // read BindingConverter.numberToString(model.me.getValue().lost)
                bindingConverterNumberToStringModelMeLostNumber = nl.valneno.nummi.util.BindingConverter.numberToString(modelMeLost);
            if ((dirtyFlags & 0x6100L) != 0) {
                if (integerModelMeFb_uid0) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read model.me.getValue().fb_uid == 0 ? @string/connect_facebook : @string/disconnect_facebook
                accountRowFacebookNameRootResourcesGetString = ((integerModelMeFb_uid0) ? (getRoot().getResources().getString(R.string.connect_facebook)) : (getRoot().getResources().getString(R.string.disconnect_facebook)));
        }
        // 0x6200 is 0x4000 | 0x2000 | 0x200: a full invalidate, a new model or a new progress
        // value.
        if ((dirtyFlags & 0x6200L) != 0) {


                if (model != null) {
                    // read model.progress
                    modelProgress = model.getProgress();
                }
            // Registers slot 9 the same way, so onChangeModelProgress follows the current progress
            // LiveData.
            updateLiveDataRegistration(9, modelProgress);


                if (modelProgress != null) {
                    // read model.progress.getValue()
                    modelProgressGetValue = modelProgress.getValue();
                }
        }

        // Values go into the child bindings here; the children apply them when executeBindingsOn
        // runs them at the end of this method.
        if ((dirtyFlags & 0x6100L) != 0) {

            nl.valneno.nummi.adapter.ImageViewBindingAdapterKt.setAvatarImageUrl(this.accountAvatar, modelMeAvatarUrl);
            this.accountRowEmail.setValue(stringValueModelMeEmail);
            this.accountRowFacebook.setName(accountRowFacebookNameRootResourcesGetString);
            this.accountRowLost.setValue(bindingConverterNumberToStringModelMeLostNumber);
            this.accountRowMaxStreak.setValue(bindingConverterNumberToStringModelMeMaxStreakNumber);
            this.accountRowStreak.setValue(bindingConverterNumberToStringModelMeStreakNumber);
            this.accountRowUsername.setValue(modelMeUserName);
            this.accountRowWon.setValue(bindingConverterNumberToStringModelMeWonNumber);
            // Both containers, holding the includes in slots 7–8 and 14–15, get true only when the
            // user's email is non-null; with no user loaded they get false.
            nl.valneno.nummi.adapter.ViewBindingAdapterKt.setVisible(this.mboundView3, booleanStringValueModelMeEmailNull);
            nl.valneno.nummi.adapter.ViewBindingAdapterKt.setVisible(this.mboundView4, booleanStringValueModelMeEmailNull);
        }
        // Only invalidateAll sets 0x4000, so the resource names, headers and drawables are applied
        // on a full refresh and not on model or LiveData changes.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.accountHeaderFacebook.setHeaderName(getRoot().getResources().getString(R.string.facebook));
            this.accountHeaderPersonalDetails.setHeaderName(getRoot().getResources().getString(R.string.personal_details));
            this.accountHeaderPersonalScores.setHeaderName(getRoot().getResources().getString(R.string.personal_scores));
            this.accountRowEmail.setName(getRoot().getResources().getString(R.string.mail));
            this.accountRowFacebook.setDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.facebook));
            this.accountRowLost.setDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_verlies_nummi_32_instellingen));
            this.accountRowLost.setName(getRoot().getResources().getString(R.string.lost));
            this.accountRowMaxStreak.setDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_max_streak));
            this.accountRowMaxStreak.setName(getRoot().getResources().getString(R.string.max_streak));
            this.accountRowPassword.setName(getRoot().getResources().getString(R.string.password));
            // The password row always shows a fixed resource string, never a value from the model.
            this.accountRowPassword.setValue(getRoot().getResources().getString(R.string.pw_dummy));
            this.accountRowStreak.setDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_streak));
            this.accountRowStreak.setName(getRoot().getResources().getString(R.string.streak));
            this.accountRowUsername.setName(getRoot().getResources().getString(R.string.username));
            this.accountRowWon.setDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_win_beker_32));
            this.accountRowWon.setName(getRoot().getResources().getString(R.string.won));
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            // When the model or its progress LiveData is missing, a null value is passed on
            // unchanged.
            this.mboundView1.setProgress(modelProgressGetValue);
        }
        // Children run after the values above are set, so each binds this pass's data; every pass
        // runs all twelve, whichever bits were dirty.
        executeBindingsOn(accountHeaderPersonalDetails);
        executeBindingsOn(accountRowUsername);
        executeBindingsOn(accountRowEmail);
        executeBindingsOn(accountRowPassword);
        executeBindingsOn(accountHeaderPersonalScores);
        executeBindingsOn(accountRowWon);
        executeBindingsOn(accountRowLost);
        executeBindingsOn(accountRowStreak);
        executeBindingsOn(accountRowMaxStreak);
        executeBindingsOn(accountHeaderFacebook);
        executeBindingsOn(accountRowFacebook);
        executeBindingsOn(mboundView1);
    }

}
