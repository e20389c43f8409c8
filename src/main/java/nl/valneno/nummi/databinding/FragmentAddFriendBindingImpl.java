/*
 * Concrete binding for the add-friend screen. Its root LinearLayout includes the same option
 * layout five times, and this binding fills each include's title and icon. The include table makes
 * mapBindings fill a 6-slot array: the root at slot 0 and the included bindings at slots 1 to 5.
 * The constructor hands those slots to the parent in a different order. The five includes are also
 * observed as local fields 0 to 4, and a change in any of them sets its own dirty bit. Bit 5
 * (0x20) alone drives writing strings and drawables. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each fan out to all five children.
 */
package nl.valneno.nummi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAddFriendBindingImpl extends FragmentAddFriendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 6 is the number of binding slots. For the root at index 0, the three arrays give each
        // include's layout name, its slot index (1 to 5) and its layout resource, and all five are
        // the same layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_add_friend_option", "layout_add_friend_option", "layout_add_friend_option", "layout_add_friend_option", "layout_add_friend_option"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {nl.valneno.nummi.R.layout.layout_add_friend_option, nl.valneno.nummi.R.layout.layout_add_friend_option, nl.valneno.nummi.R.layout.layout_add_friend_option, nl.valneno.nummi.R.layout.layout_add_friend_option, nl.valneno.nummi.R.layout.layout_add_friend_option});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAddFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAddFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the local field count, one per observed include. The order of these slot casts must
        // match the parent constructor's parameter order; reordering them would swap which include
        // lands in which field.
        super(bindingComponent, root, 5
            , (LayoutAddFriendOptionBinding) bindings[3]
            , (LayoutAddFriendOptionBinding) bindings[2]
            , (LayoutAddFriendOptionBinding) bindings[4]
            , (LayoutAddFriendOptionBinding) bindings[1]
            , (LayoutAddFriendOptionBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag mapBindings used to find the root; the reference is now held in
        // mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 (0x20) is the only bit that makes executeBindings write the titles and
                // icons. Bits 0 to 4 stay clear because each child is invalidated separately
                // below.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated as well, so each include's own views refresh on the next
        // pass and not only this binding's flags.
        searchFriendsButton.invalidateAll();
        facebookButton.invalidateAll();
        contactsButton.invalidateAll();
        mailButton.invalidateAll();
        shareLinkButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in any include counts as pending here, because executeBindings runs the
        // includes' bindings as part of this pass.
        if (searchFriendsButton.hasPendingBindings()) {
            return true;
        }
        if (facebookButton.hasPendingBindings()) {
            return true;
        }
        if (contactsButton.hasPendingBindings()) {
            return true;
        }
        if (mailButton.hasPendingBindings()) {
            return true;
        }
        if (shareLinkButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout has no variables of its own because titles and icons are constants, so every
        // id is reported as not set.
        variableSet = false;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to all five includes, so any lifecycle-aware observation
        // inside them follows this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        searchFriendsButton.setLifecycleOwner(lifecycleOwner);
        facebookButton.setLifecycleOwner(lifecycleOwner);
        contactsButton.setLifecycleOwner(lifecycleOwner);
        mailButton.setLifecycleOwner(lifecycleOwner);
        shareLinkButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the order 0 to 4 used for the includes. Any other id returns false,
        // which means no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchFriendsButton((LayoutAddFriendOptionBinding) object, fieldId);
            case 1 :
                return onChangeFacebookButton((LayoutAddFriendOptionBinding) object, fieldId);
            case 2 :
                return onChangeContactsButton((LayoutAddFriendOptionBinding) object, fieldId);
            case 3 :
                return onChangeMailButton((LayoutAddFriendOptionBinding) object, fieldId);
            case 4 :
                return onChangeShareLinkButtons((LayoutAddFriendOptionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchFriendsButton(LayoutAddFriendOptionBinding SearchFriendsButton, int fieldId) {
        // Only field id 0 sets bit 0 (0x1) and returns true, so a rebind follows. Any other
        // property id of the include is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFacebookButton(LayoutAddFriendOptionBinding FacebookButton, int fieldId) {
        // Same rule as above, marking bit 1 (0x2).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContactsButton(LayoutAddFriendOptionBinding ContactsButton, int fieldId) {
        // Same rule, marking bit 2 (0x4).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMailButton(LayoutAddFriendOptionBinding MailButton, int fieldId) {
        // Same rule, marking bit 3 (0x8).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareLinkButtons(LayoutAddFriendOptionBinding ShareLinkButtons, int fieldId) {
        // Same rule, marking bit 4 (0x10).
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only bit 5 triggers the resource lookups. A change reported by an include skips them and
        // only reruns the children below. Example: after onChangeMailButton alone, dirtyFlags is
        // 0x8, and 0x8 & 0x20 is 0, so no title is reset.
        if ((dirtyFlags & 0x20L) != 0) {

            // Strings and drawables are looked up through the root view's resources and context
            // each time this block runs.
            this.searchFriendsButton.setTitle(getRoot().getResources().getString(nl.valneno.nummi.R.string.add_friend_search_friends_title));
            // AppCompatResources.getDrawable is used so vector drawables also load on older
            // platform versions.
            this.searchFriendsButton.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), nl.valneno.nummi.R.drawable.ic_add_green));
            this.facebookButton.setTitle(getRoot().getResources().getString(nl.valneno.nummi.R.string.facebook));
            this.facebookButton.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), nl.valneno.nummi.R.drawable.facebook));
            this.contactsButton.setTitle(getRoot().getResources().getString(nl.valneno.nummi.R.string.import_friends));
            this.contactsButton.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), nl.valneno.nummi.R.drawable.ic_add_green));
            this.mailButton.setTitle(getRoot().getResources().getString(nl.valneno.nummi.R.string.mail));
            this.mailButton.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), nl.valneno.nummi.R.drawable.ic_add_green));
            this.shareLinkButtons.setTitle(getRoot().getResources().getString(nl.valneno.nummi.R.string.invite_friends_button));
            this.shareLinkButtons.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), nl.valneno.nummi.R.drawable.ic_add_green));
        }
        // executeBindingsOn runs each include's pending bindings now, inside this pass, after its
        // title and icon have been set above.
        executeBindingsOn(searchFriendsButton);
        executeBindingsOn(facebookButton);
        executeBindingsOn(contactsButton);
        executeBindingsOn(mailButton);
        executeBindingsOn(shareLinkButtons);
    }
    /**
     * Starting with every bit set makes hasPendingBindings true until the constructor's
     * invalidateAll narrows the flags to 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchFriendsButton
        flag 1 (0x2L): facebookButton
        flag 2 (0x4L): contactsButton
        flag 3 (0x8L): mailButton
        flag 4 (0x10L): shareLinkButtons
        flag 5 (0x20L): null
    flag mapping end*/
}
