/*
 * Declares the binding for the row_search_facebook_friend layout. It exposes the row's
 * MaterialCheckBox and holds two bindable values, a FriendFacebook and a Boolean friend flag.
 * Their setters are abstract, so a subclass stores each value and applies it. The static inflate
 * and bind methods create or attach a binding for that layout, and the overloads without a
 * component fall back to the DataBindingUtil default.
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

import nl.valneno.nummi.models.FriendFacebook;

public abstract class RowSearchFacebookFriendBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox checkbox;
    // variables
    @Bindable
    protected FriendFacebook mFriend;
    /**
     * Boxed, so it may be null as well as true or false.
     */
    @Bindable
    protected Boolean mIsFriend;

    protected RowSearchFacebookFriendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.checkbox.MaterialCheckBox checkbox
    ) {
        // The superclass is built before the checkbox field is stored; the local field count
        // passes through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
    }
    //getters and abstract setters
    public abstract void setFriend(@Nullable FriendFacebook Friend);
    @Nullable
    public FriendFacebook getFriend() {
        return mFriend;
    }
    /**
     * The getters only read the protected fields; writing them and refreshing the row belongs to
     * the subclass setters.
     */
    public abstract void setIsFriend(@Nullable Boolean IsFriend);
    @Nullable
    public Boolean getIsFriend() {
        return mIsFriend;
    }

    //static binders
    @NonNull
    public static RowSearchFacebookFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowSearchFacebookFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowSearchFacebookFriendBinding>inflateInternal(inflater, nl.valneno.nummi.R.layout.row_search_facebook_friend, root, attachToRoot, component);
    }
    @NonNull
    public static RowSearchFacebookFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowSearchFacebookFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowSearchFacebookFriendBinding>inflateInternal(inflater, nl.valneno.nummi.R.layout.row_search_facebook_friend, null, false, component);
    }
    @NonNull
    public static RowSearchFacebookFriendBinding bind(@NonNull View view) {
        // Wraps an already inflated row_search_facebook_friend view rather than creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowSearchFacebookFriendBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowSearchFacebookFriendBinding)bind(component, view, nl.valneno.nummi.R.layout.row_search_facebook_friend);
    }

}
