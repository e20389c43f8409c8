/*
 * Binds list_row_slider in both directions: the bound MutableLiveData drives the SeekBar's
 * progress, and the SeekBar writes user changes back into it. setValue and a LiveData change both
 * set dirty bit 0x1, while invalidateAll sets 0x2. executeBindings reads these bits to decide
 * whether to push the progress and whether to install the change listener. On a user change, the
 * SeekBar adapter calls rowSliderandroidProgressAttrChanged, which calls value.setValue. That
 * marks this binding dirty again and leads to a rebind of the progress.
 */
package nl.valneno.nummi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.valneno.nummi.R;

public class ListRowSliderBindingImpl extends ListRowSliderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes. Slot 0 is the SliderRow root and slot 1 the SeekBar, both located by tag,
        // and the title is in slot 2 by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.row_title, 2);
    }
    /**
     * Keeps the root privately, because the base class has no public field for it.
     */
    @NonNull
    private final nl.valneno.nummi.views.SliderRow mboundView0;
    // writes the slider progress back into the bound value
    private androidx.databinding.InverseBindingListener rowSliderandroidProgressAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the SeekBar adapter's listener once the listener has been installed in
        // executeBindings.
        @Override
        public void onChange() {
            // Reads the progress at the moment of the change. If no LiveData is bound, the
            // progress is dropped rather than stored.
            int callbackArg_0 = rowSlider.getProgress();
            androidx.lifecycle.MutableLiveData<Integer> value = mValue;
            boolean valueJavaLangObjectNull = false;



            // Guards against a change that arrives before setValue or after setValue(null).
            valueJavaLangObjectNull = (value) != (null);
            if (valueJavaLangObjectNull) {




                // Through the LiveData registration made in setValue, this change can come back to
                // onChangeValue and schedule a rebind that sets the same progress on the SeekBar.
                value.setValue(((int) (callbackArg_0)));
            }
        }
    };

    public ListRowSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 slots, indexed as described above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListRowSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the LiveData, which setValue registers as field 0.
        super(bindingComponent, root, 1
            , (android.widget.SeekBar) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Captures the root, then clears its tag and the SeekBar's tag now that both are held in
        // fields.
        this.mboundView0 = (nl.valneno.nummi.views.SliderRow) bindings[0];
        this.mboundView0.setTag(null);
        this.rowSlider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only 0x2 set. The tests in executeBindings use 0x3 and 0x2, so the first
                // pass applies both the progress and the listener.
                mDirtyFlags = 0x2L;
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
        // Id 44 matches the id notified in setValue; any other id returns false. A value that is
        // not a MutableLiveData fails at the cast.
        if (44 == variableId) {
            setValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Integer> Value) {
        // Moves observation of local field 0 from any previous LiveData to this one, or drops it
        // for null, before the field is replaced.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<java.lang.Integer>) Value);
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> Value, int fieldId) {
        // Only change id 0 marks the value dirty. Other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags in one locked step, so changes made during the pass are
            // kept for the next one.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> value = mValue;
        java.lang.Integer valueGetValue = null;
        int valueGetValueInt = 0;

        // 0x3 is value (0x1) or invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null LiveData, or one holding null, leaves valueGetValue null, which safeUnbox
                // turns into 0. For example, an empty LiveData moves the slider to 0.
                if (value != null) {
                    // read value.getValue()
                    valueGetValue = value.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(value.getValue())
                valueGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(valueGetValue);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Pushes the progress whenever either the value or a full invalidation is flagged.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.rowSlider, valueGetValueInt);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener is installed only on a full invalidation (0x2), because it does not
            // depend on the value. The three callback arguments are null, and only the inverse
            // listener is passed.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.rowSlider, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged)null, rowSliderandroidProgressAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): value
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
