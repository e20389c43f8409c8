/*
 * Binds the ranking list screen: it sets the header's fixed title and flags once, and forwards the
 * value of the model's progress LiveData into the included progress view. Two observed fields are
 * tracked, the header binding in slot 0 and model.progress in slot 1. A change in either, a new
 * model, or invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * snapshots and clears the bits and recomputes only the values whose bits are set. It then runs
 * the pending bindings of both child bindings so they update in the same pass.
 */
package nl.valneno.nummi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import nl.valneno.nummi.R;
import nl.valneno.nummi.models.Progress;
import nl.valneno.nummi.viewmodels.RankingViewModel;

public class ListBindingImpl extends ListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: the root at 0, the header include at 1, the progress include at 2,
        // and the RecyclerView at 3, which is found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"list_row_header", "layout_progress_view"},
            new int[] {1, 2},
            new int[] {R.layout.list_row_header, R.layout.layout_progress_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview_list, 3);
    }
    @NonNull
    private final LayoutProgressViewBinding mboundView0;

    public ListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots for the header (0) and model.progress
        // (1).
        super(bindingComponent, root, 2
            , (ListRowHeaderBinding) bindings[1]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[3]
            );
        this.list.setTag(null);
        this.mboundView0 = (LayoutProgressViewBinding) bindings[2];
        // The progress view binding is kept private and linked as a contained child, like the
        // header in the parent constructor.
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the refresh bit 0x8, then invalidates both children so their whole
                // content is redone as well.
                mDirtyFlags = 0x8L;
        }
        header.invalidateAll();
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts as pending for this binding.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the model variable's id; any other id returns false and changes nothing.
        if (19 == variableId) {
            setModel((RankingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable RankingViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ListRowHeaderBinding) object, fieldId);
            case 1 :
                // Slot 1 is only registered with the model's progress LiveData, through
                // updateLiveDataRegistration in executeBindings, which is what makes this cast
                // hold.
                return onChangeModelProgress((MutableLiveData<Progress>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(ListRowHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The header bit is in neither 0xe nor 0x8, so it only forces a pass that
                    // reaches executeBindingsOn(header).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProgress(MutableLiveData<Progress> ModelProgress, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Progress> modelProgress = null;
        android.content.res.Resources root0Resources = null;
        RankingViewModel model = mModel;
        java.lang.String androidLangStringOverallRanking = null;
        Progress modelProgressGetValue = null;

        // Mask 0xe takes the model.progress, model and refresh bits. For example, setModel leaves
        // 0x4; 0x4 & 0xe is nonzero, so the progress is re-read, while 0x4 & 0x8 is zero, so the
        // header title is not reset.
        if ((dirtyFlags & 0xeL) != 0) {


                if (model != null) {
                    // read model.progress
                    modelProgress = model.getProgress();
                }
            // Moves observer slot 1 to the current model's LiveData, so later changes from a
            // replaced model no longer set bit 0x2.
            updateLiveDataRegistration(1, modelProgress);

                if (modelProgress != null) {
                    // read model.progress.getValue()
                    modelProgressGetValue = modelProgress.getValue();
                }
        }
        // The title and header flags are constant, so they are computed only on a full refresh
        // (bit 0x8).
        if ((dirtyFlags & 0x8L) != 0) {



                    // read root.getResources()
                    root0Resources = list.getResources();

                androidLangStringOverallRanking = root0Resources.getString(R.string.overall_ranking);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.header.setHeaderName(androidLangStringOverallRanking);
            this.header.setShowScore(true);
            this.header.setVisible(true);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null model or LiveData value passes null, which leaves the progress view's loading
            // flag false and its resource id null.
            this.mboundView0.setProgress(modelProgressGetValue);
        }
        // Runs the children's pending bindings now, so the header and the progress view update in
        // this same pass.
        executeBindingsOn(header);
        executeBindingsOn(mboundView0);
    }
    /**
     * All ones until the constructor's invalidateAll narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): model.progress
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
