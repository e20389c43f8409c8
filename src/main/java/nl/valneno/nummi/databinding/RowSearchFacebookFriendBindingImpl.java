/*
 * Binds one Facebook-friend row. A FriendFacebook supplies the avatar and the name, and an
 * isFriend Boolean decides whether the checkbox is enabled and whether the third view is visible.
 * Each setter stores its value, sets its own bit in mDirtyFlags under the object's lock and
 * requests a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views whose inputs changed. Bit 0x4 is the invalidate-all bit, so the first pass after
 * construction fills every view.
 */
package nl.valneno.nummi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class RowSearchFacebookFriendBindingImpl extends RowSearchFacebookFriendBinding {

    /**
     * Both tables are null because this layout maps no included layouts and no views reached only
     * by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The views at binding indexes 1 to 3 are the avatar image, the name text and the text whose
     * visibility follows isFriend.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;

    public RowSearchFacebookFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the row's five views, at indexes 0 to 4, from the inflated root into the array
        // that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowSearchFacebookFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means nothing is observed, which is why onFieldChange never
        // reacts; bindings[4] becomes the checkbox held by the base class.
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[4]
            );
        // Each captured view has its tag reset to null once it is stored in a field.
        this.checkbox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces one full pass, so the views are filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed: 0x4 alone passes both the 0x5 and the
                // 0x6 masks in executeBindings, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial all-ones value, means a rebind has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8: friend, 13: isFriend
        if (8 == variableId) {
            setFriend((nl.valneno.nummi.models.FriendFacebook) variable);
        }
        else if (13 == variableId) {
            // A value of the wrong type fails this cast with a ClassCastException instead of
            // returning false.
            setIsFriend((java.lang.Boolean) variable);
        }
        else {
            // An unknown id leaves the state untouched and returns false, so the caller can tell
            // that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setFriend(@Nullable nl.valneno.nummi.models.FriendFacebook Friend) {
        this.mFriend = Friend;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a pass is not wiped out.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setIsFriend(@Nullable java.lang.Boolean IsFriend) {
        this.mIsFriend = IsFriend;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means a setter that runs during the rest of
            // this pass sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        nl.valneno.nummi.models.FriendFacebook friend = mFriend;
        java.lang.Boolean isFriend = mIsFriend;
        java.lang.String friendFbName = null;
        // These defaults only reach the views inside the matching mask checks below.
        java.lang.Boolean isFriendNot = false;
        java.lang.String friendAvatarUrl = null;

        // Mask 0x5 is friend (0x1) or invalidate-all (0x4). A null friend leaves the name and the
        // avatar null, which then clears those views.
        if ((dirtyFlags & 0x5L) != 0) {


                if (friend != null) {
                    // read friend.fb_name
                    friendFbName = friend.getFb_name();
                    // read friend.avatar_url
                    friendAvatarUrl = friend.getAvatar_url();
                }
        }
        // Mask 0x6 is isFriend (0x2) or invalidate-all. safeUnbox turns null into false, so a null
        // isFriend enables the checkbox. With isFriend = true, isFriendNot is false and the
        // checkbox is disabled.
        if ((dirtyFlags & 0x6L) != 0) {


                // read !isFriend
                isFriendNot = !androidx.databinding.ViewDataBinding.safeUnbox(isFriend);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.checkbox.setEnabled(isFriendNot);
            // The raw Boolean, possibly null, is passed here rather than the unboxed value.
            nl.valneno.nummi.adapter.ViewBindingAdapterKt.setVisible(this.mboundView3, isFriend);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // After only setFriend, dirtyFlags is 0x1, so this block runs while the checkbox block
            // (mask 0x6) is skipped.
            nl.valneno.nummi.adapter.ImageViewBindingAdapterKt.setAvatarImageUrl(this.mboundView1, friendAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, friendFbName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): friend
        flag 1 (0x2L): isFriend
        flag 2 (0x4L): null
    flag mapping end*/
}
