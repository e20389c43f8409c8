/*
 * Drives the game start screen from a GameStartViewModel and a showPowerPlay flag, and records
 * what changed in a bitmask of dirty flags. Setters and LiveData change callbacks only set bits
 * and request a rebind. Later, executeBindings snapshots and clears the mask under the lock,
 * re-reads the busy, opponents, gameMode and friends LiveData whose bits demand it, and pushes
 * visibility, enabled state and data into the views. Each LiveData read goes through
 * updateLiveDataRegistration, so later value changes come back through onFieldChange under that
 * slot number. Invalidation, pending checks, the lifecycle owner and execution are all passed down
 * to the four included bindings.
 */
package nl.valneno.nummi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import nl.valneno.nummi.R;
import nl.valneno.nummi.adapter.ViewBindingAdapterKt;
import nl.valneno.nummi.models.GameMode;
import nl.valneno.nummi.models.User;
import nl.valneno.nummi.viewmodels.GameStartViewModel;

public class FragmentGameStartBindingImpl extends FragmentGameStartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout resolves into 18 slots. Container slot 4 holds the three opponent includes in
        // slots 12 to 14, and container slot 6 holds the random opponent row in slot 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(4, 
            new String[] {"layout_game_start_opponent", "layout_game_start_opponent", "layout_game_start_opponent"},
            new int[] {12, 13, 14},
            new int[] {R.layout.layout_game_start_opponent,
                R.layout.layout_game_start_opponent,
                R.layout.layout_game_start_opponent});
        sIncludes.setIncludes(6, 
            new String[] {"row_friend"},
            new int[] {15},
            new int[] {R.layout.row_friend});
        // These two buttons are located by view id rather than by tag and land in slots 16 and 17.
        // They are kept only in the base class fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inviteFriendsButton, 16);
        sViewsWithIds.put(R.id.lowerInviteFriendsButton, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    /**
     * mapBindings walks the inflated tree once and fills the 18-slot array, using the include and
     * id tables built above.
     */
    public FragmentGameStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The value 8 is the number of observed local fields, matching cases 0 to 7 in onFieldChange.
     * Slots 11, 3, 16, 12, 13, 14, 15, 17 and 9 feed the public base fields in constructor order.
     */
    private FragmentGameStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.Button) bindings[16]
            , (nl.valneno.nummi.databinding.LayoutGameStartOpponentBinding) bindings[12]
            , (nl.valneno.nummi.databinding.LayoutGameStartOpponentBinding) bindings[13]
            , (nl.valneno.nummi.databinding.LayoutGameStartOpponentBinding) bindings[14]
            , (nl.valneno.nummi.databinding.RowFriendBinding) bindings[15]
            , (android.widget.Button) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // Clears the tag each view carried so mapBindings could place it in its slot.
        this.buttonGameStart.setTag(null);
        this.gameModeSwitch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerViewFriends.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets every view, including the
        // one-off setup gated on 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x400 is part of every update mask in
                // executeBindings, so no other pending bit adds anything.
                mDirtyFlags = 0x400L;
        }
        layoutOpponent1.invalidateAll();
        layoutOpponent2.invalidateAll();
        layoutOpponent3.invalidateAll();
        layoutRandomOpponent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own mask first, then each included binding in turn, and returns true on the
        // first one with work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutOpponent1.hasPendingBindings()) {
            return true;
        }
        if (layoutOpponent2.hasPendingBindings()) {
            return true;
        }
        if (layoutOpponent3.hasPendingBindings()) {
            return true;
        }
        if (layoutRandomOpponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids follow the comment below. Any other id leaves variables untouched and returns
        // false, so the caller knows this binding has no such variable. A value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        // 29: showPowerPlay, 45: viewModel
        if (29 == variableId) {
            setShowPowerPlay((Boolean) variable);
        }
        else if (45 == variableId) {
            setViewModel((nl.valneno.nummi.viewmodels.GameStartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowPowerPlay(@Nullable Boolean ShowPowerPlay) {
        // The field is written before bit 0x100 is set, so a rebind that sees the bit also sees
        // the new value.
        this.mShowPowerPlay = ShowPowerPlay;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(29);
        // Only schedules the rebind; executeBindings applies 0x100 through the 0x500 masks.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable nl.valneno.nummi.viewmodels.GameStartViewModel ViewModel) {
        // Bit 0x200 sits in every view model mask, so a new view model forces all of its LiveData
        // to be re-read and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is forwarded to each included binding so they observe on the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutOpponent1.setLifecycleOwner(lifecycleOwner);
        layoutOpponent2.setLifecycleOwner(lifecycleOwner);
        layoutOpponent3.setLifecycleOwner(lifecycleOwner);
        layoutRandomOpponent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 3, 4 and 6 are the LiveData registered in executeBindings, and 1, 2, 5 and 7
        // are the included bindings. Each handler reacts only to fieldId 0: it ORs its own bit
        // (busy 0x1, random row 0x2, opponent2 0x4, opponents 0x8, friends 0x10, opponent3 0x20,
        // gameMode 0x40, opponent1 0x80) and returns true so a rebind follows. An unknown slot or
        // any other fieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBusy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLayoutRandomOpponent((nl.valneno.nummi.databinding.RowFriendBinding) object, fieldId);
            case 2 :
                return onChangeLayoutOpponent2((nl.valneno.nummi.databinding.LayoutGameStartOpponentBinding) object, fieldId);
            case 3 :
                return onChangeViewModelOpponents((androidx.lifecycle.MutableLiveData<java.util.List<nl.valneno.nummi.models.User>>) object, fieldId);
            case 4 :
                return onChangeViewModelFriends((androidx.lifecycle.MutableLiveData<java.util.List<nl.valneno.nummi.models.User>>) object, fieldId);
            case 5 :
                return onChangeLayoutOpponent3((nl.valneno.nummi.databinding.LayoutGameStartOpponentBinding) object, fieldId);
            case 6 :
                return onChangeViewModelGameMode((androidx.lifecycle.MutableLiveData<nl.valneno.nummi.models.GameMode>) object, fieldId);
            case 7 :
                return onChangeLayoutOpponent1((nl.valneno.nummi.databinding.LayoutGameStartOpponentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBusy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRandomOpponent(nl.valneno.nummi.databinding.RowFriendBinding LayoutRandomOpponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutOpponent2(nl.valneno.nummi.databinding.LayoutGameStartOpponentBinding LayoutOpponent2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpponents(androidx.lifecycle.MutableLiveData<java.util.List<nl.valneno.nummi.models.User>> ViewModelOpponents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFriends(androidx.lifecycle.MutableLiveData<java.util.List<nl.valneno.nummi.models.User>> ViewModelFriends, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutOpponent3(nl.valneno.nummi.databinding.LayoutGameStartOpponentBinding LayoutOpponent3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameMode(androidx.lifecycle.MutableLiveData<nl.valneno.nummi.models.GameMode> ViewModelGameMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutOpponent1(nl.valneno.nummi.databinding.LayoutGameStartOpponentBinding LayoutOpponent1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits read below are 0x1 to 0x80 from onFieldChange, plus 0x100 showPowerPlay, 0x200
        // viewModel and 0x400 everything. Bits from 0x800 upward are derived locally during this
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and zeroed in one locked step, so a change that arrives while
            // views update sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean showPowerPlay = mShowPowerPlay;
        GameStartViewModel viewModel = mViewModel;
        // read !showPowerPlay
        boolean notShowPowerPlay = (dirtyFlags & 0x500L) != 0 ? !ViewDataBinding.safeUnbox(showPowerPlay) : false;
        List<User> viewModelFriendsValue = null;
        MutableLiveData<Boolean> viewModelBusy = null;
        Boolean viewModelBusyValue = null;
        boolean notViewModelBusy = false;
        List<User> viewModelOpponentsValue = null;
        boolean hasOpponents = false;
        MutableLiveData<GameMode> viewModelGameMode = null;
        GameMode viewModelGameModeValue = null;
        boolean gameModeNormal = false;
        boolean gameModePowerPlay = false;

        // 0x659 gathers every bit that needs a LiveData read. Friends (0x10) and busy (0x1) also
        // fall into 0x651, so those changes re-read gameMode, which the no-friends decision needs.
        if ((dirtyFlags & 0x659L) != 0) {
            if ((dirtyFlags & 0x641L) != 0) {
                if (viewModel != null) {
                    // read viewModel.busy
                    viewModelBusy = viewModel.getBusy();
                }
                // Registers busy under slot 0, which onFieldChange maps back to bit 0x1.
                updateLiveDataRegistration(0, viewModelBusy);
                if (viewModelBusy != null) {
                    // read viewModel.busy.getValue()
                    viewModelBusyValue = viewModelBusy.getValue();
                }
                // read !ViewModelBusy.getValue().booleanValue()
                notViewModelBusy = !ViewDataBinding.safeUnbox(viewModelBusyValue);
                if (notViewModelBusy) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x648L) != 0) {
                MutableLiveData<List<User>> viewModelOpponents = null;
                if (viewModel != null) {
                    // read viewModel.opponents
                    viewModelOpponents = viewModel.getOpponents();
                }
                // Registers opponents under slot 3, which maps back to bit 0x8.
                updateLiveDataRegistration(3, viewModelOpponents);
                if (viewModelOpponents != null) {
                    // read viewModel.opponents.getValue()
                    viewModelOpponentsValue = viewModelOpponents.getValue();
                }
                // read ViewModelOpponents.getValue().size() > 0
                hasOpponents = (viewModelOpponentsValue != null ? viewModelOpponentsValue.size() : 0) > 0;
                if (hasOpponents) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x651L) != 0) {
                if (viewModel != null) {
                    // read viewModel.gameMode
                    viewModelGameMode = viewModel.getGameMode();
                }
                // Registers gameMode under slot 6, which maps back to bit 0x40.
                updateLiveDataRegistration(6, viewModelGameMode);
                if (viewModelGameMode != null) {
                    // read viewModel.gameMode.getValue()
                    viewModelGameModeValue = viewModelGameMode.getValue();
                }
                // read ViewModelGameMode.getValue() == GameMode.NORMAL
                gameModeNormal = viewModelGameModeValue == GameMode.NORMAL;
                if (gameModeNormal) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                // read ViewModelGameMode.getValue() == GameMode.POWER_PLAY
                gameModePowerPlay = (dirtyFlags & 0x640L) != 0 && viewModelGameModeValue == GameMode.POWER_PLAY;
            }
        }
        // normal mode needs the busy state as well
        if ((dirtyFlags & 0x40000L) != 0) {
            // Busy is re-read because the earlier read runs only under 0x641. For example, when
            // only friends changed (0x10), this is where notViewModelBusy comes from for
            // normalAndNotBusy.
            if (viewModel != null) {
                viewModelBusy = viewModel.getBusy();
            }
            updateLiveDataRegistration(0, viewModelBusy);
            if (viewModelBusy != null) {
                viewModelBusyValue = viewModelBusy.getValue();
            }
            notViewModelBusy = !ViewDataBinding.safeUnbox(viewModelBusyValue);
            // The busy branch bits are only recorded when a busy-related bit was dirty.
            if ((dirtyFlags & 0x641L) != 0) {
                if (notViewModelBusy) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // without opponents the game mode decides whether the game can start
        if ((dirtyFlags & 0x8000L) != 0) {
            // Runs when the opponent list is empty. It needs the mode even if gameMode did not
            // change, because it decides whether the start button can be enabled.
            if (viewModel != null) {
                viewModelGameMode = viewModel.getGameMode();
            }
            updateLiveDataRegistration(6, viewModelGameMode);
            // If the LiveData is null this falls back to the value read earlier, which is null
            // unless the gameMode block ran, so the result is false.
            gameModePowerPlay = (viewModelGameMode != null ? viewModelGameMode.getValue() : viewModelGameModeValue) == GameMode.POWER_PLAY;
        }
        // read ViewModelOpponents.getValue().size() > 0 ? true : ViewModelGameMode.getValue() == GameMode.POWER_PLAY
        boolean buttonGameStartEnabled = (dirtyFlags & 0x648L) != 0 ? (hasOpponents ? true : gameModePowerPlay) : false;
        // 0x651 is the same mask as the gameMode block, so gameModeNormal is current whenever this
        // is non-zero.
        long dirtyNormalFlags = dirtyFlags & 0x651L;
        boolean normalAndNotBusy;
        if (dirtyNormalFlags != 0) {
            // read ViewModelGameMode.getValue() == GameMode.NORMAL ? !ViewModelBusy.getValue().booleanValue() : false
            normalAndNotBusy = gameModeNormal ? notViewModelBusy : false;
            if (normalAndNotBusy) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        else {
            normalAndNotBusy = false;
        }
        long dirtyFriendsListFlags = dirtyFlags & 0x641L;
        // Parsed as (dirty and not busy) ? gameModeNormal : false. The list shows only in NORMAL
        // mode while not busy; for example, busy true hides it in every mode.
        boolean recyclerViewFriendsVisible = dirtyFriendsListFlags != 0 && notViewModelBusy ? gameModeNormal : false;
        boolean noFriendsVisible;
        if ((dirtyFlags & 0x1000L) != 0) {
            MutableLiveData<List<User>> viewModelFriends = null;
            // Friends are read and registered under slot 4 only on the 0x1000 path, that is, in
            // NORMAL mode while not busy.
            if (viewModel != null) {
                // read viewModel.friends
                viewModelFriends = viewModel.getFriends();
            }
            updateLiveDataRegistration(4, viewModelFriends);
            if (viewModelFriends != null) {
                // read viewModel.friends.getValue()
                viewModelFriendsValue = viewModelFriends.getValue();
            }
            // read ViewModelFriends.getValue().size() == 0
            noFriendsVisible = (viewModelFriendsValue != null ? viewModelFriendsValue.size() : 0) == 0;
        }
        else {
            noFriendsVisible = false;
        }
        long dirtyNoFriendsFlags = dirtyFlags & 0x651L;
        // Forces the no-friends view hidden unless the screen is in NORMAL mode and not busy,
        // whatever the friends list holds.
        if (dirtyNoFriendsFlags == 0 || !normalAndNotBusy) {
            noFriendsVisible = false;
        }
        if ((dirtyFlags & 0x648L) != 0) {
            // Gated by the same 0x648 mask as the computed value, so the default false above is
            // never applied.
            this.buttonGameStart.setEnabled(buttonGameStartEnabled);
        }
        // The tab switch and mboundView2 follow the flag, and mboundView1 takes its negation, so
        // exactly one of the two texts shows.
        if ((dirtyFlags & 0x500L) != 0) {
            ViewBindingAdapterKt.setVisible(this.gameModeSwitch, showPowerPlay);
            ViewBindingAdapterKt.setVisible(this.mboundView1, notShowPowerPlay);
            ViewBindingAdapterKt.setVisible(this.mboundView2, showPowerPlay);
        }
        // One-off setup on a full invalidation only. It gives the three opponent slots indexes 0,
        // 1 and 2 and sets the random opponent row to unselected with the random_opponent string
        // as its name.
        if ((dirtyFlags & 0x400L) != 0) {
            this.layoutOpponent1.setIndex(0);
            this.layoutOpponent2.setIndex(1);
            this.layoutOpponent3.setIndex(2);
            this.layoutRandomOpponent.setIsSelected(false);
            this.layoutRandomOpponent.setUserName(getRoot().getResources().getString(R.string.random_opponent));
        }
        // The same list reference goes to all three opponent layouts; the index set above is what
        // sets them apart here.
        if ((dirtyFlags & 0x608L) != 0) {
            this.layoutOpponent1.setOpponents(viewModelOpponentsValue);
            this.layoutOpponent2.setOpponents(viewModelOpponentsValue);
            this.layoutOpponent3.setOpponents(viewModelOpponentsValue);
        }
        // POWER_PLAY shows mboundView10 and mboundView5, and NORMAL shows mboundView4 and
        // mboundView6.
        if ((dirtyFlags & 0x640L) != 0) {
            ViewBindingAdapterKt.setVisible(this.mboundView10, gameModePowerPlay);
            ViewBindingAdapterKt.setVisible(this.mboundView4, gameModeNormal);
            ViewBindingAdapterKt.setVisible(this.mboundView5, gameModePowerPlay);
            ViewBindingAdapterKt.setVisible(this.mboundView6, gameModeNormal);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // The progress bar gets the raw boxed busy value, not the unboxed flag.
            ViewBindingAdapterKt.setVisible(this.mboundView7, viewModelBusyValue);
        }
        if (dirtyNoFriendsFlags != 0) {
            ViewBindingAdapterKt.setVisible(this.mboundView8, noFriendsVisible);
        }
        if (dirtyFriendsListFlags != 0) {
            ViewBindingAdapterKt.setVisible(this.recyclerViewFriends, recyclerViewFriendsVisible);
        }
        // Included bindings run after the values above are pushed into them, so they bind with the
        // current index and opponents in the same frame.
        executeBindingsOn(layoutOpponent1);
        executeBindingsOn(layoutOpponent2);
        executeBindingsOn(layoutOpponent3);
        executeBindingsOn(layoutRandomOpponent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
