/*
 * Fills the your_message_row views from a Chat and an avatar URL. setChat and setAvatarUrl each
 * store their value, set a dirty bit and request a rebind. executeBindings consumes the bits under
 * the instance lock and updates only the affected views: the sender name and message text depend
 * on the chat, and the avatar image depends on the URL. The constructor maps five views, clears
 * their tags and calls invalidateAll so that the first pass binds both variables.
 */
package nl.valneno.nummi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.valneno.nummi.R;

public class YourMessageRowBindingImpl extends YourMessageRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // date_tv has an id but no binding expression, so it takes slot 4 after the bound views 0
        // to 3; it is exposed as dateTv, but executeBindings never writes to it.
        sViewsWithIds.put(R.id.date_tv, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public YourMessageRowBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five views. Slots 0, 1 and 3 are kept in fields here, and slots 2
        // and 4 go to the superclass as messageTv and dateTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private YourMessageRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.messageTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is part of both masks in executeBindings, so it forces both the text views
            // and the avatar to be rebound.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setChat((nl.valneno.nummi.models.Chat) variable);
        }
        else if (1 == variableId) {
            setAvatarUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChat(@Nullable nl.valneno.nummi.models.Chat Chat) {
        this.mChat = Chat;
        synchronized(this) {
            // The field is written before the bit is set, so the next executeBindings reads the
            // new chat.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setAvatarUrl(@Nullable java.lang.String AvatarUrl) {
        this.mAvatarUrl = AvatarUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock lets a setter called during this pass set a fresh bit for the
            // next one.
            mDirtyFlags = 0;
        }
        nl.valneno.nummi.models.Chat chat = mChat;
        java.lang.String avatarUrl = mAvatarUrl;
        java.lang.String senderUserName = null;
        java.lang.String chatMessage = null;

        // 0x5 is the chat bit plus invalidateAll. A null chat leaves both strings null, and a chat
        // whose sender is null leaves only the sender name null, so the affected views receive
        // null text.
        if ((dirtyFlags & 0x5L) != 0) {
                if (chat != null) {
                    chatMessage = chat.getMessage();
                    nl.valneno.nummi.models.User chatSender = chat.getSender();

                    if (chatSender != null) {
                        senderUserName = chatSender.getUserName();
                    }
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, senderUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTv, chatMessage);
        }
        // 0x6 is the avatarUrl bit plus invalidateAll. For example, setAvatarUrl alone yields 0x2,
        // which skips the text block and reloads only the image.
        if ((dirtyFlags & 0x6L) != 0) {
            nl.valneno.nummi.adapter.ImageViewBindingAdapterKt.setAvatarImageUrl(this.mboundView3, avatarUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): chat
        flag 1 (0x2L): avatarUrl
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
