/*
 * Binds a ProfileDetailViewModel to the profile detail screen: a scroll view with an avatar, a
 * user name, four included score rows, three buttons and two progress bars. setModel, or a change
 * in one of the model's five Boolean LiveData fields, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits. It re-reads only the values the set
 * bits touch, re-registers the LiveData observers, and updates visibility, text and images. The
 * four rows are child bindings, so invalidation, pending checks, the lifecycle owner and execution
 * are all forwarded to them.
 */
package nl.valneno.nummi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.valneno.nummi.R;

public class FragmentProfileDetailBindingImpl extends FragmentProfileDetailBinding  {

    /**
     * Describes the layouts included into this one. The 14 is the total number of binding slots
     * and matches the count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The four score rows are included inside the view at slot 1 and fill slots 10 to 13, each
        // inflated from the same row layout.
        sIncludes.setIncludes(1, 
            new String[] {"row_profile_detail_score_item", "row_profile_detail_score_item", "row_profile_detail_score_item", "row_profile_detail_score_item"},
            new int[] {10, 11, 12, 13},
            new int[] {R.layout.row_profile_detail_score_item,
                R.layout.row_profile_detail_score_item,
                R.layout.row_profile_detail_score_item,
                R.layout.row_profile_detail_score_item});
        // No views are looked up by id alone, so every slot comes from the layout's own views and
        // the includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Child bindings for the win, loss, streak and max-streak rows, in the order executeBindings
     * fills them. Each field's suffix is one above the slot index it is read from.
     */
    @NonNull
    private final nl.valneno.nummi.databinding.RowProfileDetailScoreItemBinding mboundView11;
    @NonNull
    private final nl.valneno.nummi.databinding.RowProfileDetailScoreItemBinding mboundView12;
    @NonNull
    private final nl.valneno.nummi.databinding.RowProfileDetailScoreItemBinding mboundView13;
    @NonNull
    private final nl.valneno.nummi.databinding.RowProfileDetailScoreItemBinding mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.ProgressBar mboundView9;

