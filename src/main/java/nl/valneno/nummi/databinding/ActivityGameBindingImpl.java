/*
 * Binds the game screen's timer TextView to the GameViewModel and forwards lifecycle, invalidation
 * and rebinding to the included game-ended binding. Changes come from setModel or from three
 * observed MutableLiveData values, and each sets a bit in mDirtyFlags under this object's lock.
 * executeBindings then snapshots and clears the mask and recomputes only the outputs whose input
 * bits are set. The timer text, the turn styling and the visibility all go to the same TextView.
 * The visibility also depends on the game's state, which is read only when a timer string exists.
 */
package nl.valneno.nummi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.valneno.nummi.R;

public class ActivityGameBindingImpl extends ActivityGameBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots in total. The include sits inside the view at slot 0, and
        // its binding occupies slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_game_ended"},
            new int[] {2},
            new int[] {R.layout.layout_game_ended});
        // Views that have ids but no expressions are found by id at fixed slots 3 to 6. Slot 1,
        // the timer text, is found through its binding tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rackView, 3);
        sViewsWithIds.put(R.id.more_tiles_1, 4);
        sViewsWithIds.put(R.id.more_tiles_2, 5);
        sViewsWithIds.put(R.id.boardView, 6);
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 covers LiveData slots 0 to 2, registered in executeBindings,
        // plus slot 3 for the nested binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (nl.valneno.nummi.views.BoardView) bindings[6]
            , (nl.valneno.nummi.databinding.LayoutGameEndedBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (nl.valneno.nummi.views.RackView) bindings[3]
            );
        this.gameView.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of the 0x37, 0x31, 0x36 and 0x32 masks, so a full invalidation
                // recomputes the text, the styling and the visibility. The game is reread only if
                // the timer string turns out to be non-null.
                mDirtyFlags = 0x20L;
        }
        // The nested binding keeps its own dirty state, so it has to be invalidated separately.
        gameEndedView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the game-ended binding counts as pending here too.
        if (gameEndedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 19 returns false and changes nothing.
        if (19 == variableId) {
            setModel((nl.valneno.nummi.viewmodels.GameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable nl.valneno.nummi.viewmodels.GameViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x10 falls in both the 0x31 and 0x36 masks, so a new model makes both LiveData
            // groups be reread and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData observers follow the same
        // lifecycle.
        gameEndedView.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateLiveDataRegistration calls: 0 is isMyTurn, 1 is timerString
        // and 2 is game, while 3 is the nested binding. A true return tells the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsMyTurn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelTimerString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelGame((androidx.lifecycle.MutableLiveData<nl.valneno.nummi.models.Game>) object, fieldId);
            case 3 :
                return onChangeGameEndedView((nl.valneno.nummi.databinding.LayoutGameEndedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsMyTurn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsMyTurn, int fieldId) {
        // A LiveData change arrives with fieldId 0, the whole-value id; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTimerString(androidx.lifecycle.MutableLiveData<java.lang.String> ModelTimerString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGame(androidx.lifecycle.MutableLiveData<nl.valneno.nummi.models.Game> ModelGame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGameEndedView(nl.valneno.nummi.databinding.LayoutGameEndedBinding GameEndedView, int fieldId) {
        // 0x8 appears in none of the masks in executeBindings. Such a change therefore only leads
        // to the trailing executeBindingsOn call for the nested binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change flagged while the bindings run
        // therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsMyTurn = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelTimerString = null;
        nl.valneno.nummi.viewmodels.GameViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<nl.valneno.nummi.models.Game> modelGame = null;
        java.lang.Boolean modelIsMyTurnGetValue = null;
        java.lang.String modelTimerStringGetValue = null;
        boolean modelGameModelStateNummiModelsGameStateSTARTED = false;
        boolean modelIsConnected1 = false;
        nl.valneno.nummi.models.Game modelGameGetValue = null;
        boolean modelIsConnected = false;
        nl.valneno.nummi.models.Game.State modelGameModelState = null;

        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.isMyTurn
                        modelIsMyTurn = model.isMyTurn();
                    }
                    // Re-registering slot 0 moves the observer to the current LiveData, or drops
                    // it when the model or its isMyTurn is null.
                    updateLiveDataRegistration(0, modelIsMyTurn);


                    if (modelIsMyTurn != null) {
                        // read model.isMyTurn.getValue()
                        modelIsMyTurnGetValue = modelIsMyTurn.getValue();
                    }
            }
            // 0x36 covers timerString, game, model and full invalidation, because the visibility
            // below needs the timer and the game together.
            if ((dirtyFlags & 0x36L) != 0) {

                    if (model != null) {
                        // read model.timerString
                        modelTimerString = model.getTimerString();
                    }
                    updateLiveDataRegistration(1, modelTimerString);


                    if (modelTimerString != null) {
                        // read model.timerString.getValue()
                        modelTimerStringGetValue = modelTimerString.getValue();
                    }


                    // read model.timerString.getValue() != null
                    modelIsConnected = modelTimerStringGetValue != null;
                // Choosing 0x80 or 0x40 records whether a timer value exists, so the game block
                // below runs only when it does. Example: a timer update sets 0x2. Since 0x2 & 0x36
                // is non-zero, the value is read; if it is non-null, 0x80 is set and the game
                // state is read again.
                if((dirtyFlags & 0x36L) != 0) {
                    if(modelIsConnected) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // Reached only when a timer string exists. Otherwise the game LiveData is neither read nor
        // re-registered, and the STARTED check stays false.
        if ((dirtyFlags & 0x80L) != 0) {

                if (model != null) {
                    // read model.game
                    modelGame = model.getGame();
                }
                updateLiveDataRegistration(2, modelGame);


                if (modelGame != null) {
                    // read model.game.getValue()
                    modelGameGetValue = modelGame.getValue();
                }


                if (modelGameGetValue != null) {
                    // read model.game.gameState
                    modelGameModelState = modelGameGetValue.getGameState();
                }


                // read model.game.gameState == State.STARTED
                modelGameModelStateNummiModelsGameStateSTARTED = (modelGameModelState) == (nl.valneno.nummi.models.Game.State.STARTED);
        }

        if ((dirtyFlags & 0x36L) != 0) {
                // visible only while a timer string is present and the game has started
                modelIsConnected1 = ((modelIsConnected) ? (modelGameModelStateNummiModelsGameStateSTARTED) : (false));
        }
        // 0x32 leaves out 0x4, so a game change does not rewrite the text. A null timer value is
        // passed on as null.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTimerStringGetValue);
        }
        // The turn styling depends only on isMyTurn, the model and full invalidation; a null
        // Boolean is handed to setGameMode unchanged.
        if ((dirtyFlags & 0x31L) != 0) {

            nl.valneno.nummi.adapter.TextViewBindingAdapterKt.setGameMode(this.mboundView1, modelIsMyTurnGetValue);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            nl.valneno.nummi.adapter.ViewBindingAdapterKt.setVisible(this.mboundView1, modelIsConnected1);
        }
        // Runs the nested binding's pending work in the same pass, after this binding's own view
        // is updated.
        executeBindingsOn(gameEndedView);
    }
    /* dirty flags
        0x1L: model.isMyTurn
        0x2L: model.timerString
        0x4L: model.game
        0x8L: gameEndedView
        0x10L: model
        0x20L: everything invalidated
        0x40L: model.timerString.getValue() is null
        0x80L: model.timerString.getValue() is not null
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
