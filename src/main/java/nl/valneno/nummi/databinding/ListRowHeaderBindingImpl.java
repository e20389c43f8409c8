/*
 * Binds list_row_header by locating the header's views, storing three bound values and pushing
 * them into the views when bindings execute. Each setter raises its own dirty bit (showScore 0x1,
 * headerName 0x2, visible 0x4), notifies property observers and requests a rebind. invalidateAll
 * sets 0x8, which every update test in executeBindings also accepts. executeBindings snapshots and
 * clears the flags under the lock, then updates only the views whose inputs changed.
 */
package nl.valneno.nummi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.valneno.nummi.R;

public class ListRowHeaderBindingImpl extends ListRowHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The 8 bindings are slots 0 to 2 (sectionHeader, title,
        // scoresHeader), located by tag, plus the id-mapped slots 3 to 7 below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.score_max, 3);
        sViewsWithIds.put(R.id.score_streak, 4);
        sViewsWithIds.put(R.id.score_won, 5);
        sViewsWithIds.put(R.id.score_lost, 6);
        sViewsWithIds.put(R.id.header_delete_button, 7);
    }

    public ListRowHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListRowHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, since none of the values is observable. Slot order
        // matches the base constructor: for example, slot 6 is scoreLost and slot 0 is
        // sectionHeader.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (nl.valneno.nummi.views.ScoreTextView) bindings[6]
            , (nl.valneno.nummi.views.ScoreTextView) bindings[3]
            , (nl.valneno.nummi.views.ScoreTextView) bindings[4]
            , (nl.valneno.nummi.views.ScoreTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (nl.valneno.nummi.views.SectionHeader) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags of the three views in slots 0 to 2 after capture, then records this
        // binding on the root.
        this.scoresHeader.setTag(null);
        this.sectionHeader.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x8 only. Every mask in executeBindings includes 0x8, so
                // a single pass refreshes all three views.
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
        // These ids match the ones the setters pass to notifyPropertyChanged: 30 for showScore, 9
        // for headerName and 46 for visible. An unknown id returns false and leaves state
        // untouched, and a value of the wrong type fails at the cast.
        if (30 == variableId) {
            setShowScore((java.lang.Boolean) variable);
        }
        else if (9 == variableId) {
            setHeaderName((java.lang.String) variable);
        }
        else if (46 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowScore(@Nullable java.lang.Boolean ShowScore) {
        // Writes the field before raising the flag, so the rebind that the flag leads to reads the
        // new value.
        this.mShowScore = ShowScore;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers with the same id that setVariable uses, before scheduling
        // the view update.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setHeaderName(@Nullable java.lang.String HeaderName) {
        this.mHeaderName = HeaderName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no fields are observed, so every call returns false and no
        // rebind follows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter running during the pass
            // raises fresh bits for the next pass instead of having them erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showScore = mShowScore;
        java.lang.String headerName = mHeaderName;
        java.lang.Boolean visible = mVisible;
        // Defaults to false, so a null showScore sends false to the visibility adapter.
        boolean showScoreBoolean = false;

        // 0x9 is showScore (0x1) or invalidateAll (0x8). For example, after setShowScore(TRUE) the
        // flags are 0x1, this test passes and showScoreBoolean becomes true.
        if ((dirtyFlags & 0x9L) != 0) {
            if (showScore != null) {
                // read showScore.booleanValue()
                showScoreBoolean = showScore.booleanValue();
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (showScore != null) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Visibility of scoresHeader follows the unboxed flag through the project's setVisible
        // adapter.
        if ((dirtyFlags & 0x9L) != 0) {
            nl.valneno.nummi.adapter.ViewBindingAdapterKt.setVisible(this.scoresHeader, showScoreBoolean);
        }
        // 0xc covers visible (0x4) and invalidateAll. visible reaches the adapter still boxed, so
        // a null is passed through unchanged.
        if ((dirtyFlags & 0xcL) != 0) {
            nl.valneno.nummi.adapter.ViewBindingAdapterKt.setVisible(this.sectionHeader, visible);
        }
        // 0xa covers headerName (0x2) and invalidateAll. After only setVisible the flags are 0x4,
        // and 0x4 & 0xa is 0, so the title text is left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, headerName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showScore
        flag 1 (0x2L): headerName
        flag 2 (0x4L): visible
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): showScore == null
        flag 5 (0x20L): showScore != null
    flag mapping end*/
}
