/*
 * Binds the games screen. It locates every view of activity_games once and tracks changed inputs
 * in one bit mask. On each rebind it reads the view model's busy, startButtonColor and games
 * LiveData, which drive the five section headers, the empty view, the swipe-refresh list, the
 * progress bar and two button colours. Setters and LiveData callbacks only set bits and request a
 * rebind. executeBindings later takes and clears the mask under the object lock, recomputes just
 * the outputs whose bits are set, and then flushes the five included header bindings. Bit 0x80
 * means full refresh and is in every test mask.
 */
package nl.valneno.nummi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import nl.valneno.nummi.R;
import nl.valneno.nummi.adapter.ButtonViewAdapterKt;
import nl.valneno.nummi.adapter.ViewBindingAdapterKt;
import nl.valneno.nummi.data.UserRepository;
import nl.valneno.nummi.enums.GameSection;
import nl.valneno.nummi.interfaces.OnGameClickListener;
import nl.valneno.nummi.models.Game;
import nl.valneno.nummi.viewmodels.GamesFragmentViewModel;

public class ActivityGamesBindingImpl extends ActivityGamesBinding {

  /**
   * Describes the one include site: the view in slot 4 hosts five layout_games_header inclusions,
   * whose bindings land in slots 7 to 11 of the 19-slot array.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps the ids of views that need no binding expression to slots 12 to 18, so mapBindings can
   * place them in the same array.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(4, 
        new String[] {"layout_games_header", "layout_games_header", "layout_games_header", "layout_games_header", "layout_games_header"},
        new int[] {7, 8, 9, 10, 11},
        new int[] {R.layout.layout_games_header, R.layout.layout_games_header, R.layout.layout_games_header, R.layout.layout_games_header, R.layout.layout_games_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.inviteFriendsButton, 12);
    sViewsWithIds.put(R.id.nestedScrollView, 13);
    sViewsWithIds.put(R.id.invited_games_list, 14);
    sViewsWithIds.put(R.id.my_turn_games_list, 15);
    sViewsWithIds.put(R.id.not_my_turn_games_list, 16);
    sViewsWithIds.put(R.id.pending_games_list, 17);
    sViewsWithIds.put(R.id.ended_games_list, 18);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final RelativeLayout mboundView1;
  @NonNull
  private final LinearLayout mboundView4;
  /**
   * Header bindings for the invited, my-turn, not-my-turn and pending sections, matching the names
   * and showHeader sections assigned to them in executeBindings.
   */
  @NonNull
  private final LayoutGamesHeaderBinding mboundView41;
  @NonNull
  private final LayoutGamesHeaderBinding mboundView42;
  @NonNull
  private final LayoutGamesHeaderBinding mboundView43;
  @NonNull
  private final LayoutGamesHeaderBinding mboundView44;
  @NonNull
  private final ProgressBar mboundView6;

  // item status array
  private long mDirtyFlags = 0xffffffffffffffffL;
  
  /**
   * mapBindings walks root once and fills a 19-element array indexed by the slots above; the
   * private constructor then unpacks it by index.
   */
  public ActivityGamesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ActivityGamesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Four local fields are observed: busy (0), startButtonColor (1), endedGamesLayout (2) and
      // games (3), the slots handled in onFieldChange.
      super(bindingComponent, root, 4
      , (LayoutGamesHeaderBinding) bindings[11]
      , (RecyclerView) bindings[18]
      , (Button) bindings[12]
      , (RecyclerView) bindings[14]
      , (RecyclerView) bindings[15]
      , (NestedScrollView) bindings[13]
      , (MaterialButton) bindings[5]
      , (RecyclerView) bindings[16]
      , (RecyclerView) bindings[17]
      , (MaterialButton) bindings[2]
      , (SwipeRefreshLayout) bindings[3]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the tag removes the marker that mapBindings used to find this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView41 = (LayoutGamesHeaderBinding) bindings[7];
    // Each header becomes a child binding, so its pending work runs inside this binding's
    // executeBindings.
    setContainedBinding(this.mboundView41);
    this.mboundView42 = (LayoutGamesHeaderBinding) bindings[8];
    setContainedBinding(this.mboundView42);
    this.mboundView43 = (LayoutGamesHeaderBinding) bindings[9];
    setContainedBinding(this.mboundView43);
    this.mboundView44 = (LayoutGamesHeaderBinding) bindings[10];
    setContainedBinding(this.mboundView44);
    this.mboundView6 = (ProgressBar) bindings[6];
    this.mboundView6.setTag(null);
    this.newGameButton.setTag(null);
    this.startGameButton.setTag(null);
    this.swipeContainer.setTag(null);
    // Records this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Schedules the first full bind; until it runs, no view shows model data.
    invalidateAll();
  }

