/*
 * Fills the game-ended screen from three values: whether the game was won, whether this player won
 * it, and a string naming the opponents. Each setter stores its value, raises a dirty bit and
 * requests a rebind. executeBindings then chooses a badge drawable, one of three formatted
 * messages and the share button's visibility. The message is the won text when wonByMe is true,
 * otherwise the lost text when won is true, otherwise the timed-out text, each formatted with
 * opponentsString. closeButton, buttonLayout and rematchButton are only located by id and receive
 * no bound values.
 */
package nl.valneno.nummi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import nl.valneno.nummi.R;
import nl.valneno.nummi.adapter.ViewBindingAdapterKt;

public class LayoutGameEndedBindingImpl extends LayoutGameEndedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views carry no binding expressions, so they are found by id and placed in
        // slots 4 to 6 of the mapped array. Slots 0 to 3 hold the tagged root, badge, message text
        // and share button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 4);
        sViewsWithIds.put(R.id.buttonLayout, 5);
        sViewsWithIds.put(R.id.rematchButton, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    private long mDirtyFlags = -1L;

    public LayoutGameEndedBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutGameEndedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: buttonLayout comes from slot 5,
        // closeButton from 4, rematchButton from 6 and shareButton from 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.badgeView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.shareButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes every mask in executeBindings, so one invalidation refreshes
                // the badge, the message and the share button.
                mDirtyFlags = 0x8L;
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
        // Variable ids 47, 48 and 22 map to won, wonByMe and opponentsString. Other ids return
        // false and change nothing, and a value of the wrong type fails its cast.
        if (47 == variableId) {
            setWon((Boolean) variable);
        }
        else if (48 == variableId) {
            setWonByMe((Boolean) variable);
        }
        else if (22 == variableId) {
            setOpponentsString((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWon(@Nullable Boolean Won) {
        this.mWon = Won;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setWonByMe(@Nullable Boolean WonByMe) {
        this.mWonByMe = WonByMe;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Bit 0x4 reaches only the 0xf mask. A new opponents string therefore rebuilds the message,
     * while the badge (0xa) and share button (0x9) stay as they are.
     */
    public void setOpponentsString(@Nullable String OpponentsString) {
        this.mOpponentsString = OpponentsString;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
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
        boolean wonByMe = false;
        java.lang.String wonText = null;
        android.graphics.drawable.Drawable badgeDrawable = null;
        boolean won = false;
        java.lang.String lostText = null;
        java.lang.String timedOutText = null;
        java.lang.String lostOrTimedOutText = null;
        java.lang.String endedText = null;
        java.lang.String opponentsString = mOpponentsString;
        java.lang.Boolean wonByMe1 = mWonByMe;
        java.lang.Boolean won1 = mWon;

        // Only bits 0x1 to 0x8 are ever stored in mDirtyFlags, so any non-empty snapshot passes
        // this mask and wonByMe is read on every pass. A null wonByMe leaves the primitive at
        // false.
        if ((dirtyFlags & 0xfL) != 0) {

                if (wonByMe1 != null) {
                    // read wonByMe
                    wonByMe = wonByMe1;
                }

            // 0x200 and 0x100 select the won text or the lost-or-timed-out branch. 0x80 and 0x40
            // record the same choice for the badge.
            if ((dirtyFlags & 0xf) != 0) {
                if (wonByMe) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xa) != 0) {
                if (wonByMe) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                    // read wonByMe ? cup badge : lost badge
                    badgeDrawable = AppCompatResources.getDrawable(badgeView.getContext(),
                            wonByMe ? R.drawable.ic_win_beker_120 : R.drawable.ic_verlies_nummi_120);
            }
        }
        // won is read only when wonByMe is false, and a null won also counts as false, which leads
        // to the timed-out text.
        if ((dirtyFlags & 0x100L) != 0) {

                if (won1 != null) {
                    // read won
                    won = won1;
                }
            if ((dirtyFlags & 0x100L) != 0) {
                if (won) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
                // read @string/won_format_text
                wonText = mboundView2.getResources().getString(R.string.won_format_text, opponentsString);
        }
        // Only one of the two strings is formatted, the one picked by bit 0x20 or 0x10.
        if ((dirtyFlags & 0x30L) != 0) {

                if ((dirtyFlags & 0x20L) != 0) {
                    // read @string/lost_format_text
                    lostText = mboundView2.getResources().getString(R.string.lost_format_text, opponentsString);
                }

                if ((dirtyFlags & 0x10L) != 0) {
                    // read @string/timed_out_format_text
                    timedOutText = mboundView2.getResources().getString(R.string.timed_out_format_text, opponentsString);
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {
                // read won ? lost text : timed out text
                lostOrTimedOutText = won ? lostText : timedOutText;
        }
        // Example: wonByMe false with won true sets 0x100 and then 0x20, so lost_format_text is
        // formatted with opponentsString. With won false as well, timed_out_format_text is used.
        if ((dirtyFlags & 0xfL) != 0) {
                // read wonByMe ? won text : (won ? lost text : timed out text)
                endedText = wonByMe ? wonText : lostOrTimedOutText;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.badgeView, badgeDrawable);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, endedText);
        }
        // The share button follows won rather than wonByMe and is passed the boxed value,
        // including null.
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapterKt.setVisible(this.shareButton, won1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): won
        flag 1 (0x2L): wonByMe
        flag 2 (0x4L): opponentsString
        flag 3 (0x8L): null
        flag 4 (0x10L): won is false
        flag 5 (0x20L): won is true
        flag 6 (0x40L): wonByMe is false (badge)
        flag 7 (0x80L): wonByMe is true (badge)
        flag 8 (0x100L): wonByMe is false (text)
        flag 9 (0x200L): wonByMe is true (text)
    flag mapping end*/
}
