/*
 * Binds a CustomizeTileViewModel to the tile customization screen. Three SeekBars are two-way
 * bound to the model's red, green and blue LiveData, and a title row shows a font label followed
 * by the selected font. Four TileViews get fixed tile ids and two included option headers get
 * their titles. Changes reach the binding through onFieldChange or setModel, which set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and refreshes
 * only the views whose masks match. User drags flow back to the model through the three
 * InverseBindingListener fields.
 */
package nl.valneno.nummi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import nl.valneno.nummi.R;

public class FragmentCustomizeTileBindingImpl extends FragmentCustomizeTileBinding  {

    /**
     * Describes the included layouts of the 15-slot bindings array; its size matches the count
     * passed to mapBindings. It is created before the static block fills it, because static
     * initializers run in textual order. In setIncludes, 1 is the slot of the LinearLayout that
     * holds both includes, and the three arrays line up by position.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(
            15);
    /**
     * Maps ids of views that have no binding expression to their slots so mapBindings still hands
     * them to the constructor: fontRow to 12, row_subtitle to 13, resetButton to 14.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 10 (the first include) becomes customTileFontHeader and slot 11 customTileColorHeader
        // in the constructor, so swapping these indices swaps the headers.
        sIncludes.setIncludes(1,
                new String[] {"layout_options_header", "layout_options_header"},
                new int[] {10, 11},
                new int[] {R.layout.layout_options_header, R.layout.layout_options_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fontRow, 12);
        sViewsWithIds.put(R.id.row_subtitle, 13);
        sViewsWithIds.put(R.id.resetButton, 14);
    }

    /**
     * Root ScrollView in slot 0 and, below, the LinearLayout in slot 1 that holds both includes;
     * after the constructor clears their tags neither is used again.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Red, green and blue sliders from slots 7, 8 and 9; each gets its progress from a LiveData in
     * executeBindings and reports user changes through the matching listener below.
     */
    @NonNull
    private final android.widget.SeekBar mboundView7;
    @NonNull
    private final android.widget.SeekBar mboundView8;
    @NonNull
    private final android.widget.SeekBar mboundView9;
    /**
     * Writes the red slider's progress back into model.redProgressValue. If no model is set, or
     * the model returns a null LiveData, the change is dropped and the slider keeps a position the
     * model never sees. It is attached only in the full-invalidation pass of executeBindings.
     */
    private InverseBindingListener mboundView7androidProgressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.redProgressValue.toInt()
            //         is model.redProgressValue.setValue(progress)
            int modelRedProgressValueToInt = mboundView7.getProgress();
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            nl.valneno.nummi.viewmodels.CustomizeTileViewModel model = mModel;
            // model.redProgressValue
            androidx.lifecycle.MutableLiveData<java.lang.Integer> modelRedProgressValue = null;
            // model.redProgressValue != null
            boolean modelRedProgressValueJavaLangObjectNull1 = false;



            // The check runs on the local copy of mModel taken above, so the getter below is
            // called on the same object that was checked.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelRedProgressValue = model.getRedProgressValue();