  /**
   * Sets the mask to just 0x80, the bit every test in executeBindings includes, so the next pass
   * recomputes every output; the field's initial all-ones value has the same effect. The included
   * headers are invalidated too so their own bindings refresh.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x80L;
    }
    mboundView41.invalidateAll();
    mboundView42.invalidateAll();
    mboundView43.invalidateAll();
    mboundView44.invalidateAll();
    endedGamesLayout.invalidateAll();
    requestRebind();
  }

  /**
   * True if this mask or any included header still has work; the lock guards only the read of the
   * mask.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView41.hasPendingBindings()) {
        return true;
    }
    if (mboundView42.hasPendingBindings()) {
        return true;
    }
    if (mboundView43.hasPendingBindings()) {
        return true;
    }
    if (mboundView44.hasPendingBindings()) {
        return true;
    }
    if (endedGamesLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Routes variable ids 19, 16 and 43 to the model, listener and user repository setters. Any
   * other id returns false, telling the caller this layout has no such variable. A value of the
   * wrong type throws ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (19 == variableId) {
      setModel((GamesFragmentViewModel) variable);
    }
    else if (16 == variableId) {
      setListener((OnGameClickListener) variable);
    }
    else if (43 == variableId) {
      setUserRepository((UserRepository) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x10 is part of every model-dependent mask (0x91, 0x92, 0x98, 0x99), so a new model
   * re-reads all three LiveData and moves the observers onto the new instances.
   */
  @Override
  public void setModel(@Nullable GamesFragmentViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  /**
   * Stores the listener without touching the mask or requesting a rebind; executeBindings never
   * reads it.
   */
  @Override
  public void setListener(@Nullable OnGameClickListener Listener) {
    this.mListener = Listener;
  }
  /**
   * Like setListener, it only stores the value, for getUserRepository to return.
   */
  @Override
  public void setUserRepository(@Nullable UserRepository UserRepository) {
    this.mUserRepository = UserRepository;
  }

  /**
   * Also hands the owner to each included header; LiveData registered through
   * updateLiveDataRegistration is observed only while an owner is set.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView41.setLifecycleOwner(lifecycleOwner);
    mboundView42.setLifecycleOwner(lifecycleOwner);
    mboundView43.setLifecycleOwner(lifecycleOwner);
    mboundView44.setLifecycleOwner(lifecycleOwner);
    endedGamesLayout.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * The slot chooses which bit to set, and a true result makes the superclass request a rebind;
   * unknown slots return false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModelBusy((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeModelStartButtonColor((MutableLiveData<String>) object, fieldId);
      case 2 :
        return onChangeEndedGamesLayout((LayoutGamesHeaderBinding) object, fieldId);
      case 3 :
        return onChangeModelGames((MutableLiveData<List<Game>>) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0, the whole-value change a LiveData reports, sets bit 0x1; any other id is
   * ignored and returns false.
   */
  private boolean onChangeModelBusy(MutableLiveData<Boolean> ModelBusy, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern for the colour LiveData, bit 0x2.
   */
  private boolean onChangeModelStartButtonColor(MutableLiveData<String> ModelStartButtonColor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern for the ended header binding, bit 0x4, which no output block in executeBindings
   * tests on its own.
   */
  private boolean onChangeEndedGamesLayout(LayoutGamesHeaderBinding EndedGamesLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern for the games list, bit 0x8.
   */
  private boolean onChangeModelGames(MutableLiveData<List<Game>> ModelGames, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Runs in two phases: read only the inputs whose bits are set, then write only the outputs whose
   * bits are set. For example, a busy-only change (0x1) updates the progress bar and both
   * visibility outputs but leaves the headers and button colours alone.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking a snapshot and clearing under the lock means a change that arrives mid-pass sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean modelBusyGetValue = null;
    MutableLiveData<Boolean> modelBusy = null;
    boolean Game_modelShowHeader_gamesGetValue_ENDED = false;
    GamesFragmentViewModel model = mModel;
    String modelStartButtonColorGetValue = null;
    MutableLiveData<String> modelStartButtonColor = null;
    boolean modelBusySafeUnbox = false;
    List<Game> modelGamesGetValue = null;
    MutableLiveData<List<Game>> modelGames = null;
    int modelGamesGetValue_size = 0;
    boolean modelGamesGetValue_isEmpty = false;
    boolean modelGamesGetValue_isNotEmpty = false;
    boolean Game_modelShowHeader_gamesGetValue_PENDING = false;
    boolean Game_modelShowHeader_gamesGetValue_INVITED = false;
    boolean Game_modelShowHeader_gamesGetValue_MY_TURN = false;
    boolean Game_modelShowHeader_gamesGetValue_NOT_MY_TURN = false;
    boolean notBusyWhenEmpty = false;
    boolean notBusyWhenNotEmpty = false;
    boolean emptyViewVisible = false;
    boolean gamesListVisible = false;

    // 0x9b combines the busy, colour, games, model and full-refresh bits.
    if ((dirtyFlags & 0x9bL) != 0) {


        if ((dirtyFlags & 0x91L) != 0) {

                if (model != null) {
                    // read model.busy
                    modelBusy = model.getBusy();
                }
                // Points observer slot 0 at the current busy LiveData, replacing the old one if
                // the model changed; null unregisters it.
                updateLiveDataRegistration(0, modelBusy);


                if (modelBusy != null) {
                    // read model.busy.getValue()
                    modelBusyGetValue = modelBusy.getValue();
                }
        }
        if ((dirtyFlags & 0x92L) != 0) {

                if (model != null) {
                    // read model.startButtonColor
                    modelStartButtonColor = model.getStartButtonColor();
                }
                // Same re-pointing for slot 1, the colour LiveData.
                updateLiveDataRegistration(1, modelStartButtonColor);


                if (modelStartButtonColor != null) {
                    // read model.startButtonColor.getValue()
                    modelStartButtonColorGetValue = modelStartButtonColor.getValue();
                }
        }


        // This branch also runs on a busy change (0x1 is in 0x99), because the empty-view and list
        // visibility combine the list size with busy.
        if ((dirtyFlags & 0x99L) != 0) {

                if (model != null) {
                    // read model.games
                    modelGames = model.getGames();
                }
                updateLiveDataRegistration(3, modelGames);


                if (modelGames != null) {
                    // read model.games.getValue()
                    modelGamesGetValue = modelGames.getValue();
                }


                // showHeader is asked only when the list, model or everything changed, not on a
                // busy-only pass. With a null model all five flags stay false, so every header is
                // hidden.
                if ((dirtyFlags & 0x98L) != 0) {

                        if (model != null) {
                            Game_modelShowHeader_gamesGetValue_ENDED = model.showHeader(modelGamesGetValue, GameSection.ENDED);
                            Game_modelShowHeader_gamesGetValue_PENDING = model.showHeader(modelGamesGetValue, GameSection.PENDING);
                            Game_modelShowHeader_gamesGetValue_INVITED = model.showHeader(modelGamesGetValue, GameSection.INVITED);
                            Game_modelShowHeader_gamesGetValue_MY_TURN = model.showHeader(modelGamesGetValue, GameSection.MY_TURN);
                            Game_modelShowHeader_gamesGetValue_NOT_MY_TURN = model.showHeader(modelGamesGetValue, GameSection.NOT_MY_TURN);
                        }
                }


                // A null list leaves size at 0 and counts as empty: isEmpty true, isNotEmpty
                // false.
                if (modelGamesGetValue != null) {
                    // read model.games.getValue().size()
                    modelGamesGetValue_size = modelGamesGetValue.size();
                }


                // read model.games.getValue().size() == 0
                modelGamesGetValue_isEmpty = (modelGamesGetValue_size) == (0);
                // read model.games.getValue().size() > 0
                modelGamesGetValue_isNotEmpty = (modelGamesGetValue_size) > (0);
                // Adds branch bits to the local mask: 0x800 when the list is empty, 0x200 when it
                // is not. These decide which ternary below needs busy. Example: three games give
                // size 3, isNotEmpty true, bit 0x200.
                if((dirtyFlags & 0x99L) != 0) {
                    if(modelGamesGetValue_isEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x99L) != 0) {
                    if(modelGamesGetValue_isNotEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
    }
    // the busy state only matters for the empty view and the list when there is something to decide
    if ((dirtyFlags & 0xa00L) != 0) {

            if (model != null) {
                // read model.busy
                modelBusy = model.getBusy();
            }
            updateLiveDataRegistration(0, modelBusy);


            if (modelBusy != null) {
                // read model.busy.getValue()
                modelBusyGetValue = modelBusy.getValue();
            }


            // read safeUnbox(model.busy.getValue())
            modelBusySafeUnbox = ViewDataBinding.safeUnbox(modelBusyGetValue);
            // Example: an empty list with busy null gives safeUnbox false and notBusyWhenEmpty
            // true, so the empty view shows; with busy true it is hidden while the progress bar
            // shows.
            if((dirtyFlags & 0x800L) != 0) {
                notBusyWhenEmpty = !modelBusySafeUnbox;
            }
            if((dirtyFlags & 0x200L) != 0) {
                notBusyWhenNotEmpty = !modelBusySafeUnbox;
            }
    }

    // At most one of isEmpty and isNotEmpty holds, so the empty view and the list are never both
    // visible, and while busy both are hidden.
    if ((dirtyFlags & 0x99L) != 0) {
            // model.games.getValue().size() == 0 ? !safeUnbox(model.busy.getValue()) : false
            emptyViewVisible = ((modelGamesGetValue_isEmpty) ? (notBusyWhenEmpty) : (false));
            // model.games.getValue().size() > 0 ? !safeUnbox(model.busy.getValue()) : false
            gamesListVisible = ((modelGamesGetValue_isNotEmpty) ? (notBusyWhenNotEmpty) : (false));
    }

    // Header titles and the close button never change, so they are set only on a full refresh.
    if ((dirtyFlags & 0x80L) != 0) {

        this.mboundView41.setHeaderName(getRoot().getResources().getString(R.string.new_invitation_));
        this.mboundView42.setHeaderName(getRoot().getResources().getString(R.string.your_turn));
        this.mboundView43.setHeaderName(getRoot().getResources().getString(R.string.their_turn));
        this.mboundView44.setHeaderName(getRoot().getResources().getString(R.string.pending));
        this.endedGamesLayout.setHeaderName(getRoot().getResources().getString(R.string.ended));
        // Only the ended-games header gets a close button.
        this.endedGamesLayout.setShowCloseButton(true);
    }
    // Applies the showHeader results; on a busy-only pass this block is skipped and the headers
    // keep their previous visibility.
    if ((dirtyFlags & 0x98L) != 0) {

        this.mboundView41.setVisible((Game_modelShowHeader_gamesGetValue_INVITED));
        this.mboundView42.setVisible((Game_modelShowHeader_gamesGetValue_MY_TURN));
        this.mboundView43.setVisible((Game_modelShowHeader_gamesGetValue_NOT_MY_TURN));
        this.mboundView44.setVisible((Game_modelShowHeader_gamesGetValue_PENDING));
        this.endedGamesLayout.setVisible((Game_modelShowHeader_gamesGetValue_ENDED));
    }
    if ((dirtyFlags & 0x99L) != 0) {

        ViewBindingAdapterKt.setVisible(this.mboundView1, emptyViewVisible);
        ViewBindingAdapterKt.setVisible(this.swipeContainer, gamesListVisible);
    }
    if ((dirtyFlags & 0x91L) != 0) {

        // Passes the boxed value directly, so a null busy reaches the adapter as null rather than
        // false.
        ViewBindingAdapterKt.setVisible(this.mboundView6, modelBusyGetValue);
    }
    if ((dirtyFlags & 0x92L) != 0) {

        // Both buttons get the same colour string, which is null when the model or its value is
        // absent.
        ButtonViewAdapterKt.setColorByHex(this.newGameButton, modelStartButtonColorGetValue);
        ButtonViewAdapterKt.setColorByHex(this.startGameButton, modelStartButtonColorGetValue);
    }
    // The included headers are flushed last, so they bind with the names and visibility just set
    // on them.
    executeBindingsOn(mboundView41);
    executeBindingsOn(mboundView42);
    executeBindingsOn(mboundView43);
    executeBindingsOn(mboundView44);
    executeBindingsOn(endedGamesLayout);
  }
}
