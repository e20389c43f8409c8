/*
 * Fills a received-message row from one Chat: the sender's avatar, the sender's user name and the
 * message text. setChat stores the chat, sets bit 0x1 under the lock and requests a rebind. When
 * the chat bit or the invalidate-all bit 0x2 is set, executeBindings reads the values through two
 * null checks and pushes them to three views. dateTv is captured by id but is given no value here.
 */
package nl.valneno.nummi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.valneno.nummi.R;

@SuppressWarnings("unchecked")
public class TheirMessageRowBindingImpl extends TheirMessageRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.date_tv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;

    public TheirMessageRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TheirMessageRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes dateTv and slot 3 becomes messageTv. Only messageTv has its tag reset
        // below, since dateTv gets no bound value.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.messageTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so the next pass refreshes all three bound views.
                mDirtyFlags = 0x2L;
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
        // 4: chat
        if (4 == variableId) {
            setChat((nl.valneno.nummi.models.Chat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChat(@Nullable nl.valneno.nummi.models.Chat Chat) {
        // The chat is stored outside the lock; only the flag update is synchronized with
        // executeBindings.
        this.mChat = Chat;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The chat is not observed, so later changes inside it only appear after setChat or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock ensures that a setChat arriving during this pass
            // schedules another pass.
            mDirtyFlags = 0;
        }
        nl.valneno.nummi.models.Chat chat = mChat;
        java.lang.String chatMessage = null;
        nl.valneno.nummi.models.User chatSender = null;
        java.lang.String chatSenderAvatarUrl = null;
        java.lang.String chatSenderUserName = null;

        // Mask 0x3 is chat (0x1) or invalidate-all (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (chat != null) {
                    // read chat.message
                    chatMessage = chat.getMessage();
                    // read chat.sender
                    chatSender = chat.getSender();
                }


                // A null chat or a missing sender leaves the avatar and the name null, which
                // clears those views; the message is still set when only the sender is missing.
                if (chatSender != null) {
                    // read chat.sender.avatarUrl
                    chatSenderAvatarUrl = chatSender.getAvatarUrl();
                    // read chat.sender.userName
                    chatSenderUserName = chatSender.getUserName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            nl.valneno.nummi.adapter.ImageViewBindingAdapterKt.setAvatarImageUrl(this.mboundView1, chatSenderAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, chatSenderUserName);
            // A null chatMessage clears messageTv.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTv, chatMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chat
        flag 1 (0x2L): null
    flag mapping end*/
}
