/*
 * Gives the chat screen's layout, R.layout.activity_chat, its typed inflate and bind entry points.
 * Each non-deprecated overload supplies DataBindingUtil.getDefaultComponent() and forwards to a
 * deprecated twin, which calls the base class and casts the result. The inflate overloads that
 * take no parent pass null and false, so the tree is created detached. No views or variables are
 * exposed, so the subclass carries only its dirty state.
 */
package nl.valneno.nummi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.valneno.nummi.R;

@SuppressWarnings("unchecked")
public abstract class ActivityChatBinding extends ViewDataBinding {

    protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityChatBinding)inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the returned root is not added to any view
        // group; the caller has to place it.
        return (ActivityChatBinding)inflateInternal(inflater, R.layout.activity_chat, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChatBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityChatBinding)bind(bindingComponent, view, R.layout.activity_chat);
    }
}