    public FragmentProfileDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and returns a 14-entry array of views and child
        // bindings indexed by slot, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentProfileDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots watched through updateLiveDataRegistration, ids 0 to 4
        // in onFieldChange. The three buttons are handed to the superclass, whose button fields
        // are used below.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        // Each plain view's tag is set to null after it is taken from the array. Child bindings
        // are instead registered with setContainedBinding, so this binding drives them.
        this.addFriendButton.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (nl.valneno.nummi.databinding.RowProfileDetailScoreItemBinding) bindings[10];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (nl.valneno.nummi.databinding.RowProfileDetailScoreItemBinding) bindings[11];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (nl.valneno.nummi.databinding.RowProfileDetailScoreItemBinding) bindings[12];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (nl.valneno.nummi.databinding.RowProfileDetailScoreItemBinding) bindings[13];
        setContainedBinding(this.mboundView14);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        this.removeFriendButton.setTag(null);
        this.startNewGameButton.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll schedules the first
        // full bind, with every value read.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 alone is enough because every top-level mask
                // tested in executeBindings includes it, so the next pass recomputes everything,
                // including the row icons and titles guarded only by 0x40.
                mDirtyFlags = 0x40L;
        }
        // The rows are invalidated separately because they keep their own dirty flags.
        // requestRebind then schedules a pass that runs them through executeBindingsOn.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        requestRebind();
    }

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
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the variable id for the layout's model. Any other id returns false so the caller
        // can tell it was not taken, and a value of the wrong type would fail the cast.
        if (19 == variableId) {
            setModel((nl.valneno.nummi.viewmodels.ProfileDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable nl.valneno.nummi.viewmodels.ProfileDetailViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x20 is part of every mask that reads model data, so swapping models re-reads
            // and re-registers all five LiveData fields and the user data.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to each row so the included bindings observe their LiveData with the same
        // owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // removing, 1 adding, 2 checking, 3 is-friend, 4 inviting. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsRemovingFriend((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelIsAddingFriend((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelIsCheckingIfUserIsFriend((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelIsUserFriend((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelIsInvitingFriend((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsRemovingFriend(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsRemovingFriend, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, so only it leads to a rebind. The other
        // four handlers follow the same pattern with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsAddingFriend(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsAddingFriend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsCheckingIfUserIsFriend(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsCheckingIfUserIsFriend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsUserFriend(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsUserFriend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsInvitingFriend(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsInvitingFriend, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local below starts as false, 0 or null, and a null model or null user leaves those
        // defaults in place.
        nl.valneno.nummi.viewmodels.ProfileDetailViewModel model = mModel;
        boolean modelIsRemovingFriendValue = false;
        boolean modelIsRemovingFriendNot = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsAddingFriend = null;
        java.lang.Boolean modelIsAddingFriendGetValue = null;
        boolean modelIsAddingFriendValue = false;
        boolean modelIsAddingFriendNot = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsCheckingIfUserIsFriend = null;
        java.lang.Boolean modelIsCheckingIfUserIsFriendGetValue = null;
        boolean modelIsCheckingIfUserIsFriendValue = false;
        boolean modelIsCheckingIfUserIsFriendNot = false;
        java.lang.Boolean modelIsInvitingFriendGetValue = null;
        boolean modelIsInvitingFriendGetValueNot = false;
        boolean modelIsUserFriendValue = false;
        boolean modelIsUserFriendNot = false;
        int modelUserWon = 0;
        int modelUserLost = 0;
        int modelUserStreak = 0;
        int modelUserMax = 0;
        java.lang.String modelUserAvatarUrl = null;
        java.lang.String modelUserUserName = null;

        // 0x7f covers bits 0 to 6, that is, any source change. The masks below pick the bits each
        // value depends on; for example 0x6f is every bit except inviting (0x10).
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x6fL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsRemovingFriend = null;
                if (model != null) {
                    modelIsRemovingFriend = model.isRemovingFriend();
                }
                // Re-registering on each read moves the observer to whichever LiveData the current
                // model returns, or drops it when the model is null.
                updateLiveDataRegistration(0, modelIsRemovingFriend);
                // safeUnbox turns a null LiveData or a null value into false.
                modelIsRemovingFriendValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsRemovingFriend != null ? modelIsRemovingFriend.getValue() : null);
                // 0x400 (removing) or 0x200 (not removing) is a local bit. Later steps use it to
                // fetch isAddingFriend only when the progress result is not already settled by
                // removal.
                if ((dirtyFlags & 0x67L) != 0) {
                    if(modelIsRemovingFriendValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // 0x100 (no removal running) later triggers the isUserFriend read for the remove
                // button. 0x80 marks a running removal, where that read is skipped.
                if ((dirtyFlags & 0x69L) != 0) {
                    modelIsRemovingFriendNot = !modelIsRemovingFriendValue;
                    if(modelIsRemovingFriendNot) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // 0x1000 (no add running) later triggers the isUserFriend read for the add button.
            // 0x800 marks an add in progress.
            if ((dirtyFlags & 0x6aL) != 0) {
                if (model != null) {
                    modelIsAddingFriend = model.isAddingFriend();
                }
                updateLiveDataRegistration(1, modelIsAddingFriend);
                if (modelIsAddingFriend != null) {
                    modelIsAddingFriendGetValue = modelIsAddingFriend.getValue();
                }
                modelIsAddingFriendValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsAddingFriendGetValue);
                modelIsAddingFriendNot = !modelIsAddingFriendValue;
                if(modelIsAddingFriendNot) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (model != null) {
                    modelIsCheckingIfUserIsFriend = model.isCheckingIfUserIsFriend();
                }
                updateLiveDataRegistration(2, modelIsCheckingIfUserIsFriend);
                if (modelIsCheckingIfUserIsFriend != null) {
                    modelIsCheckingIfUserIsFriendGetValue = modelIsCheckingIfUserIsFriend.getValue();
                }
                modelIsCheckingIfUserIsFriendValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsCheckingIfUserIsFriendGetValue);
                modelIsCheckingIfUserIsFriendNot = !modelIsCheckingIfUserIsFriendValue;
            }
            // The user is read only when the model reference changes (0x20) or on a full
            // invalidate, because it is not observed. A null user leaves zero scores and a null
            // name and avatar url.
            if ((dirtyFlags & 0x60L) != 0) {
                nl.valneno.nummi.models.User modelUser = null;
                if (model != null) {
                    modelUser = model.getUser();
                }
                if (modelUser != null) {
                    modelUserWon = modelUser.getWon();
                    modelUserStreak = modelUser.getStreak();
                    modelUserMax = modelUser.getMax();
                    modelUserAvatarUrl = modelUser.getAvatarUrl();
                    modelUserLost = modelUser.getLost();
                    modelUserUserName = modelUser.getUserName();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsInvitingFriend = null;
                if (model != null) {
                    modelIsInvitingFriend = model.isInvitingFriend();
                }
                updateLiveDataRegistration(4, modelIsInvitingFriend);
                if (modelIsInvitingFriend != null) {
                    modelIsInvitingFriendGetValue = modelIsInvitingFriend.getValue();
                }
                // A null value unboxes to false and negates to true, so the new-game button shows
                // when the inviting state is unknown.
                modelIsInvitingFriendGetValueNot = !androidx.databinding.ViewDataBinding.safeUnbox(modelIsInvitingFriendGetValue);
            }
        }

        // Fetches isAddingFriend only when no removal runs, because otherwise the progress result
        // below is already true. If the adding block above ran, the same LiveData is reused.
        if ((dirtyFlags & 0x200L) != 0) {
            if (model != null) {
                modelIsAddingFriend = model.isAddingFriend();
            }
            updateLiveDataRegistration(1, modelIsAddingFriend);
            modelIsAddingFriendValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsAddingFriend != null ? modelIsAddingFriend.getValue() : modelIsAddingFriendGetValue);
        }
        // isUserFriend is needed for the remove button when no removal runs (0x100), or for the
        // add button when no add runs (0x1000).
        if ((dirtyFlags & 0x1100L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsUserFriend = null;
            if (model != null) {
                modelIsUserFriend = model.isUserFriend();
            }
            updateLiveDataRegistration(3, modelIsUserFriend);
            modelIsUserFriendValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsUserFriend != null ? modelIsUserFriend.getValue() : null);
            if ((dirtyFlags & 0x1000L) != 0) {
                modelIsUserFriendNot = !modelIsUserFriendValue;
            }
        }
        // remove button: only for a friend while no removal is running
        if ((dirtyFlags & 0x69L) == 0 || !modelIsRemovingFriendNot) {
            // Example: for a friend with no removal running, 0x100 was set and isUserFriend read
            // true, so the value is kept and the remove button shows. During a removal it is
            // forced to false.
            modelIsUserFriendValue = false;
        }
        // from here on: removing or adding a friend
        if ((dirtyFlags & 0x67L) != 0) {
            // Folds removing OR adding into modelIsAddingFriendValue. 0x2000 (neither running)
            // means isCheckingIfUserIsFriend must still be read, while 0x4000 skips that read.
            if (modelIsRemovingFriendValue) {
                modelIsAddingFriendValue = true;
            }
            if(modelIsAddingFriendValue) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        else {
            // The value is unused here, because mboundView9 is only updated under the same 0x67
            // mask.
            modelIsAddingFriendValue = false;
        }
        // add button: only for a non-friend while no add is running
        if ((dirtyFlags & 0x6aL) == 0 || !modelIsAddingFriendNot) {
            // Example: adding false sets 0x1000, and isUserFriend false gives true, so the add
            // button shows for a non-friend. For a friend, or while an add runs, it stays hidden.
            modelIsUserFriendNot = false;
        }
        // Reached only when neither a removal nor an add runs; otherwise the progress result is
        // already true.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (model != null) {
                modelIsCheckingIfUserIsFriend = model.isCheckingIfUserIsFriend();
            }
            updateLiveDataRegistration(2, modelIsCheckingIfUserIsFriend);
            modelIsCheckingIfUserIsFriendValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsCheckingIfUserIsFriend != null ? modelIsCheckingIfUserIsFriend.getValue() : modelIsCheckingIfUserIsFriendGetValue);
        }
        // from here on: removing, adding or checking a friend
        if ((dirtyFlags & 0x67L) != 0) {
            // Completes removing OR adding OR checking, which sets the visibility of the progress
            // bar mboundView9.
            if (modelIsAddingFriendValue) {
                modelIsCheckingIfUserIsFriendValue = true;
            }
        }
        else {
            modelIsCheckingIfUserIsFriendValue = false;
        }

        if ((dirtyFlags & 0x6aL) != 0) {
            nl.valneno.nummi.adapter.ViewBindingAdapterKt.setVisible(this.addFriendButton, modelIsUserFriendNot);
        }
        // Icons, titles and subtitles come from fixed resources, so they are applied only on a
        // full invalidate.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView11.setDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_win_beker_32));
            this.mboundView11.setTitle(getRoot().getResources().getString(R.string.profile_detail_scores_win_title));
            this.mboundView12.setDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_verlies_nummi_32_instellingen));
            this.mboundView12.setTitle(getRoot().getResources().getString(R.string.profile_detail_scores_lose_title));
            this.mboundView13.setDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_streak));
            this.mboundView13.setSubtitle(getRoot().getResources().getString(R.string.profile_detail_scores_streak_subtitle));
            this.mboundView13.setTitle(getRoot().getResources().getString(R.string.profile_detail_scores_streak_title));
            this.mboundView14.setDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_max_streak));
            this.mboundView14.setSubtitle(getRoot().getResources().getString(R.string.profile_detail_scores_max_streak_subtitle));
            this.mboundView14.setTitle(getRoot().getResources().getString(R.string.profile_detail_scores_max_streak_title));
        }
        // The values go to the rows in the same order as their icons: won, lost, streak, max.
        if ((dirtyFlags & 0x60L) != 0) {
            this.mboundView11.setValue(modelUserWon);
            this.mboundView12.setValue(modelUserLost);
            this.mboundView13.setValue(modelUserStreak);
            this.mboundView14.setValue(modelUserMax);
            nl.valneno.nummi.adapter.ImageViewBindingAdapterKt.setAvatarImageUrl(this.mboundView2, modelUserAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelUserUserName);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // mboundView5 shows the inviting state, and startNewGameButton gets its negation.
            nl.valneno.nummi.adapter.ViewBindingAdapterKt.setVisible(this.mboundView5, modelIsInvitingFriendGetValue);
            nl.valneno.nummi.adapter.ViewBindingAdapterKt.setVisible(this.startNewGameButton, modelIsInvitingFriendGetValueNot);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // mboundView6 is shown when the friend check is not running.
            nl.valneno.nummi.adapter.ViewBindingAdapterKt.setVisible(this.mboundView6, modelIsCheckingIfUserIsFriendNot);
        }
        if ((dirtyFlags & 0x67L) != 0) {
            nl.valneno.nummi.adapter.ViewBindingAdapterKt.setVisible(this.mboundView9, modelIsCheckingIfUserIsFriendValue);
        }
        if ((dirtyFlags & 0x69L) != 0) {
            nl.valneno.nummi.adapter.ViewBindingAdapterKt.setVisible(this.removeFriendButton, modelIsUserFriendValue);
        }
        // The rows run their own pending bindings after the values above were pushed into them, so
        // they apply those values in this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.isRemovingFriend
        flag 1 (0x2L): model.isAddingFriend
        flag 2 (0x4L): model.isCheckingIfUserIsFriend
        flag 3 (0x8L): model.isUserFriend
        flag 4 (0x10L): model.isInvitingFriend
        flag 5 (0x20L): model
        flag 6 (0x40L): null
    flag mapping end*/
}
