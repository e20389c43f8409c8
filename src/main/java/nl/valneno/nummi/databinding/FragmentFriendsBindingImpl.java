/*
 * Drives the visibility of the friends list, a progress bar and the view mboundView2 from three
 * MutableLiveData values of a FriendsViewModel. setModel and onFieldChange record changes as bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, re-reads
 * the affected LiveData, registers observers on them in slots 0 to 2, and calls setVisible. The
 * list view follows filteredFriends, while mboundView2 follows the unfiltered friends list. As a
 * result, a filter that matches nothing hides the list without showing mboundView2.
 */
package nl.valneno.nummi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.valneno.nummi.BR;
import nl.valneno.nummi.R;

public class FragmentFriendsBindingImpl extends FragmentFriendsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * searchView and addFriendsButton have ids but no binding expressions, so they are placed at
     * slots 4 and 5 by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.searchView, 4);
        sViewsWithIds.put(R.id.addFriendsButton, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: 0 to 3 hold views that carry binding expressions, and 4 and 5
        // hold the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observable local fields: slot 0 is friendsLoading, slot 1 is friends and
        // slot 2 is filteredFriends.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.SearchView) bindings[4]
            );
        // Only views found by binding tag have their tag cleared; addFriendsButton and searchView
        // are left untouched.
        this.friendsRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x10. The masks 0x1f, 0x1b, 0x1c and 0x19 all include it, so the
                // next pass sets every bound view. The field starts as all ones until this call,
                // and the branch bits 0x20 to 0x100 exist only in executeBindings' local copy.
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
        // 19 is the model variable's id; any other id returns false.
        if (19 == variableId) {
            setModel((nl.valneno.nummi.viewmodels.FriendsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable nl.valneno.nummi.viewmodels.FriendsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 is in every top-level mask, so swapping the model re-reads all three LiveData
            // and updates their observer registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match those passed to updateLiveDataRegistration; an unknown slot returns false
        // and does not trigger a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelFriendsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelFriends((androidx.lifecycle.MutableLiveData<java.util.List<nl.valneno.nummi.models.User>>) object, fieldId);
            case 2 :
                return onChangeModelFilteredFriends((androidx.lifecycle.MutableLiveData<java.util.List<nl.valneno.nummi.models.User>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelFriendsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelFriendsLoading, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1 and returns true, so the base class
        // schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFriends(androidx.lifecycle.MutableLiveData<java.util.List<nl.valneno.nummi.models.User>> ModelFriends, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFilteredFriends(androidx.lifecycle.MutableLiveData<java.util.List<nl.valneno.nummi.models.User>> ModelFilteredFriends, int fieldId) {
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
            // Snapshot and clear happen under one lock, so a change during the rest of the pass
            // leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelFriendsLoading = null;
        androidx.lifecycle.MutableLiveData<java.util.List<nl.valneno.nummi.models.User>> modelFriends = null;
        nl.valneno.nummi.viewmodels.FriendsViewModel model = mModel;
        java.lang.Boolean modelFriendsLoadingBoolean = null;
        java.util.List<nl.valneno.nummi.models.User> modelFilteredFriendsSize = null;
        boolean modelFilteredFriendsSizeInt0 = false;
        boolean modelFriendsIsNull = false;
        androidx.lifecycle.MutableLiveData<java.util.List<nl.valneno.nummi.models.User>> modelFriends1 = null;
        androidx.lifecycle.MutableLiveData<java.util.List<nl.valneno.nummi.models.User>> modelFilteredFriends = null;
        java.util.List<nl.valneno.nummi.models.User> modelFriendsSize1 = null;
        boolean modelFriendsLoadingBoolean1 = false;
        boolean modelFriendsNullOrEmpty = false;
        boolean modelFriendsEmptyVisible = false;
        boolean modelFriendsSizeInt0 = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b means loading, friends, model or all. Friends is included because the
            // mboundView2 result, reached through the 0x40 branch, depends on the list.
            if ((dirtyFlags & 0x1bL) != 0) {
                    if (model != null) {
                        // read model.friendsLoading
                        modelFriendsLoading = model.getFriendsLoading();
                    }
                    updateLiveDataRegistration(0, modelFriendsLoading);


                    if (modelFriendsLoading != null) {
                        // read model.friendsLoading.getValue()
                        modelFriendsLoadingBoolean = modelFriendsLoading.getValue();
                    }


                    // read !model.friendsLoading.getValue()
                    modelFriendsLoadingBoolean1 = !androidx.databinding.ViewDataBinding.safeUnbox(modelFriendsLoadingBoolean);
                // A null loading value unboxes to false, so null counts as not loading. Not
                // loading sets 0x40, and loading sets 0x20.
                if((dirtyFlags & 0x1bL) != 0) {
                    if(modelFriendsLoadingBoolean1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            // filteredFriends is read whether or not loading is in progress. A null list counts as
            // 0 items, so the list view is shown only for 1 or more filtered friends.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.filteredFriends
                        modelFilteredFriends = model.getFilteredFriends();
                    }
                    updateLiveDataRegistration(2, modelFilteredFriends);


                    if (modelFilteredFriends != null) {
                        // read model.filteredFriends.getValue()
                        modelFilteredFriendsSize = modelFilteredFriends.getValue();
                    }


                    // read model.filteredFriends.getValue().size() > 0
                    modelFilteredFriendsSizeInt0 = ((modelFilteredFriendsSize != null) ? (modelFilteredFriendsSize.size()) : (0)) > (0);
            }
        }
        // The unfiltered friends list is read, and registered in slot 1, only when not loading.
        if ((dirtyFlags & 0x40L) != 0) {

                if (model != null) {
                    // read model.friends
                    modelFriends = model.getFriends();
                }
                updateLiveDataRegistration(1, modelFriends);


                if (modelFriends != null) {
                    // read model.friends.getValue()
                    modelFriendsSize1 = modelFriends.getValue();
                }


                // read model.friends.getValue() == null
                modelFriendsIsNull = (modelFriendsSize1) == (null);
            // 0x100 means a null list and 0x80 means a non-null list; only 0x80 needs the size
            // check.
            if((dirtyFlags & 0x40L) != 0) {
                if(modelFriendsIsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Reached only for a non-null list, so this is a pure emptiness check.
        if ((dirtyFlags & 0x80L) != 0) {

                // read model.friends.getValue().size() == 0
                modelFriendsSizeInt0 = ((modelFriendsSize1 != null) ? (modelFriendsSize1.size()) : (0)) == (0);
        }
        // Example: friends null gives 0x100, which yields true without calling size(). Friends
        // with 0 items gives 0x80, then size 0, which yields true. Friends with 2 items yields
        // false.
        if ((dirtyFlags & 0x40L) != 0) {

                // read model.friends.getValue() == null ? true : model.friends.getValue().size() == 0
                modelFriendsNullOrEmpty = (modelFriendsIsNull) ? (true) : (modelFriendsSizeInt0);
        }
        // While loading, the result is false, so mboundView2 stays hidden even if the list is
        // empty.
        if ((dirtyFlags & 0x1bL) != 0) {

                // read !model.friendsLoading.getValue() ? (model.friends.getValue() == null || model.friends.getValue().size() == 0) : false
                modelFriendsEmptyVisible = (modelFriendsLoadingBoolean1) ? (modelFriendsNullOrEmpty) : false;
        }

        // 0x1c means filteredFriends, model or all; the list view does not depend on the loading
        // value.
        if ((dirtyFlags & 0x1cL) != 0) {

            nl.valneno.nummi.adapter.ViewBindingAdapterKt.setVisible(this.friendsRecyclerView, modelFilteredFriendsSizeInt0);
        }
        // 0x19 leaves out the list bits because the progress bar follows only the loading value,
        // passed as the raw Boolean, which can be null.
        if ((dirtyFlags & 0x19L) != 0) {

            nl.valneno.nummi.adapter.ViewBindingAdapterKt.setVisible(this.mboundView1, modelFriendsLoadingBoolean);
        }
        // Uses 0x1b, so a change to the friends list alone (bit 0x2) also updates mboundView2.
        if ((dirtyFlags & 0x1bL) != 0) {

            nl.valneno.nummi.adapter.ViewBindingAdapterKt.setVisible(this.mboundView2, modelFriendsEmptyVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.friendsLoading
        flag 1 (0x2L): model.friends
        flag 2 (0x4L): model.filteredFriends
        flag 3 (0x8L): model
        flag 4 (0x10L): null
        flag 5 (0x20L): !model.friendsLoading.getValue() is false
        flag 6 (0x40L): !model.friendsLoading.getValue() is true
        flag 7 (0x80L): model.friends.getValue() == null is false
        flag 8 (0x100L): model.friends.getValue() == null is true
    flag mapping end*/
}
