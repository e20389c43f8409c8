/*
 * Binds up to three User objects to six avatar images inside a RelativeLayout and chooses which
 * images show from which users are non-null. Each setter stores a user, raises one bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * instance lock and recomputes only the images whose inputs changed. Images 1, 2 and 4 take
 * user1's avatar URL, images 3 and 5 take user2's, and image 6 takes user3's. Image 1 shows when
 * user2 and user3 are null, images 2 and 3 show when user1 and user2 are set but user3 is null,
 * and images 4 to 6 show when user3 is set.
 */
package nl.valneno.nummi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.valneno.nummi.adapter.ImageViewBindingAdapterKt;
import nl.valneno.nummi.adapter.ViewBindingAdapterKt;
import nl.valneno.nummi.models.User;

public class LayoutGameAvatarsBindingImpl extends LayoutGameAvatarsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Pending-change bits: 0x1 user3, 0x2 user1, 0x4 user2, 0x8 rebind everything. Higher bits are
     * only set on the local copy inside executeBindings. Starting at -1 makes hasPendingBindings
     * report true until the constructor's invalidateAll narrows the value to 0x8.
     */
    private long mDirtyFlags = -1L;

    public LayoutGameAvatarsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutGameAvatarsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets all six images' URLs and visibility even
        // if no user is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x8 alone passes every mask in executeBindings.
                // Each of 0x9, 0xa, 0xc, 0xd and 0xf contains bit 3, so per-user bits set earlier
                // add nothing.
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
        if (41 == variableId) {
            setUser3((User) variable);
        }
        else if (39 == variableId) {
            setUser1((User) variable);
        }
        else if (40 == variableId) {
            setUser2((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 reaches the 0x9, 0xd and 0xf masks. A new user3 therefore refreshes image 6's URL
     * and the visibility of images 1 to 6, but leaves the URLs on images 1 to 5 untouched.
     */
    public void setUser3(@Nullable User User3) {
        this.mUser3 = User3;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    /**
     * Bit 0x2 reaches only the 0xa and 0xf masks. The URLs on images 1, 2 and 4 and the visibility
     * of images 2 and 3 are refreshed, but image 1's visibility is not, because it does not read
     * user1.
     */
    public void setUser1(@Nullable User User1) {
        this.mUser1 = User1;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setUser2(@Nullable User User2) {
        this.mUser2 = User2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock. A setter that runs mid-binding
            // leaves its bit for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String user3AvatarUrl = null;
        boolean user3NotNull = false;
        java.lang.String user1AvatarUrl = null;
        boolean user1NotNull = false;
        boolean user2IsNull = false;
        boolean user2NotNull = false;
        java.lang.String user2AvatarUrl = null;
        boolean user3IsNull = false;
        boolean user1AndUser2NotNull = false;
        boolean onlyUser1Shown = false;
        boolean twoUsersShown = false;
        nl.valneno.nummi.models.User user3 = mUser3;
        nl.valneno.nummi.models.User user1 = mUser1;
        nl.valneno.nummi.models.User user2 = mUser2;

        if ((dirtyFlags & 0x9L) != 0) {

                if (user3 != null) {
                    // read user3.avatarUrl
                    user3AvatarUrl = user3.getAvatarUrl();
                }

                // read user3 != null
                user3NotNull = user3 != null;
        }
        // The URL is fetched only on 0xa, but the null check runs on any change because the
        // two-user rule below needs it. Bit 0x80 or 0x40 records the outcome.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xaL) != 0) {

                        if (user1 != null) {
                            // read user1.avatarUrl
                            user1AvatarUrl = user1.getAvatarUrl();
                        }
                }
                // read user1 != null
                user1NotNull = user1 != null;
            if ((dirtyFlags & 0xf) != 0) {
                if (user1NotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                if ((dirtyFlags & 0xcL) != 0) {

                        if (user2 != null) {
                            // read user2.avatarUrl
                            user2AvatarUrl = user2.getAvatarUrl();
                        }
                }
                // read user2 == null
                user2IsNull = user2 == null;
            if ((dirtyFlags & 0xd) != 0) {
                if (user2IsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
                // read user3 == null
                user3IsNull = user3 == null;
        }
        // user2 is checked only after user1 proved non-null, so the ternary below behaves like
        // user1 != null && user2 != null.
        if ((dirtyFlags & 0x80L) != 0) {
                // read user2 != null
                user2NotNull = user2 != null;
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // read user1 != null ? user2 != null : false
                user1AndUser2NotNull = user1NotNull ? user2NotNull : false;

            if ((dirtyFlags & 0xf) != 0) {
                if (user1AndUser2NotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // True exactly when user2 and user3 are both null; user1 is never consulted. For example,
        // user1 set with user2 and user3 null gives true, so image 1 is shown.
        if ((dirtyFlags & 0xdL) != 0) {
                // read user2 == null ? user3 == null : false
                onlyUser1Shown = user2IsNull ? user3IsNull : false;
        }
        // On the both-set path user3 is read here, because the earlier read ran only when user2
        // was null.
        if ((dirtyFlags & 0x20L) != 0) {
                // read user3 == null
                user3IsNull = user3 == null;
        }
        // Example: user1 and user2 set with user3 null gives true, so images 2 and 3 show. Once
        // user3 is set the value becomes false and images 4 to 6 show instead.
        if ((dirtyFlags & 0xfL) != 0) {
                // read (user1 != null && user2 != null) ? user3 == null : false
                twoUsersShown = user1AndUser2NotNull ? user3IsNull : false;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapterKt.setAvatarImageUrl(this.mboundView1, user1AvatarUrl);
            ImageViewBindingAdapterKt.setAvatarImageUrl(this.mboundView2, user1AvatarUrl);
            ImageViewBindingAdapterKt.setAvatarImageUrl(this.mboundView4, user1AvatarUrl);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapterKt.setVisible(this.mboundView1, onlyUser1Shown);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            ViewBindingAdapterKt.setVisible(this.mboundView2, twoUsersShown);
            ViewBindingAdapterKt.setVisible(this.mboundView3, twoUsersShown);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ImageViewBindingAdapterKt.setAvatarImageUrl(this.mboundView3, user2AvatarUrl);
            ImageViewBindingAdapterKt.setAvatarImageUrl(this.mboundView5, user2AvatarUrl);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapterKt.setVisible(this.mboundView4, user3NotNull);
            ViewBindingAdapterKt.setVisible(this.mboundView5, user3NotNull);
            ImageViewBindingAdapterKt.setAvatarImageUrl(this.mboundView6, user3AvatarUrl);
            ViewBindingAdapterKt.setVisible(this.mboundView6, user3NotNull);
        }
    }
    /* flag mapping
        flag 0 (0x1L): user3
        flag 1 (0x2L): user1
        flag 2 (0x4L): user2
        flag 3 (0x8L): null
        flag 4 (0x10L): user1 != null && user2 != null is false
        flag 5 (0x20L): user1 != null && user2 != null is true
        flag 6 (0x40L): user1 == null
        flag 7 (0x80L): user1 != null
        flag 8 (0x100L): user2 != null
        flag 9 (0x200L): user2 == null
    flag mapping end*/
}
