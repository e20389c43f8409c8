/*
 * Implements the user row binding over a UserRow root. setUser and setShowScores each store their
 * value, raise their own bit in mDirtyFlags (0x1 and 0x2), notify observers and request a rebind;
 * invalidateAll sets the full-refresh bit 0x4 instead. executeBindings takes and clears the flags
 * under this object's monitor. It then recomputes only the groups whose own bit, or the
 * full-refresh bit, is set. The user group sets the avatar URL, the name and four score texts; the
 * showScores group sets the scores header's visibility. A null user leaves all six user values
 * null.
 */
package nl.valneno.nummi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListRowUserBindingImpl extends ListRowUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The subtitle and checkbox have ids but no expressions, so they are looked up by id into
        // slots 8 and 9; the root takes slot 0 and the other bound views take slots 1 to 7.
        sViewsWithIds.put(nl.valneno.nummi.R.id.row_user_subtitle, 8);
        sViewsWithIds.put(nl.valneno.nummi.R.id.user_checkbox, 9);
    }
    @NonNull
    private final nl.valneno.nummi.views.UserRow mboundView0;

    public ListRowUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 through 9, one for each captured view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListRowUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: for example,
        // scoreLost comes from slot 7 yet is passed before scoreMax from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (nl.valneno.nummi.views.FontTextView) bindings[8]
            , (nl.valneno.nummi.views.FontTextView) bindings[2]
            , (nl.valneno.nummi.views.ScoreTextView) bindings[7]
            , (nl.valneno.nummi.views.ScoreTextView) bindings[4]
            , (nl.valneno.nummi.views.ScoreTextView) bindings[5]
            , (nl.valneno.nummi.views.ScoreTextView) bindings[6]
            , (android.widget.CheckBox) bindings[9]
            );
        // Tags are cleared on the seven bound views and the root, but not on the subtitle or
        // checkbox, which were found by id.
        this.rowUserAvatar.setTag(null);
        this.rowUserScoresHeader.setTag(null);
        this.rowUserTitle.setTag(null);
        this.scoreLost.setTag(null);
        this.scoreMax.setTag(null);
        this.scoreStreak.setTag(null);
        this.scoreWon.setTag(null);
        this.mboundView0 = (nl.valneno.nummi.views.UserRow) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x4; the masks 0x5 and 0x6 both include it, so
                // every group recomputes.
                mDirtyFlags = 0x4L;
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
        // Ids 38 and 31 match what setUser and setShowScores report to notifyPropertyChanged. Any
        // other id returns false, and a value of the wrong type fails the cast.
        if (38 == variableId) {
            setUser((nl.valneno.nummi.models.User) variable);
        }
        else if (31 == variableId) {
            setShowScores((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable nl.valneno.nummi.models.User User) {
        this.mUser = User;
        synchronized(this) {
            // OR keeps any pending showScores or full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setShowScores(@Nullable java.lang.Boolean ShowScores) {
        this.mShowScores = ShowScores;
        synchronized(this) {
            // Sets bit 0x2 only, so the next pass skips reading the user's fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once, outside the lock, and used for the whole pass.
        nl.valneno.nummi.models.User user = mUser;
        java.lang.Boolean showScores = mShowScores;
        // These stay null when user is null and are then handed to the adapters as null.
        java.lang.String userAvatarUrl = null;
        java.lang.String userUserName = null;
        java.lang.String userMax = null;
        java.lang.String userStreak = null;
        java.lang.String userWon = null;
        java.lang.String userLost = null;
        boolean showScoresUnbox = false;

        // 0x5 is the user bit 0x1 plus the full-refresh bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {

                if (user != null) {
                    // read user.getAvatarUrl
                    userAvatarUrl = user.getAvatarUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                if (user != null) {
                    // read user.getUserName
                    userUserName = user.getUserName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // numberToString turns each score into the text shown; it is called only when user
                // is non-null.
                if (user != null) {
                    // read BindingConverter.numberToString(user.getMax())
                    userMax = nl.valneno.nummi.util.BindingConverter.numberToString(user.getMax());
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                if (user != null) {
                    // read BindingConverter.numberToString(user.getStreak())
                    userStreak = nl.valneno.nummi.util.BindingConverter.numberToString(user.getStreak());
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                if (user != null) {
                    // read BindingConverter.numberToString(user.getWon())
                    userWon = nl.valneno.nummi.util.BindingConverter.numberToString(user.getWon());
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                if (user != null) {
                    // read BindingConverter.numberToString(user.getLost())
                    userLost = nl.valneno.nummi.util.BindingConverter.numberToString(user.getLost());
                }
        }
        // 0x6 is the showScores bit 0x2 plus 0x4; safeUnbox maps a null showScores to false.
        if ((dirtyFlags & 0x6L) != 0) {

                showScoresUnbox = androidx.databinding.ViewDataBinding.safeUnbox(showScores);
        }
        // Example: after setUser alone the flags are 0x1. 0x1 & 0x5 is 1, so this block runs,
        // while 0x1 & 0x6 is 0, so the header's visibility is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {

            nl.valneno.nummi.adapter.ImageViewBindingAdapterKt.setAvatarImageUrl(this.rowUserAvatar, userAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowUserTitle, userUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreMax, userMax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreStreak, userStreak);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreWon, userWon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreLost, userLost);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            nl.valneno.nummi.adapter.ViewBindingAdapterKt.setVisible(this.rowUserScoresHeader, showScoresUnbox);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows this to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): showScores
        flag 2 (0x4L): null
    flag mapping end*/
}
