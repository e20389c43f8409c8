/*
 * Binds the report-user screen to a BlockUserViewModel: the block button is enabled only while the
 * model's block type LiveData holds a non-null value, and the comment field shows the comment
 * LiveData while edits flow back into it. Change notifications, a model swap or full invalidation
 * each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits and refreshes only the views whose bits are set, with the two LiveData sources held in
 * local field slots 0 and 1.
 */
package nl.valneno.nummi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import nl.valneno.nummi.R;

public class FragmentReportUserBindingImpl extends FragmentReportUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The radio group has an id but no binding expression, so it is found by id into slot 3 of
        // the four-slot bindings array; slots 0 to 2 hold the scroll view, comment field and block
        // button.
        sViewsWithIds.put(R.id.reasonRadioGroup, 3);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    // Writes the edited comment text back into model.getComment()
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change of the comment field; the text is stored only when both the
            // model and its comment LiveData exist, otherwise the edit stays only in the view.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // model.getComment()
            androidx.lifecycle.MutableLiveData<java.lang.String> modelComment = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            nl.valneno.nummi.viewmodels.BlockUserViewModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelComment = model.getComment();

                boolean comment$ = (modelComment) != (null);
                if (comment$) {

                    // setValue notifies active observers at once, which can include this binding's
                    // own slot 1 registration, marking bit 0x2 and scheduling the field to be set
                    // again from the same value.
                    modelComment.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Bits: 0x1 block type value changed, 0x2 comment value changed, 0x4 model replaced, 0x8 full
     * invalidation; it starts with every bit set until the constructor narrows it to 0x8.
     */
    private long mDirtyFlags = -1;

    public FragmentReportUserBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentReportUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.RadioGroup) bindings[3]
            );
        this.blockButton.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, whose bit 0x8 is what installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits; 0x8 falls inside both the 0xd and 0xe masks,
                // so it alone reruns every section.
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
        if (19 == variableId) {
            setModel((nl.valneno.nummi.viewmodels.BlockUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable nl.valneno.nummi.viewmodels.BlockUserViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new model makes executeBindings re-read and
            // re-register both LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelBlockType((androidx.lifecycle.MutableLiveData<nl.valneno.nummi.models.ReportUserType>) object, fieldId);
            case 1 :
                return onChangeModelComment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBlockType(androidx.lifecycle.MutableLiveData<nl.valneno.nummi.models.ReportUserType> ModelBlockType, int fieldId) {
        // Only fieldId 0, the id a LiveData value change arrives with, marks the block type dirty;
        // any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelComment(androidx.lifecycle.MutableLiveData<java.lang.String> ModelComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change arriving while binding runs
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCommentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelComment = null;
        androidx.lifecycle.MutableLiveData<nl.valneno.nummi.models.ReportUserType> modelBlockType = null;
        nl.valneno.nummi.viewmodels.BlockUserViewModel model = mModel;
        boolean javaLangObjectNull = false;
        nl.valneno.nummi.models.ReportUserType modelBlockTypeGetValue = null;

        // 0xd covers a block type change, a new model and full invalidation. Example: a model
        // whose block type holds null gives a null value, javaLangObjectNull false and a disabled
        // button; a null model ends the same way.
        if ((dirtyFlags & 0xdL) != 0) {

                // read model.getBlockType()
                modelBlockType = (model != null) ? model.getBlockType() : null;
                // Registering null drops whatever slot 0 observed before, so an old model's block
                // type stops triggering rebinds.
                updateLiveDataRegistration(0, modelBlockType);


                if (modelBlockType != null) {
                    // read model.getBlockType().getValue()
                    modelBlockTypeGetValue = modelBlockType.getValue();
                }


                // read (model.getBlockType().getValue()) != (null)
                javaLangObjectNull = (modelBlockTypeGetValue) != (null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (model != null) {
                    // read model.getComment()
                    modelComment = model.getComment();
                }
                updateLiveDataRegistration(1, modelComment);


                if (modelComment != null) {
                    // read model.getComment().getValue()
                    modelCommentGetValue = modelComment.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.blockButton.setEnabled(javaLangObjectNull);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelCommentGetValue);
        }
        // The watcher feeding the two-way listener is attached only on full invalidation, not on
        // comment or model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (null), (null), (null), mboundView1androidTextAttrChanged);
        }
    }
}
