/*
 * Binds a Suggestion's title, message and two button labels onto a bottom-sheet layout. The
 * constructor maps the inflated view tree into a six-slot array. It passes four views to the
 * parent class, keeps the container and title views itself, and then marks everything dirty.
 * setSuggestion and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, and if any relevant bit is set
 * it copies all four strings onto the views. A null suggestion leaves every string null, so the
 * views receive null text.
 */
package nl.valneno.nummi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.valneno.nummi.R;

public class FragmentBottomSheetSuggestionBindingImpl extends FragmentBottomSheetSuggestionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that must be found by id go in this table; closeButton lands in slot 5, the
        // slot the constructor passes to the parent as the ImageButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView titleTextView;

    // update flags
    private  long mDirtyFlags = -1L;

    public FragmentBottomSheetSuggestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array, covering slots 0 to 5 as read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBottomSheetSuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        // Clearing the tag on each bound view is done once, right after the views are taken from
        // the bindings array.
        this.leftButton.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleTextView = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.titleTextView.setTag(null);
        this.messageTextView.setTag(null);
        this.rightButton.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the text views are filled from whatever suggestion is set,
        // null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns instead of ORing; the 0x3 mask in executeBindings still matches 0x2, so
            // every view is refreshed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 33 is accepted. Any other id returns false, so the caller learns that
        // the variable does not belong to this layout.
        if (33 == variableId) {
            setSuggestion((nl.valneno.nummi.models.Suggestion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSuggestion(@Nullable nl.valneno.nummi.models.Suggestion Suggestion) {
        // The field is written outside the lock, and only the dirty bit is set under it.
        this.mSuggestion = Suggestion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This notifies property observers of id 33, the same id that setVariable accepts, before
        // the rebind is queued.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent is given a local field count of 0, so no observable fields are registered and
        // no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setSuggestion arriving
            // during the bind sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String suggestionRightButtonText = null;
        nl.valneno.nummi.models.Suggestion suggestion = mSuggestion;
        java.lang.String suggestionMessage = null;
        java.lang.String suggestionTitle = null;
        java.lang.String suggestionLeftButtonText = null;

        // 0x3 is the suggestion bit 0x1 ORed with the invalidate bit 0x2. For example, after only
        // setSuggestion, dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the strings are read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (suggestion != null) {
                    // read suggestion.rightButtonText
                    suggestionRightButtonText = suggestion.getRightButtonText();
                    // read suggestion.message
                    suggestionMessage = suggestion.getMessage();
                    // read suggestion.title
                    suggestionTitle = suggestion.getTitle();
                    // read suggestion.leftButtonText
                    suggestionLeftButtonText = suggestion.getLeftButtonText();
                }
        }
        // This uses the same mask as the read step, so the views are only written when the strings
        // were just refreshed, including when they are all null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftButton, suggestionLeftButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, suggestionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTextView, suggestionMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightButton, suggestionRightButtonText);
        }
    }
}
