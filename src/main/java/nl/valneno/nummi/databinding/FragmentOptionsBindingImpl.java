/*
 * Implements the options screen binding. It maps the inflated ScrollView, its inner LinearLayout
 * and eleven included row bindings, watches four LiveData values of the options view model and the
 * model and repository variables, and pushes their values into the rows. Changes only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and uses
 * masks to decide what to reread and which rows to update. Bit 17 means a full refresh and is part
 * of every mask, so invalidateAll, called from the constructor, makes the first pass write
 * everything, including the fixed row titles. Rows are invalidated, checked, given the lifecycle
 * owner and executed in one fixed order.
 */
package nl.valneno.nummi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.valneno.nummi.BR;

public class FragmentOptionsBindingImpl extends FragmentOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // View slot 1, the LinearLayout, holds eleven included layouts whose bindings fill slots 2
        // to 12 of the 13-slot array built by mapBindings; the seventh and eighth includes, slots
        // 8 and 9, use the checkbox row layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"row_option", "row_option", "row_option", "row_option", "row_option", "row_option", "row_option_checkbox", "row_option_checkbox", "row_option", "row_option", "row_option"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12},
            new int[] {nl.valneno.nummi.R.layout.row_option, nl.valneno.nummi.R.layout.row_option, nl.valneno.nummi.R.layout.row_option, nl.valneno.nummi.R.layout.row_option, nl.valneno.nummi.R.layout.row_option, nl.valneno.nummi.R.layout.row_option, nl.valneno.nummi.R.layout.row_option_checkbox, nl.valneno.nummi.R.layout.row_option_checkbox, nl.valneno.nummi.R.layout.row_option, nl.valneno.nummi.R.layout.row_option, nl.valneno.nummi.R.layout.row_option});
        // No views outside the includes are looked up by id, so there is no id table.
        sViewsWithIds = null;
    }
    /**
     * bindings[0] is the root ScrollView and bindings[1] the LinearLayout holding the rows;
     * neither has a public field.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Entry point for inflate and bind: mapBindings walks the view tree once and returns the
     * 13-slot array that the private constructor unpacks.
     */
    public FragmentOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Rows are passed in the parent's parameter order, so the slots look shuffled: 2 account,
        // 3 friends, 4 upgrade, 5 overall ranking, 6 notifications, 7 share link, 8 two fingers, 9
        // landscape, 10 background, 11 customize tiles, 12 tutorial. The count 15 covers local
        // field ids 0 to 3 for the model's LiveData and 4 to 14 for the rows, matching
        // onFieldChange.
        super(bindingComponent, root, 15
            , (RowOptionBinding) bindings[10]
            , (RowOptionBinding) bindings[11]
            , (RowOptionBinding) bindings[3]
            , (RowOptionCheckboxBinding) bindings[9]
            , (RowOptionBinding) bindings[6]
            , (RowOptionBinding) bindings[5]
            , (RowOptionBinding) bindings[7]
            , (RowOptionCheckboxBinding) bindings[8]
            , (RowOptionBinding) bindings[4]
            , (RowOptionBinding) bindings[12]
            , (RowOptionBinding) bindings[2]
            );
        // Removes the lookup tag that mapBindings used to find this view, so the view keeps no
        // leftover tag.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so later lookups on the same view, such as
        // DataBindingUtil.getBinding, return this instance.
        setRootTag(root);
        // Must come last: the mDirtyFlags initializer sets every bit, and invalidateAll replaces
        // that with bit 17 alone, which every mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        optionsUserRowAccount.invalidateAll();
        optionsBtnFriends.invalidateAll();
        optionsBtnUpgrade.invalidateAll();
        optionsBtnOverallRanking.invalidateAll();
        optionsBtnNotifications.invalidateAll();
        optionsBtnShareLinkButton.invalidateAll();
        optionsBtnTwoFingers.invalidateAll();
        optionsBtnLandscape.invalidateAll();
        optionsBtnBackground.invalidateAll();
        optionsBtnCustomizeTiles.invalidateAll();
        optionsBtnViewTutorial.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (optionsUserRowAccount.hasPendingBindings()) {
            return true;
        }
        if (optionsBtnFriends.hasPendingBindings()) {
            return true;
        }
        if (optionsBtnUpgrade.hasPendingBindings()) {
            return true;
        }
        if (optionsBtnOverallRanking.hasPendingBindings()) {
            return true;
        }
        if (optionsBtnNotifications.hasPendingBindings()) {
            return true;
        }
        if (optionsBtnShareLinkButton.hasPendingBindings()) {
            return true;
        }
        if (optionsBtnTwoFingers.hasPendingBindings()) {
            return true;
        }
        if (optionsBtnLandscape.hasPendingBindings()) {
            return true;
        }
        if (optionsBtnBackground.hasPendingBindings()) {
            return true;
        }
        if (optionsBtnCustomizeTiles.hasPendingBindings()) {
            return true;
        }
        if (optionsBtnViewTutorial.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setModel((nl.valneno.nummi.viewmodels.OptionsViewModel) variable);
        }
        else if (26 == variableId) {
            setRepository((nl.valneno.nummi.util.GameSettingsRepository) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 15 (0x8000) is in the masks for user, twoFingers, lockLandscape and selectedBackground,
     * so a new model, or null, makes the next pass reread and reregister all four LiveData values.
     * Setting the same model again still dirties them.
     */
    public void setModel(@Nullable nl.valneno.nummi.viewmodels.OptionsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Bit 16 (0x10000) appears only in mask 0x38008, so a new repository refreshes only the
     * background thumbnail: 0x10000 & 0x38008 is nonzero, while 0x10000 & 0x28001 is zero and the
     * account row is left alone.
     */
    public void setRepository(@Nullable nl.valneno.nummi.util.GameSettingsRepository Repository) {
        this.mRepository = Repository;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        optionsUserRowAccount.setLifecycleOwner(lifecycleOwner);
        optionsBtnFriends.setLifecycleOwner(lifecycleOwner);
        optionsBtnUpgrade.setLifecycleOwner(lifecycleOwner);
        optionsBtnOverallRanking.setLifecycleOwner(lifecycleOwner);
        optionsBtnNotifications.setLifecycleOwner(lifecycleOwner);
        optionsBtnShareLinkButton.setLifecycleOwner(lifecycleOwner);
        optionsBtnTwoFingers.setLifecycleOwner(lifecycleOwner);
        optionsBtnLandscape.setLifecycleOwner(lifecycleOwner);
        optionsBtnBackground.setLifecycleOwner(lifecycleOwner);
        optionsBtnCustomizeTiles.setLifecycleOwner(lifecycleOwner);
        optionsBtnViewTutorial.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelUser((androidx.lifecycle.MutableLiveData<nl.valneno.nummi.models.User>) object, fieldId);
            case 1 :
                return onChangeModelTwoFingers((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelLockLandscape((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelSelectedBackground((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeOptionsUserRowAccount((RowOptionBinding) object, fieldId);
            case 5 :
                return onChangeOptionsBtnFriends((RowOptionBinding) object, fieldId);
            case 6 :
                return onChangeOptionsBtnUpgrade((RowOptionBinding) object, fieldId);
            case 7 :
                return onChangeOptionsBtnOverallRanking((RowOptionBinding) object, fieldId);
            case 8 :
                return onChangeOptionsBtnNotifications((RowOptionBinding) object, fieldId);
            case 9 :
                return onChangeOptionsBtnShareLinkButton((RowOptionBinding) object, fieldId);
            case 10 :
                return onChangeOptionsBtnTwoFingers((RowOptionCheckboxBinding) object, fieldId);
            case 11 :
                return onChangeOptionsBtnLandscape((RowOptionCheckboxBinding) object, fieldId);
            case 12 :
                return onChangeOptionsBtnBackground((RowOptionBinding) object, fieldId);
            case 13 :
                return onChangeOptionsBtnCustomizeTiles((RowOptionBinding) object, fieldId);
            case 14 :
                return onChangeOptionsBtnViewTutorial((RowOptionBinding) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with BR._all, which sets the user bit 0x1; the next pass then
     * rereads the user and updates the account row's name and avatar.
     */
    private boolean onChangeModelUser(androidx.lifecycle.MutableLiveData<nl.valneno.nummi.models.User> ModelUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for twoFingers: bit 0x2 triggers mask 0x28002, and the two finger checkbox
     * row's checked value is rewritten.
     */
    private boolean onChangeModelTwoFingers(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelTwoFingers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * lockLandscape sets 0x4, which triggers mask 0x28004 and updates the landscape checkbox row.
     */
    private boolean onChangeModelLockLandscape(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelLockLandscape, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * selectedBackground sets 0x8, which triggers mask 0x38008; that block rereads the value and
     * asks the repository for a new thumbnail.
     */
    private boolean onChangeModelSelectedBackground(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelSelectedBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Row handlers react only to field id 0 and set the row's bit from the flag mapping, here
     * 0x10; the bit keeps hasPendingBindings true until executeBindings clears it.
     */
    private boolean onChangeOptionsUserRowAccount(RowOptionBinding OptionsUserRowAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionsBtnFriends(RowOptionBinding OptionsBtnFriends, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionsBtnUpgrade(RowOptionBinding OptionsBtnUpgrade, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionsBtnOverallRanking(RowOptionBinding OptionsBtnOverallRanking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionsBtnNotifications(RowOptionBinding OptionsBtnNotifications, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionsBtnShareLinkButton(RowOptionBinding OptionsBtnShareLinkButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionsBtnTwoFingers(RowOptionCheckboxBinding OptionsBtnTwoFingers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionsBtnLandscape(RowOptionCheckboxBinding OptionsBtnLandscape, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionsBtnBackground(RowOptionBinding OptionsBtnBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionsBtnCustomizeTiles(RowOptionBinding OptionsBtnCustomizeTiles, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionsBtnViewTutorial(RowOptionBinding OptionsBtnViewTutorial, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Model and repository are read once into locals, so the whole pass uses one consistent
        // pair even if a setter runs meanwhile.
        nl.valneno.nummi.viewmodels.OptionsViewModel model = mModel;
        nl.valneno.nummi.util.GameSettingsRepository repository = mRepository;
        androidx.lifecycle.MutableLiveData<nl.valneno.nummi.models.User> modelUser = null;
        nl.valneno.nummi.models.User modelUserGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelTwoFingers = null;
        java.lang.Boolean modelTwoFingersGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelLockLandscape = null;
        java.lang.Boolean modelLockLandscapeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelSelectedBackground = null;
        java.lang.Integer modelSelectedBackgroundGetValue = null;
        java.lang.String modelUserAvatarUrl = null;
        java.lang.String modelUserUserName = null;
        android.graphics.drawable.BitmapDrawable repositoryBackgroundThumbNail = null;

        // Each LiveData block runs when its own bit, bit 15 (model) or bit 17 (full refresh) is
        // set. For example, a user change gives 0x1 & 0x28001 != 0 and reruns this block, while
        // 0x1 & 0x20000 == 0 leaves the fixed titles untouched.
        if ((dirtyFlags & 0x28001L) != 0) {

                if (model != null) {
                    // read model.user
                    modelUser = model.getUser();
                }
                // Reregistration happens even when model is null: passing null drops the observer
                // that local id 0 held, so a previous model's user stops triggering rebinds.
                updateLiveDataRegistration(0, modelUser);

                if (modelUser != null) {
                    // read model.user.getValue()
                    modelUserGetValue = modelUser.getValue();
                }
        }
        if ((dirtyFlags & 0x28002L) != 0) {

                if (model != null) {
                    // read model.twoFingers
                    modelTwoFingers = model.getTwoFingers();
                }
                updateLiveDataRegistration(1, modelTwoFingers);

                if (modelTwoFingers != null) {
                    // read model.twoFingers.getValue()
                    modelTwoFingersGetValue = modelTwoFingers.getValue();
                }
        }
        if ((dirtyFlags & 0x28004L) != 0) {

                if (model != null) {
                    // read model.lockLandscape
                    modelLockLandscape = model.getLockLandscape();
                }
                updateLiveDataRegistration(2, modelLockLandscape);

                if (modelLockLandscape != null) {
                    // read model.lockLandscape.getValue()
                    modelLockLandscapeGetValue = modelLockLandscape.getValue();
                }
        }
        // Mask 0x38008 also contains bit 16, so a new repository rereads the selected background
        // even though its value did not change, because the thumbnail below needs it.
        if ((dirtyFlags & 0x38008L) != 0) {

                if (model != null) {
                    // read model.selectedBackground
                    modelSelectedBackground = model.getSelectedBackground();
                }
                updateLiveDataRegistration(3, modelSelectedBackground);

                if (modelSelectedBackground != null) {
                    // read model.selectedBackground.getValue()
                    modelSelectedBackgroundGetValue = modelSelectedBackground.getValue();
                }
        }
        // With no user value both strings stay null and are still pushed, which clears the account
        // row's avatar and name.
        if ((dirtyFlags & 0x28001L) != 0) {

                if (modelUserGetValue != null) {
                    // read modelUserGetValue.getAvatarUrl
                    modelUserAvatarUrl = modelUserGetValue.getAvatarUrl();
                }
        }
        if ((dirtyFlags & 0x28001L) != 0) {

                if (modelUserGetValue != null) {
                    // read modelUserGetValue.getUserName
                    modelUserUserName = modelUserGetValue.getUserName();
                }
        }
        if ((dirtyFlags & 0x38008L) != 0) {

                // safeUnbox turns a null selection into 0, so a missing value asks the repository
                // for thumbnail 0; with no repository the row's drawable is set to null.
                if (repository != null) {
                    // read repository.getBackgroundThumbNail(context, model.selectedBackground.getValue())
                    repositoryBackgroundThumbNail = repository.getBackgroundThumbNail(getRoot().getContext(), androidx.databinding.ViewDataBinding.safeUnbox(modelSelectedBackgroundGetValue));
                }
        }
        if ((dirtyFlags & 0x28001L) != 0) {

            this.optionsUserRowAccount.setAvatarUrl(modelUserAvatarUrl);
            this.optionsUserRowAccount.setName(modelUserUserName);
        }
        // Titles come from fixed string resources, so they are written only on a full refresh (bit
        // 17) and not on each model change.
        if ((dirtyFlags & 0x20000L) != 0) {

            this.optionsBtnFriends.setName(getRoot().getResources().getString(nl.valneno.nummi.R.string.nav_friends));
            this.optionsBtnUpgrade.setName(getRoot().getResources().getString(nl.valneno.nummi.R.string.become_premium_member));
            this.optionsBtnOverallRanking.setName(getRoot().getResources().getString(nl.valneno.nummi.R.string.overall_ranking));
            this.optionsBtnNotifications.setName(getRoot().getResources().getString(nl.valneno.nummi.R.string.push_notifications));
            this.optionsBtnShareLinkButton.setName(getRoot().getResources().getString(nl.valneno.nummi.R.string.invite_friends_button));
            this.optionsBtnTwoFingers.setName(getRoot().getResources().getString(nl.valneno.nummi.R.string.options_two_finger_drag));
            this.optionsBtnLandscape.setName(getRoot().getResources().getString(nl.valneno.nummi.R.string.options_lock_landscape));
            this.optionsBtnBackground.setName(getRoot().getResources().getString(nl.valneno.nummi.R.string.nav_background));
            this.optionsBtnCustomizeTiles.setName(getRoot().getResources().getString(nl.valneno.nummi.R.string.nav_tiles));
            this.optionsBtnViewTutorial.setName(getRoot().getResources().getString(nl.valneno.nummi.R.string.nav_game_rules));
        }
        if ((dirtyFlags & 0x28002L) != 0) {

            // The Boolean is passed as read, so with no model or no value the checkbox row
            // receives null.
            this.optionsBtnTwoFingers.setChecked(modelTwoFingersGetValue);
        }
        if ((dirtyFlags & 0x28004L) != 0) {

            this.optionsBtnLandscape.setChecked(modelLockLandscapeGetValue);
        }
        if ((dirtyFlags & 0x38008L) != 0) {

            this.optionsBtnBackground.setDrawable(repositoryBackgroundThumbNail);
        }
        // Rows forward their rebind requests here through setContainedBinding, so this is where
        // values set above and any row changes reach the row views, in this same pass.
        executeBindingsOn(optionsUserRowAccount);
        executeBindingsOn(optionsBtnFriends);
        executeBindingsOn(optionsBtnUpgrade);
        executeBindingsOn(optionsBtnOverallRanking);
        executeBindingsOn(optionsBtnNotifications);
        executeBindingsOn(optionsBtnShareLinkButton);
        executeBindingsOn(optionsBtnTwoFingers);
        executeBindingsOn(optionsBtnLandscape);
        executeBindingsOn(optionsBtnBackground);
        executeBindingsOn(optionsBtnCustomizeTiles);
        executeBindingsOn(optionsBtnViewTutorial);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to bit 17. Every
     * read and write in the methods above holds the lock on this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.user
        flag 1 (0x2L): model.twoFingers
        flag 2 (0x4L): model.lockLandscape
        flag 3 (0x8L): model.selectedBackground
        flag 4 (0x10L): optionsUserRowAccount
        flag 5 (0x20L): optionsBtnFriends
        flag 6 (0x40L): optionsBtnUpgrade
        flag 7 (0x80L): optionsBtnOverallRanking
        flag 8 (0x100L): optionsBtnNotifications
        flag 9 (0x200L): optionsBtnShareLinkButton
        flag 10 (0x400L): optionsBtnTwoFingers
        flag 11 (0x800L): optionsBtnLandscape
        flag 12 (0x1000L): optionsBtnBackground
        flag 13 (0x2000L): optionsBtnCustomizeTiles
        flag 14 (0x4000L): optionsBtnViewTutorial
        flag 15 (0x8000L): model
        flag 16 (0x10000L): repository
        flag 17 (0x20000L): null
    flag mapping end*/
}
