/*
 * Binds the friend-search screen to a SearchFriendsViewModel: a progress bar follows the loading
 * LiveData, the results list is shown only when the result list has entries, and a text view is
 * shown when that list is null or empty. Loading and results LiveData sit in local field slots 0
 * and 1. Their changes, a model swap or full invalidation set bits in mDirtyFlags, and
 * executeBindings takes the bits and refreshes just the matching views.
 */
package nl.valneno.nummi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.valneno.nummi.R;

public class FragmentSearchFriendsBindingImpl extends FragmentSearchFriendsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The search view has an id but no binding expression, so it is found by id into slot 4 of
        // the five-slot array; slots 0 to 3 are the root layout, text view, recycler view and
        // progress bar.
        sViewsWithIds.put(R.id.searchView, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView3;

    /**
     * Bits: 0x1 loading value changed, 0x2 results value changed, 0x4 model replaced, 0x8 full
     * invalidation; 0x10 and 0x20 are only set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1;

    public FragmentSearchFriendsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSearchFriendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.SearchView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.resultsRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both 0xd and 0xe, so a full invalidation reruns every section of
                // executeBindings.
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
            setModel((nl.valneno.nummi.viewmodels.SearchFriendsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable nl.valneno.nummi.viewmodels.SearchFriendsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 is in both masks, so a new model re-reads and re-registers both LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the loading LiveData and slot 1 the results LiveData, matching the
        // registrations in executeBindings; only fieldId 0 counts as a value change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelResults((androidx.lifecycle.MutableLiveData<java.util.List<nl.valneno.nummi.models.User>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelResults(androidx.lifecycle.MutableLiveData<java.util.List<nl.valneno.nummi.models.User>> ModelResults, int fieldId) {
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
            // Bits are taken and cleared under the lock so changes arriving mid-pass are kept for
            // the next one.
            mDirtyFlags = 0;
        }
        java.util.List<nl.valneno.nummi.models.User> modelResultsGetValue = null;
        java.lang.Boolean modelIsLoadingGetValue = null;
        int modelResultsGetValueSizeInt0 = 0;
        androidx.lifecycle.MutableLiveData<java.util.List<nl.valneno.nummi.models.User>> modelResults = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsLoading = null;
        boolean modelResultsGetValueJavaLangObjectNull = false;
        boolean javaLangIntegerModelResultsGetValueSizeInt0Int0 = false;
        boolean modelResultsGetValueSizeEmpty = false;
        boolean modelResultsNullOrEmpty = false;
        nl.valneno.nummi.viewmodels.SearchFriendsViewModel model = mModel;

        // 0xd covers a loading change, a new model and full invalidation; the Boolean read is
        // passed on as is, so it stays null when the model or its LiveData is missing.
        if ((dirtyFlags & 0xdL) != 0) {

                // read model.isLoading()
                modelIsLoading = (model != null) ? model.isLoading() : null;
                updateLiveDataRegistration(0, modelIsLoading);


                if (modelIsLoading != null) {
                    // read model.isLoading().getValue()
                    modelIsLoadingGetValue = modelIsLoading.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (model != null) {
                    // read model.getResults()
                    modelResults = model.getResults();
                }
                // A null LiveData drops the earlier slot 1 observer, so a replaced model's results
                // stop triggering rebinds.
                updateLiveDataRegistration(1, modelResults);


                if (modelResults != null) {
                    // read model.getResults().getValue()
                    modelResultsGetValue = modelResults.getValue();
                }


                // read (model.getResults().getValue()) == (null)
                modelResultsGetValueJavaLangObjectNull = (modelResultsGetValue) == (null);
                // the emptiness check below is only needed when results are present
                if((dirtyFlags & 0xeL) != 0) {
                    // These bits go only into the local copy: 0x10 for a non-null list lets the
                    // size check below run, while 0x20 for a null list skips it because the null
                    // test already gives the answer.
                    if(modelResultsGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // A null list leaves the size at 0, so the results view is hidden for null as well
                // as for empty.
                if (modelResultsGetValue != null) {
                    // read model.getResults().getValue().size()
                    modelResultsGetValueSizeInt0 = modelResultsGetValue.size();
                }


                // read (model.getResults().getValue().size()) > (0)
                javaLangIntegerModelResultsGetValueSizeInt0Int0 = ((modelResultsGetValueSizeInt0) > (0));
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // read (model.getResults().getValue().size()) == (0)
                modelResultsGetValueSizeEmpty = ((modelResultsGetValueSizeInt0) == (0));
        }
        // Example: a null list gives true from the null test; an empty list gives false then true
        // from the size check; a list of 3 users gives false and false, hiding the message.
        if ((dirtyFlags & 0xeL) != 0) {

                // read (model.getResults().getValue()) == (null) ? true : (model.getResults().getValue().size()) == (0)
                modelResultsNullOrEmpty = ((modelResultsGetValueJavaLangObjectNull) ? (true) : (modelResultsGetValueSizeEmpty));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            nl.valneno.nummi.adapter.ViewBindingAdapterKt.setVisible(this.mboundView1, modelResultsNullOrEmpty);
            // The two flags are always opposite: size > 0 is false exactly when the list is null
            // or empty.
            nl.valneno.nummi.adapter.ViewBindingAdapterKt.setVisible(this.resultsRecyclerView, javaLangIntegerModelResultsGetValueSizeInt0Int0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            nl.valneno.nummi.adapter.ViewBindingAdapterKt.setVisible(this.mboundView3, modelIsLoadingGetValue);
        }
    }
}
