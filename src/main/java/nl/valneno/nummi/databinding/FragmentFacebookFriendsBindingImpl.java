/*
 * Keeps the visibility of the views in the Facebook-friends layout in step with four
 * MutableLiveData values of a FacebookFriendsViewModel. setModel and onFieldChange set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits, re-reads
 * only the LiveData whose bit (or the model or invalidate-all bit) is set, registers observers on
 * them under local slots 0 to 3, and calls setVisible on the affected views. A later change to any
 * observed LiveData comes back through onFieldChange with the same slot number. Every read and
 * write of mDirtyFlags in these methods happens inside synchronized(this).
 */
package nl.valneno.nummi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.valneno.nummi.BR;
import nl.valneno.nummi.R;

public class FragmentFacebookFriendsBindingImpl extends FragmentFacebookFriendsBinding {

    /**
     * The layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * searchView has an id but no binding expression, so it is placed at slot 8 of the bindings
     * array by its id rather than by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.searchView, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView7;

    public FragmentFacebookFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array (indices 0 to 8): slots 0 to 7 hold views that carry
        // binding expressions, and slot 8 holds searchView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFacebookFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching slots 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.SearchView) bindings[8]
            );
        // Clears the binding tags that mapBindings used to locate these views; searchView is not
        // cleared because it was mapped by id.
        this.connectFacebookButton.setTag(null);
        this.facebookFriendsRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.mboundView7.setTag(null);
        // Links this binding to the root view so that a later bind on the same root can find it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets every bound view's visibility
        // even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, leaving only bit 0x20. The top-level
                // masks 0x3f, 0x33, 0x34, 0x38 and 0x31 all include 0x20, so this one bit makes
                // every block run. The field starts as all ones, and the constructor's call here
                // narrows it to 0x20. Bits 0x40 to 0x200 are set only on the local copy inside
                // executeBindings and are never stored in the field.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is still set, that is, until executeBindings has taken
            // and cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the id of the model variable. Any other id is not handled and returns false, so
        // the caller can tell that the variable does not belong to this layout.
        if (19 == variableId) {
            setModel((nl.valneno.nummi.viewmodels.FacebookFriendsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable nl.valneno.nummi.viewmodels.FacebookFriendsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 is part of every top-level mask, so a new model, or null, causes all four
            // LiveData to be re-read and their observer registrations to be updated.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that property 19 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the loading flag, 1
        // the friend list, 2 the connecting flag and 3 the connected user. Any other slot returns
        // false and does not trigger a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsLoadingFacebookFriends((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelFacebookFriends((androidx.lifecycle.MutableLiveData<java.util.List<nl.valneno.nummi.models.FriendFacebook>>) object, fieldId);
            case 2 :
                return onChangeModelIsConnectingFacebook((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelConnectedFacebookUser((androidx.lifecycle.MutableLiveData<nl.valneno.nummi.models.User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsLoadingFacebookFriends(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsLoadingFacebookFriends, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1. Returning true tells the base class
        // that the binding is dirty, so it schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFacebookFriends(androidx.lifecycle.MutableLiveData<java.util.List<nl.valneno.nummi.models.FriendFacebook>> ModelFacebookFriends, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsConnectingFacebook(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsConnectingFacebook, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelConnectedFacebookUser(androidx.lifecycle.MutableLiveData<nl.valneno.nummi.models.User> ModelConnectedFacebookUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A change that arrives while the rest
            // of this method runs then sets fresh bits for the next pass instead of being wiped
            // out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelIsLoadingFacebookFriendsBoolean = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsConnectingFacebook = null;
        androidx.lifecycle.MutableLiveData<nl.valneno.nummi.models.User> modelConnectedFacebookUser = null;
        nl.valneno.nummi.viewmodels.FacebookFriendsViewModel model = mModel;
        boolean modelIsLoadingFacebookFriendsBoolean1 = false;
        java.lang.Boolean modelIsConnectingFacebookBoolean = null;
        boolean modelIsConnectingFacebookBoolean1 = false;
        nl.valneno.nummi.models.User modelConnectedFacebookUserGetValue = null;
        boolean modelConnectedFacebookUserIsNull = false;
        boolean modelConnectedFacebookUserNotNull = false;
        androidx.lifecycle.MutableLiveData<java.util.List<nl.valneno.nummi.models.FriendFacebook>> modelFacebookFriends = null;
        java.util.List<nl.valneno.nummi.models.FriendFacebook> modelFacebookFriendsSize = null;
        boolean modelFacebookFriendsBoolean = false;
        boolean modelFacebookFriendsSizeInt0 = false;
        boolean modelIsLoadingFacebookFriendsBoolean2 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsLoadingFacebookFriends = null;

        // 0x3f covers the six source bits: the four LiveData, the model and invalidate-all. If
        // none of them is set, these reads are skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x33 means loading, friends, model or all. The friends bit is included because the
            // branch bits chosen below feed the empty-list check, which depends on the list.
            if ((dirtyFlags & 0x33L) != 0) {
                    if (model != null) {
                        // read model.isLoadingFacebookFriends
                        modelIsLoadingFacebookFriends = model.isLoadingFacebookFriends();
                    }
                    updateLiveDataRegistration(0, modelIsLoadingFacebookFriends);


                    // With a null model or null LiveData, the value stays null, and safeUnbox
                    // turns null into false. For example, with no model set, "not loading" becomes
                    // true and bit 0x80 is chosen.
                    if (modelIsLoadingFacebookFriends != null) {
                        // read model.isLoadingFacebookFriends.getValue()
                        modelIsLoadingFacebookFriendsBoolean = modelIsLoadingFacebookFriends.getValue();
                    }


                    // read !model.isLoadingFacebookFriends.getValue()
                    modelIsLoadingFacebookFriendsBoolean1 = !androidx.databinding.ViewDataBinding.safeUnbox(modelIsLoadingFacebookFriendsBoolean);
                // Records which branch of the not-loading test holds: 0x80 when not loading, 0x40
                // when loading. Only 0x80 leads to reading the friend list.
                if((dirtyFlags & 0x33L) != 0) {
                    if(modelIsLoadingFacebookFriendsBoolean1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // 0x34 means connecting, model or all. The unboxed negation drives the button, and the
            // raw Boolean drives mboundView2.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (model != null) {
                        // read model.isConnectingFacebook
                        modelIsConnectingFacebook = model.isConnectingFacebook();
                    }
                    updateLiveDataRegistration(2, modelIsConnectingFacebook);


                    if (modelIsConnectingFacebook != null) {
                        // read model.isConnectingFacebook.getValue()
                        modelIsConnectingFacebookBoolean = modelIsConnectingFacebook.getValue();
                    }


                    // read !model.isConnectingFacebook.getValue()
                    modelIsConnectingFacebookBoolean1 = !androidx.databinding.ViewDataBinding.safeUnbox(modelIsConnectingFacebookBoolean);
            }
            // 0x38 means connected user, model or all.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        // read model.connectedFacebookUser
                        modelConnectedFacebookUser = model.getConnectedFacebookUser();
                    }
                    updateLiveDataRegistration(3, modelConnectedFacebookUser);


                    // The IsNull and NotNull results are always opposites, so exactly one of
                    // mboundView1 and mboundView4 is shown whenever this block runs.
                    if (modelConnectedFacebookUser != null) {
                        // read model.connectedFacebookUser.getValue()
                        modelConnectedFacebookUserGetValue = modelConnectedFacebookUser.getValue();
                    }


                // read model.connectedFacebookUser.getValue() != null
                modelConnectedFacebookUserNotNull = (modelConnectedFacebookUserGetValue) != (null);
                // read model.connectedFacebookUser.getValue() == null
                modelConnectedFacebookUserIsNull = (modelConnectedFacebookUserGetValue) == (null);
            }
        }
        // The friend list is read, and its LiveData registered in slot 1, only when the loading
        // value is false or null; while loading, the list is not consulted.
        if ((dirtyFlags & 0x80L) != 0) {

                if (model != null) {
                    // read model.facebookFriends
                    modelFacebookFriends = model.getFacebookFriends();
                }
                updateLiveDataRegistration(1, modelFacebookFriends);


                if (modelFacebookFriends != null) {
                    // read model.facebookFriends.getValue()
                    modelFacebookFriendsSize = modelFacebookFriends.getValue();
                }


                // read model.facebookFriends.getValue() != null
                modelFacebookFriendsBoolean = (modelFacebookFriendsSize) != (null);
        }

        // Combines both tests: true only when not loading and the list is non-null. True sets
        // 0x200, which leads to the size check; otherwise 0x100 is set and the value stays false.
        if ((dirtyFlags & 0x33L) != 0) {

                // read !model.isLoadingFacebookFriends.getValue() ? model.facebookFriends.getValue() != null : false
                modelFacebookFriendsBoolean = (modelIsLoadingFacebookFriendsBoolean1) ? (modelFacebookFriendsBoolean) : false;
            if((dirtyFlags & 0x33L) != 0) {
                if(modelFacebookFriendsBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Reached only after the list was found non-null, so this checks for an empty list; the
        // guard here would also treat null as size 0.
        if ((dirtyFlags & 0x200L) != 0) {

                if (model != null) {
                    // read model.facebookFriends
                    modelFacebookFriends = model.getFacebookFriends();
                }
                updateLiveDataRegistration(1, modelFacebookFriends);


                if (modelFacebookFriends != null) {
                    // read model.facebookFriends.getValue()
                    modelFacebookFriendsSize = modelFacebookFriends.getValue();
                }


                // read model.facebookFriends.getValue().size() == 0
                modelFacebookFriendsSizeInt0 = ((modelFacebookFriendsSize != null) ? (modelFacebookFriendsSize.size()) : (0)) == (0);
        }
        // Example: not loading with a list of 0 items gives 0x80, then non-null gives 0x200, then
        // size 0 gives true, so mboundView7 is shown. A list of 3 items, or a loading state, gives
        // false.
        if ((dirtyFlags & 0x33L) != 0) {

                // read (!model.isLoadingFacebookFriends.getValue() && model.facebookFriends.getValue() != null) ? model.facebookFriends.getValue().size() == 0 : false
                modelIsLoadingFacebookFriendsBoolean2 = (modelFacebookFriendsBoolean) ? (modelFacebookFriendsSizeInt0) : false;
        }

        // The button gets the negated, unboxed connecting value, while mboundView2 gets the raw
        // Boolean, which can be null.
        if ((dirtyFlags & 0x34L) != 0) {

            nl.valneno.nummi.adapter.ViewBindingAdapterKt.setVisible(this.connectFacebookButton, modelIsConnectingFacebookBoolean1);
            nl.valneno.nummi.adapter.ViewBindingAdapterKt.setVisible(this.mboundView2, modelIsConnectingFacebookBoolean);
        }
        // 0x31 leaves out the friends bit, because these two views depend only on the loading
        // value.
        if ((dirtyFlags & 0x31L) != 0) {

            nl.valneno.nummi.adapter.ViewBindingAdapterKt.setVisible(this.facebookFriendsRecyclerView, modelIsLoadingFacebookFriendsBoolean1);
            nl.valneno.nummi.adapter.ViewBindingAdapterKt.setVisible(this.mboundView5, modelIsLoadingFacebookFriendsBoolean);
        }
        // Both views are updated together from the same null test on the connected user.
        if ((dirtyFlags & 0x38L) != 0) {

            nl.valneno.nummi.adapter.ViewBindingAdapterKt.setVisible(this.mboundView1, modelConnectedFacebookUserIsNull);
            nl.valneno.nummi.adapter.ViewBindingAdapterKt.setVisible(this.mboundView4, modelConnectedFacebookUserNotNull);
        }
        // Uses 0x33, so a change to the friend list alone (bit 0x2) also updates mboundView7.
        if ((dirtyFlags & 0x33L) != 0) {

            nl.valneno.nummi.adapter.ViewBindingAdapterKt.setVisible(this.mboundView7, modelIsLoadingFacebookFriendsBoolean2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.isLoadingFacebookFriends
        flag 1 (0x2L): model.facebookFriends
        flag 2 (0x4L): model.isConnectingFacebook
        flag 3 (0x8L): model.connectedFacebookUser
        flag 4 (0x10L): model
        flag 5 (0x20L): null
        flag 6 (0x40L): !model.isLoadingFacebookFriends.getValue() is false
        flag 7 (0x80L): !model.isLoadingFacebookFriends.getValue() is true
        flag 8 (0x100L): !model.isLoadingFacebookFriends.getValue() && model.facebookFriends.getValue() != null is false
        flag 9 (0x200L): !model.isLoadingFacebookFriends.getValue() && model.facebookFriends.getValue() != null is true
    flag mapping end*/
}
