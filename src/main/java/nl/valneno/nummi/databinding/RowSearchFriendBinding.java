/*
 * Declares the row binding for a user search result. It exposes the add-friend button, the row
 * container and the progress bar as public fields. It also holds three bound values, a User, an
 * isLoading flag and an isFriend flag, which a subclass turns into view state. The setters are
 * abstract, and each getter only returns the last stored value. The static inflate and bind
 * methods create an instance for row_search_friend through ViewDataBinding, using
 * DataBindingUtil's default component unless one is passed.
 */
package nl.valneno.nummi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import nl.valneno.nummi.models.User;

public abstract class RowSearchFriendBinding extends ViewDataBinding {

    public final MaterialButton addFriendButton;

    public final LinearLayout cellView;

    public final ProgressBar progressBar;

    /**
     * The subclass setters write these fields; each one is null until its setter runs.
     */
    @Bindable
    protected User mUser;

    @Bindable
    protected Boolean mIsLoading;

    @Bindable
    protected Boolean mIsFriend;

    /**
     * The three views arrive already cast from the mapped bindings array, and the local field
     * count is passed straight to the base class.
     */
    protected RowSearchFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton addFriendButton, LinearLayout cellView, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addFriendButton = addFriendButton;
        this.cellView = cellView;
        this.progressBar = progressBar;
    }

    /**
     * Implementations store the user and schedule a rebind, so the screen changes only when
     * bindings next run.
     */
    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return mUser;
    }

    public abstract void setIsLoading(@Nullable Boolean isLoading);

    @Nullable
    public Boolean getIsLoading() {
        return mIsLoading;
    }

    public abstract void setIsFriend(@Nullable Boolean isFriend);

    @Nullable
    public Boolean getIsFriend() {
        return mIsFriend;
    }

    @NonNull
    public static RowSearchFriendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSearchFriendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal producing the binding class registered for
        // row_search_friend.
        return (RowSearchFriendBinding)ViewDataBinding.<RowSearchFriendBinding>inflateInternal(inflater, nl.valneno.nummi.R.layout.row_search_friend, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowSearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSearchFriendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the caller must add the returned root view to a
        // container itself.
        return (RowSearchFriendBinding)ViewDataBinding.<RowSearchFriendBinding>inflateInternal(inflater, nl.valneno.nummi.R.layout.row_search_friend, null, false, bindingComponent);
    }

    @NonNull
    public static RowSearchFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSearchFriendBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Wraps a view that was already inflated from row_search_friend instead of inflating a new
        // one.
        return (RowSearchFriendBinding)bind(bindingComponent, view, nl.valneno.nummi.R.layout.row_search_friend);
    }
}
