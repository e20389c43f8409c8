/*
 * Declares the binding for the user_layout_new layout. Ten public view fields cover the avatar,
 * the title and subtitle, an add button, an accessory container, a scores header and four
 * ScoreTextView fields. Five bindable values, user, showScores, tiles, subtitle and currentTurn,
 * are held for a subclass to apply to those views. The setters are abstract, and each getter
 * returns the stored value, which is null until it is set. The static inflate and bind overloads
 * create an instance through ViewDataBinding, using DataBindingUtil's default component when none
 * is passed.
 */
package nl.valneno.nummi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.valneno.nummi.models.User;
import nl.valneno.nummi.views.FontTextView;
import nl.valneno.nummi.views.ScoreTextView;

public abstract class UserLayoutNewBinding extends ViewDataBinding {

    public final RelativeLayout rowUserAccessoryView;

    public final Button rowUserAddBtn;

    public final ImageView rowUserAvatar;

    public final LinearLayout rowUserScoresHeader;

    public final FontTextView rowUserSubtitle;

    public final FontTextView rowUserTitle;

    public final ScoreTextView scoreLost;

    public final ScoreTextView scoreMax;

    public final ScoreTextView scoreStreak;

    public final ScoreTextView scoreWon;

    /**
     * These five fields are written only through the abstract setters, so reading one before its
     * setter runs gives null.
     */
    @Bindable
    protected User mUser;

    @Bindable
    protected Boolean mShowScores;

    /**
     * tiles is a boxed Integer, so a binding that reads it must deal with null.
     */
    @Bindable
    protected Integer mTiles;

    @Bindable
    protected String mSubtitle;

    @Bindable
    protected Boolean mCurrentTurn;

    /**
     * All ten views arrive already cast from the mapped bindings array and are stored once; the
     * fields are final.
     */
    protected UserLayoutNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout rowUserAccessoryView, Button rowUserAddBtn, ImageView rowUserAvatar,
        LinearLayout rowUserScoresHeader, FontTextView rowUserSubtitle, FontTextView rowUserTitle,
        ScoreTextView scoreLost, ScoreTextView scoreMax, ScoreTextView scoreStreak,
        ScoreTextView scoreWon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowUserAccessoryView = rowUserAccessoryView;
        this.rowUserAddBtn = rowUserAddBtn;
        this.rowUserAvatar = rowUserAvatar;
        this.rowUserScoresHeader = rowUserScoresHeader;
        this.rowUserSubtitle = rowUserSubtitle;
        this.rowUserTitle = rowUserTitle;
        this.scoreLost = scoreLost;
        this.scoreMax = scoreMax;
        this.scoreStreak = scoreStreak;
        this.scoreWon = scoreWon;
    }

    /**
     * Implementations are expected to store the user and schedule a rebind rather than touch the
     * views directly.
     */
    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return mUser;
    }

    public abstract void setShowScores(@Nullable Boolean showScores);

    @Nullable
    public Boolean getShowScores() {
        return mShowScores;
    }

    public abstract void setTiles(@Nullable Integer tiles);

    @Nullable
    public Integer getTiles() {
        return mTiles;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    public abstract void setCurrentTurn(@Nullable Boolean currentTurn);

    @Nullable
    public Boolean getCurrentTurn() {
        return mCurrentTurn;
    }

    @NonNull
    public static UserLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal returning the binding class registered for
        // user_layout_new.
        return (UserLayoutNewBinding)ViewDataBinding.<UserLayoutNewBinding>inflateInternal(inflater, nl.valneno.nummi.R.layout.user_layout_new, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UserLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the caller must attach the returned root itself.
        return (UserLayoutNewBinding)ViewDataBinding.<UserLayoutNewBinding>inflateInternal(inflater, nl.valneno.nummi.R.layout.user_layout_new, null, false, bindingComponent);
    }

    @NonNull
    public static UserLayoutNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserLayoutNewBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Wraps a view that was already inflated from user_layout_new rather than inflating a new
        // one.
        return (UserLayoutNewBinding)bind(bindingComponent, view, nl.valneno.nummi.R.layout.user_layout_new);
    }
}
