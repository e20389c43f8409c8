/*
 * Declares the binding for a received-message row. It exposes the date and message text views and
 * stores one Chat for a subclass to bind. setChat is abstract, and getChat returns the last stored
 * Chat, or null before one is set. The static inflate and bind overloads build an instance for
 * their_message_row, using DataBindingUtil's default component when none is given.
 */
package nl.valneno.nummi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import nl.valneno.nummi.models.Chat;

public abstract class TheirMessageRowBinding extends ViewDataBinding {

    public final MaterialTextView dateTv;

    public final MaterialTextView messageTv;

    /**
     * Written only by the subclass's setChat; the views read from it on the next binding pass.
     */
    @Bindable
    protected Chat mChat;

    protected TheirMessageRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialTextView dateTv, MaterialTextView messageTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateTv = dateTv;
        this.messageTv = messageTv;
    }

    public abstract void setChat(@Nullable Chat chat);

    @Nullable
    public Chat getChat() {
        return mChat;
    }

    @NonNull
    public static TheirMessageRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TheirMessageRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal returning the binding class registered for
        // their_message_row.
        return (TheirMessageRowBinding)ViewDataBinding.<TheirMessageRowBinding>inflateInternal(inflater, nl.valneno.nummi.R.layout.their_message_row, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TheirMessageRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TheirMessageRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // The view is not attached to a parent, so the caller has to place the returned root
        // itself.
        return (TheirMessageRowBinding)ViewDataBinding.<TheirMessageRowBinding>inflateInternal(inflater, nl.valneno.nummi.R.layout.their_message_row, null, false, bindingComponent);
    }

    @NonNull
    public static TheirMessageRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TheirMessageRowBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Wraps an already inflated their_message_row view instead of inflating a new one.
        return (TheirMessageRowBinding)bind(bindingComponent, view, nl.valneno.nummi.R.layout.their_message_row);
    }
}
