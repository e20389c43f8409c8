/*
 * Binds a user row layout from five bindable values: tiles, subtitle, a show-scores flag, a user
 * and a current-turn flag. Each setter stores its value, sets one bit in mDirtyFlags and requests
 * a rebind. executeBindings later reads and clears those bits and pushes only the affected values
 * into the views. The constructor maps the inflated tree into an eleven-slot array, hands the
 * typed views to the superclass, clears their tags and calls invalidateAll so that the first pass
 * binds everything. Reads and writes of mDirtyFlags are guarded by synchronizing on the instance.
 */
package nl.valneno.nummi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.valneno.nummi.R;

public class UserLayoutNewBindingImpl extends UserLayoutNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These views have an id but no bound expression, so they take slots 9 and 10, after the
        // bound views 0 to 8 in the array that mapBindings fills.
        sViewsWithIds.put(R.id.row_user_accessoryView, 9);
        sViewsWithIds.put(R.id.row_user_add_btn, 10);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UserLayoutNewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 11 views indexed by these slots and by
        // the layout's own indexes; the private constructor consumes that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private UserLayoutNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.Button) bindings[10]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (nl.valneno.nummi.views.FontTextView) bindings[3]
                , (nl.valneno.nummi.views.FontTextView) bindings[2]
                , (nl.valneno.nummi.views.ScoreTextView) bindings[8]
                , (nl.valneno.nummi.views.ScoreTextView) bindings[5]
                , (nl.valneno.nummi.views.ScoreTextView) bindings[6]
                , (nl.valneno.nummi.views.ScoreTextView) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are reset to null once the views have been picked out of the bindings array.
        this.mboundView0.setTag(null);
        this.rowUserAvatar.setTag(null);
        this.rowUserScoresHeader.setTag(null);
        this.rowUserSubtitle.setTag(null);
        this.rowUserTitle.setTag(null);
        this.scoreLost.setTag(null);
        this.scoreMax.setTag(null);
        this.scoreStreak.setTag(null);
        this.scoreWon.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so that the first executeBindings fills all the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the invalidateAll bit, and every mask tested in executeBindings (0x39, 0x28,
            // 0x22, 0x24) includes it, so this single bit makes every block run.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1 value, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (34 == variableId) {
            setTiles((java.lang.Integer) variable);
        } else if (32 == variableId) {
            setSubtitle((java.lang.String) variable);
        } else if (31 == variableId) {
            setShowScores((java.lang.Boolean) variable);
        } else if (38 == variableId) {
            setUser((nl.valneno.nummi.models.User) variable);
        } else if (6 == variableId) {
            setCurrentTurn((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTiles(@Nullable java.lang.Integer Tiles) {
        this.mTiles = Tiles;
        synchronized (this) {
            // The value is stored before the bit is set, so executeBindings, which reads the
            // fields after clearing the bits, sees the new value; notifyPropertyChanged uses the
            // same id that setVariable accepts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    public void setShowScores(@Nullable java.lang.Boolean ShowScores) {
        this.mShowScores = ShowScores;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public void setUser(@Nullable nl.valneno.nummi.models.User User) {
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    public void setCurrentTurn(@Nullable java.lang.Boolean CurrentTurn) {
        this.mCurrentTurn = CurrentTurn;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so setter calls made during the pass set
        // fresh bits and request another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer tiles = mTiles;
        java.lang.String subtitle = mSubtitle;
        java.lang.Boolean showScores = mShowScores;
        int userLost = 0;
        int userMax = 0;
        java.lang.String userName = null;
        int userWon = 0;
        boolean subtitleVisibilty = false;
        int userStreak = 0;
        nl.valneno.nummi.models.User user = mUser;
        java.lang.Boolean currentTurn = mCurrentTurn;
        java.lang.String userAvatarUrl = null;

        // 0x39 covers tiles, user, currentTurn and invalidateAll, which are the inputs of the
        // title. For example, setCurrentTurn alone gives 0x10, which passes this test but not the
        // 0x28 test, so only the title is rebound.
        if ((dirtyFlags & 0x39L) != 0) {
                // With a null user the name stays null and the four counters keep 0.
                if (user != null) {
                    userName = user.getUserName();
                }
            if ((dirtyFlags & 0x28L) != 0) {
                if (user != null) {
                        userLost = user.getLost();
                        userMax = user.getMax();
                        userWon = user.getWon();
                        userAvatarUrl = user.getAvatarUrl();
                        userStreak = user.getStreak();
                }
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The subtitle counts as present for any non-null string, an empty one included.
            subtitleVisibilty = subtitle != null;
        }
        if ((dirtyFlags & 0x24L) != 0) {
                if ((dirtyFlags & 0x24L) != 0) {
                    dirtyFlags |= showScores != null ? 0x80L : 0x40L;
                }
        }
        java.lang.String userLostToString = null;
        java.lang.String userMaxToString = null;
        java.lang.String userWonToString = null;
        java.lang.String userStreakToString = null;
        boolean showScoresGone = false;
        // A null showScores leaves showScoresGone false; otherwise it takes the Boolean's value
        // directly, and that value is what setVisible receives for the scores header.
        if ((dirtyFlags & 0x24L) != 0 && showScores != null) {
            showScoresGone = showScores;
        }

        if ((dirtyFlags & 0x28L) != 0) {
            // The counters go through BindingConverter even for a null user, so the zeros are
            // formatted and shown.
            userLostToString = nl.valneno.nummi.util.BindingConverter.numberToString(userLost);
            userMaxToString = nl.valneno.nummi.util.BindingConverter.numberToString(userMax);
            userWonToString = nl.valneno.nummi.util.BindingConverter.numberToString(userWon);
            userStreakToString = nl.valneno.nummi.util.BindingConverter.numberToString(userStreak);
        }

        if ((dirtyFlags & 0x28L) != 0) {
            // The avatar and all four score views share the 0x28 mask, so any change of user
            // refreshes all of them together.
            nl.valneno.nummi.adapter.ImageViewBindingAdapterKt.setExternalUrlImage(this.rowUserAvatar, userAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreLost, userLostToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreMax, userMaxToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreStreak, userStreakToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreWon, userWonToString);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            nl.valneno.nummi.adapter.ViewBindingAdapterKt.setVisible(this.rowUserScoresHeader, showScoresGone);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowUserSubtitle, subtitle);
            nl.valneno.nummi.adapter.ViewBindingAdapterKt.setVisible(this.rowUserSubtitle, subtitleVisibilty);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // The name, tiles and current turn are passed together, so a change to any one of them
            // recomputes the title from all three.
            nl.valneno.nummi.adapter.TextViewBindingAdapterKt.setUserName(this.rowUserTitle, userName, tiles, currentTurn);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): tiles
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): showScores
        flag 3 (0x8L): user
        flag 4 (0x10L): currentTurn
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
