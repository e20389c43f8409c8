/*
 * Drives a user search row from three inputs. The User gives the avatar and the name. isFriend
 * disables the add button, greys its text and shows a third view. isLoading swaps the add button
 * for the progress bar. Each setter stores its value, sets its bit (0x1, 0x2 or 0x4) under the
 * lock and requests a rebind. executeBindings takes and clears those bits and refreshes only the
 * tied views. Bit 0x8 means invalidate-all and is part of every mask, so the first pass after
 * construction sets every view.
 */
package nl.valneno.nummi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.valneno.nummi.R;

@SuppressWarnings("unchecked")
public class RowSearchFriendBindingImpl extends RowSearchFriendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Binding indexes 1 to 3 hold the avatar, the user name and the text whose visibility follows
     * isFriend.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;

    public RowSearchFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped, at indexes 0 to 5; index 0 is the row root, which is passed up as
        // cellView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowSearchFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[4]
            );
        // Every view the bindings touch, including those held by the base class, has its tag reset
        // to null.
        this.addFriendButton.setTag(null);
        this.cellView.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Marks all inputs dirty so the views are filled even if a setter is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes the 0x9, 0xa and 0xc masks, so every block runs on the next pass.
                mDirtyFlags = 0x8L;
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
        // 38: user, 13: isFriend, 14: isLoading
        if (38 == variableId) {
            setUser((nl.valneno.nummi.models.User) variable);
        }
        else if (13 == variableId) {
            setIsFriend((java.lang.Boolean) variable);
        }
        else if (14 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else {
            // An unrecognised id changes nothing and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable nl.valneno.nummi.models.User User) {
        this.mUser = User;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses, so a change made mid-pass
            // triggers another pass instead of being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setIsFriend(@Nullable java.lang.Boolean IsFriend) {
        this.mIsFriend = IsFriend;
        synchronized(this) {
            // isFriend uses bit 0x2, which feeds only the 0xa mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // isLoading uses bit 0x4, which feeds only the 0xc mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the constructor passes a local field count of 0, so there is
        // no change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking a snapshot and clearing it at once lets setters keep writing while this pass
            // works on its own copy.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        nl.valneno.nummi.models.User user = mUser;
        java.lang.Boolean isFriend = mIsFriend;
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.String userUserName = null;
        // These defaults are applied only inside the mask checks that also compute them, so stale
        // zeros never reach a view.
        int colorItem2 = 0;
        boolean isFriendUnbox = false;
        java.lang.Boolean isLoadingBoolean = false;
        int ViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean isFriendNot = false;
        int ViewINVISIBLEViewVISIBLE = 0;
        java.lang.String userAvatarUrl = null;

        // Mask 0x9 is user (0x1) or invalidate-all (0x8). A null user leaves the name and the
        // avatar null, which clears both views.
        if ((dirtyFlags & 0x9L) != 0) {


                if (user != null) {
                    // read user.userName
                    userUserName = user.getUserName();
                    // read user.avatarUrl
                    userAvatarUrl = user.getAvatarUrl();
                }
        }
        // Mask 0xa is isFriend (0x2) or invalidate-all. safeUnbox maps null to false, so a null
        // isFriend is treated as not a friend.
        if ((dirtyFlags & 0xaL) != 0) {


                // read isFriend
                isFriendUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isFriend);
            // In the local copy, 0x20 marks the true branch of the isFriend choice and 0x10 marks
            // the false branch.
            if((dirtyFlags & 0xaL) != 0) {
                if(isFriendUnbox) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !isFriend
                isFriendNot = !isFriendUnbox;
                // read isFriend ? @color/colorTextGreyLight : @color/colorPrimary
                colorItem2 = isFriendUnbox ? getColorFromResource(addFriendButton, R.color.colorTextGreyLight) : getColorFromResource(addFriendButton, R.color.colorPrimary);
        }
        // Mask 0xc is isLoading (0x4) or invalidate-all. With isLoading = true the progress bar
        // becomes VISIBLE and the add button INVISIBLE; false or null reverses this.
        if ((dirtyFlags & 0xcL) != 0) {


                // read isLoading
                isLoadingBoolean = isLoading;
            // 0x80 and 0x200 mark the loading branch and 0x40 and 0x100 the idle branch, again
            // only in the local copy.
            if((dirtyFlags & 0xcL) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(isLoadingBoolean)) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read isLoading ? View.VISIBLE : View.INVISIBLE
                ViewVISIBLEViewINVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(isLoadingBoolean) ? View.VISIBLE : View.INVISIBLE;
                // read isLoading ? View.INVISIBLE : View.VISIBLE
                ViewINVISIBLEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(isLoadingBoolean) ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // With isFriend = true the button is disabled and coloured colorTextGreyLight; with
            // false or null it is enabled and coloured colorPrimary.
            this.addFriendButton.setEnabled(isFriendNot);
            this.addFriendButton.setTextColor(colorItem2);
            // The raw, possibly null, isFriend is passed rather than the unboxed value.
            nl.valneno.nummi.adapter.ViewBindingAdapterKt.setVisible(this.mboundView3, isFriend);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Using INVISIBLE instead of GONE keeps each hidden view's space, so the row layout
            // does not shift while loading.
            this.addFriendButton.setVisibility(ViewINVISIBLEViewVISIBLE);
            this.progressBar.setVisibility(ViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // This runs only when the user bit or the invalidate-all bit was set, so loading
            // changes never reload the avatar.
            nl.valneno.nummi.adapter.ImageViewBindingAdapterKt.setAvatarImageUrl(this.mboundView1, userAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): isFriend
        flag 2 (0x4L): isLoading
        flag 3 (0x8L): null
    flag mapping end*/
}