                modelRedProgressValueJavaLangObjectNull1 = (modelRedProgressValue) != (null);
                if (modelRedProgressValueJavaLangObjectNull1) {




                    // This updates the red LiveData, whose registered observer sets flag 0x1
                    // through onFieldChange case 0 and schedules a rebind that writes the value
                    // back to the slider.
                    modelRedProgressValue.setValue(((int) (modelRedProgressValueToInt)));
                }
            }
        }
    };
    /**
     * Same write-back as the red listener, for the green slider and model.greenProgressValue; the
     * resulting LiveData change sets flag 0x8.
     */
    private InverseBindingListener mboundView8androidProgressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.greenProgressValue.toInt()
            //         is model.greenProgressValue.setValue(progress)
            int modelGreenProgressValueToInt = mboundView8.getProgress();
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            nl.valneno.nummi.viewmodels.CustomizeTileViewModel model = mModel;
            // model.greenProgressValue
            androidx.lifecycle.MutableLiveData<java.lang.Integer> modelGreenProgressValue = null;
            // model.greenProgressValue != null
            boolean modelGreenProgressValueJavaLangObjectNull1 = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelGreenProgressValue = model.getGreenProgressValue();

                modelGreenProgressValueJavaLangObjectNull1 = (modelGreenProgressValue) != (null);
                if (modelGreenProgressValueJavaLangObjectNull1) {




                    modelGreenProgressValue.setValue(((int) (modelGreenProgressValueToInt)));
                }
            }
        }
    };
    /**
     * Same write-back for the blue slider and model.blueProgressValue, whose change sets flag
     * 0x20; the locals are declared in a different order than in the other two listeners, with no
     * effect on behaviour.
     */
    private InverseBindingListener mboundView9androidProgressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.blueProgressValue.toInt()
            //         is model.blueProgressValue.setValue(progress)
            int modelBlueProgressValueToInt = mboundView9.getProgress();
            // model
            nl.valneno.nummi.viewmodels.CustomizeTileViewModel model = mModel;
            // model.blueProgressValue
            androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBlueProgressValue = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.blueProgressValue != null
            boolean modelBlueProgressValueJavaLangObjectNull1 = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelBlueProgressValue = model.getBlueProgressValue();

                modelBlueProgressValueJavaLangObjectNull1 = (modelBlueProgressValue) != (null);
                if (modelBlueProgressValueJavaLangObjectNull1) {




                    modelBlueProgressValue.setValue(((int) (modelBlueProgressValueToInt)));
                }
            }
        }
    };

    /**
     * Collects the views of an inflated root into a 15-element array with mapBindings, using the
     * include and id tables above, then passes it to the private constructor.
     */
    public FragmentCustomizeTileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 6 as the local field count, one for each id that onFieldChange handles (0 to 5), then
     * the views in the base constructor's parameter order. invalidateAll at the end schedules the
     * first full bind.
     */
    private FragmentCustomizeTileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (nl.valneno.nummi.views.TileView) bindings[2]
            , (nl.valneno.nummi.views.TileView) bindings[3]
            , (nl.valneno.nummi.views.TileView) bindings[4]
            , (nl.valneno.nummi.views.TileView) bindings[5]
            , (nl.valneno.nummi.databinding.LayoutOptionsHeaderBinding) bindings[11]
            , (nl.valneno.nummi.databinding.LayoutOptionsHeaderBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Bound views carried tags so mapBindings could find them; once found, those tags are
        // reset to null.
        this.customTile1.setTag(null);
        this.customTile2.setTag(null);
        this.customTile3.setTag(null);
        this.customTile4.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.SeekBar) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.SeekBar) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.SeekBar) bindings[9];
        this.mboundView9.setTag(null);
        this.rowTitle.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only flag 0x80, the full-invalidation bit. Every mask tested in executeBindings
     * contains it, so the next pass recomputes all values and also runs the one-time setup.
     * Assigning instead of OR-ing loses nothing, since 0x80 already covers every other group. Both
     * included headers are invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        customTileFontHeader.invalidateAll();
        customTileColorHeader.invalidateAll();
        requestRebind();
    }

    /**
     * True if any own dirty bit is set or either included header still has pending bindings; the
     * own check uses the same lock as every writer of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (customTileFontHeader.hasPendingBindings()) {
            return true;
        }
        if (customTileColorHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes variable id 19 to setModel and reports true; any other id is ignored and reported as
     * not set. A value of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setModel((nl.valneno.nummi.viewmodels.CustomizeTileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets flag 0x40, which each data mask (0xc1, 0xc2, 0xc8, 0xe0) contains,
     * so all four values are reread from the new model. It does not set 0x80, so tile ids, header
     * names and slider listeners are not set up again. A null model is accepted and the sliders
     * then move to 0.
     */
    @Override
    public void setModel(@Nullable nl.valneno.nummi.viewmodels.CustomizeTileViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both included headers, so LiveData they observe follows the same
     * lifecycle as this binding's own.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        customTileFontHeader.setLifecycleOwner(lifecycleOwner);
        customTileColorHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches on the local field id given to updateLiveDataRegistration in executeBindings: 0
     * red, 1 font, 3 green, 5 blue. Ids 2 and 4 receive the two included header bindings.
     * Returning true makes the caller request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelRedProgressValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelSelectedFont((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCustomTileFontHeader((nl.valneno.nummi.databinding.LayoutOptionsHeaderBinding) object, fieldId);
            case 3 :
                return onChangeModelGreenProgressValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeCustomTileColorHeader((nl.valneno.nummi.databinding.LayoutOptionsHeaderBinding) object, fieldId);
            case 5 :
                return onChangeModelBlueProgressValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a change of the whole object, sets flag 0x1; any other id returns false, so
     * no rebind is requested.
     */
    private boolean onChangeModelRedProgressValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelRedProgressValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with flag 0x2, which rebuilds the title text.
     */
    private boolean onChangeModelSelectedFont(androidx.lifecycle.MutableLiveData<java.lang.String> ModelSelectedFont, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 0x4, which no branch of executeBindings tests. The bit only keeps
     * hasPendingBindings true until the next pass clears it, and the header refreshes itself
     * through executeBindingsOn.
     */
    private boolean onChangeCustomTileFontHeader(nl.valneno.nummi.databinding.LayoutOptionsHeaderBinding CustomTileFontHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with flag 0x8, which rereads the green value.
     */
    private boolean onChangeModelGreenProgressValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelGreenProgressValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 0x10, handled like 0x4 for the other header.
     */
    private boolean onChangeCustomTileColorHeader(nl.valneno.nummi.databinding.LayoutOptionsHeaderBinding CustomTileColorHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with flag 0x20, which rereads the blue value.
     */
    private boolean onChangeModelBlueProgressValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBlueProgressValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so changes that arrive while views update set
     * fresh bits for another pass. Values are computed first, then written to views, then the
     * headers bind. Example: a red LiveData change sets 0x1. Both 0x1 & 0xeb and 0x1 & 0xc1 are
     * nonzero, the other masks give 0, and only the red slider is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelRedProgressValueGet = null;
        java.lang.Integer modelGreenProgressValueGet = null;
        int modelRedProgressValueToInt = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelGreenProgressValue = null;
        int modelGreenProgressValueToInt = 0;
        java.lang.Integer modelBlueProgressValueGet = null;
        java.lang.String rowTitleAndroidStringFont = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBlueProgressValue = null;
        nl.valneno.nummi.viewmodels.CustomizeTileViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelSelectedFont = null;
        int modelBlueProgressValueToInt = 0;
        java.lang.String modelSelectedFontGetRowTitleAndroidStringFont = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelRedProgressValue = null;

        // 0xeb is 0xc1 | 0xc2 | 0xc8 | 0xe0, so a pass with only header bits 0x4 or 0x10 set skips
        // every model read.
        if ((dirtyFlags & 0xebL) != 0) {


            // Red is recomputed on its own flag 0x1, on a new model (0x40) or on full invalidation
            // (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (model != null) {
                        // read model.redProgressValue
                        modelRedProgressValue = model.getRedProgressValue();
                    }
                    // Registers the red LiveData under local field 0 so its changes come back
                    // through onFieldChange case 0. It is called even with null, so the slot
                    // tracks the current model's LiveData.
                    updateLiveDataRegistration(0, modelRedProgressValue);


                // A missing LiveData or a null value leaves the Integer null, and safeUnbox turns
                // that into 0.
                if (modelRedProgressValue != null) {
                    // read model.redProgressValue.getValue()
                    modelRedProgressValueGet = modelRedProgressValue.getValue();
                }


                // read safeUnbox(model.redProgressValue.getValue())
                modelRedProgressValueToInt = androidx.databinding.ViewDataBinding.safeUnbox(modelRedProgressValueGet);
            }
            // The title is recomputed on flag 0x2, 0x40 or 0x80; its text is the font_ string
            // resource followed by the selected font value.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (model != null) {
                        // read model.selectedFont
                        modelSelectedFont = model.getSelectedFont();
                    }
                    // Field id 1 matches onFieldChange case 1.
                    updateLiveDataRegistration(1, modelSelectedFont);


                if (modelSelectedFont != null) {
                    // read model.selectedFont.getValue()
                    modelSelectedFontGetRowTitleAndroidStringFont = modelSelectedFont.getValue();
                }


                    // read rowTitle.getResources().getString(R.string.font_) + model.selectedFont.getValue()
                    rowTitleAndroidStringFont = (rowTitle.getResources().getString(R.string.font_)) + (modelSelectedFontGetRowTitleAndroidStringFont);
            }
            // Green is recomputed on flag 0x8, 0x40 or 0x80 and is registered under field id 3.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (model != null) {
                        // read model.greenProgressValue
                        modelGreenProgressValue = model.getGreenProgressValue();
                    }
                    updateLiveDataRegistration(3, modelGreenProgressValue);


                if (modelGreenProgressValue != null) {
                    // read model.greenProgressValue.getValue()
                    modelGreenProgressValueGet = modelGreenProgressValue.getValue();
                }


                // read safeUnbox(model.greenProgressValue.getValue())
                modelGreenProgressValueToInt = androidx.databinding.ViewDataBinding.safeUnbox(modelGreenProgressValueGet);
            }
            // Blue is recomputed on flag 0x20, 0x40 or 0x80 (0xe0) and is registered under field
            // id 5.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (model != null) {
                        // read model.blueProgressValue
                        modelBlueProgressValue = model.getBlueProgressValue();
                    }
                    updateLiveDataRegistration(5, modelBlueProgressValue);


                if (modelBlueProgressValue != null) {
                    // read model.blueProgressValue.getValue()
                    modelBlueProgressValueGet = modelBlueProgressValue.getValue();
                }


                // read safeUnbox(model.blueProgressValue.getValue())
                modelBlueProgressValueToInt = androidx.databinding.ViewDataBinding.safeUnbox(modelBlueProgressValueGet);
            }
        }

        // One-time setup that runs only on full invalidation (0x80): fixed ids for the four
        // preview tiles, header titles from string resources, and the three inverse listeners.
        // setModel alone never reaches this branch.
        if ((dirtyFlags & 0x80L) != 0) {

            nl.valneno.nummi.adapter.TileViewBindingAdapterKt.setTileId(this.customTile1, "b1");
            nl.valneno.nummi.adapter.TileViewBindingAdapterKt.setTileId(this.customTile2, "y5");
            nl.valneno.nummi.adapter.TileViewBindingAdapterKt.setTileId(this.customTile3, "g9");
            nl.valneno.nummi.adapter.TileViewBindingAdapterKt.setTileId(this.customTile4, "r13");
            this.customTileColorHeader.setHeaderName(getRoot().getResources().getString(R.string.change_background_color));
            this.customTileFontHeader.setHeaderName(getRoot().getResources().getString(R.string.change_font));
        // Only the inverse listener is wired. The start, stop and plain progress callbacks are
        // null, and the adapter forwards each progress change to the listener.
        androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.mboundView7, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged)null, mboundView7androidProgressAttrChanged);
        androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.mboundView8, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged)null, mboundView8androidProgressAttrChanged);
        androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.mboundView9, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged)null, mboundView9androidProgressAttrChanged);
        }
        // Each write below tests the same mask as the computation of its value above, so a view is
        // written only in a pass that recomputed that value. Otherwise the local would still hold
        // its default 0 or null.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.mboundView7, modelRedProgressValueToInt);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.mboundView8, modelGreenProgressValueToInt);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.mboundView9, modelBlueProgressValueToInt);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTitle, rowTitleAndroidStringFont);
        }
        // Included headers bind last, after this pass may have set their header names.
        executeBindingsOn(customTileFontHeader);
        executeBindingsOn(customTileColorHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.redProgressValue
        flag 1 (0x2L): model.selectedFont
        flag 2 (0x4L): customTileFontHeader
        flag 3 (0x8L): model.greenProgressValue
        flag 4 (0x10L): customTileColorHeader
        flag 5 (0x20L): model.blueProgressValue
        flag 6 (0x40L): model
        flag 7 (0x80L): null
    flag mapping end*/
}
