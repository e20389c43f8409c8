/*
 * Fills the four child views of a battle participant row from one BattleParticipant: avatar image,
 * user name, amount as text, and an image passed to setVisible only for rank 1. setParticipant
 * stores the value, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings later takes and clears the flags under the lock and, if either bit is set, reads
 * the participant and pushes all four values to the views. The constructor maps the five views
 * from the root and invalidates, so the first pass binds everything.
 */
package nl.valneno.nummi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

import nl.valneno.nummi.adapter.ImageViewBindingAdapterKt;
import nl.valneno.nummi.adapter.ViewBindingAdapterKt;
import nl.valneno.nummi.models.BattleParticipant;

public class RowBattleParticipantBindingImpl extends RowBattleParticipantBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final MaterialTextView mboundView2;

  @NonNull
  private final MaterialTextView mboundView3;

  @NonNull
  private final ImageView mboundView4;

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2; bit 0x1
   * marks a new participant and 0x2 a full rebind.
   */
  private long mDirtyFlags = -1L;

  public RowBattleParticipantBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five views are mapped: index 0 is the root layout and 1 to 4 are the bound children,
    // matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private RowBattleParticipantBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[0]);
    // Tags that located the views in the layout are cleared once each view is captured.
    this.cellRoot.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (MaterialTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (MaterialTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (ImageView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning instead of OR-ing is enough, because 0x2 alone passes the 0x3 test in
      // executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings clears the flags, and again after each
      // setParticipant call.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 23 is routed to setParticipant; a value of another type makes the cast throw
    // ClassCastException, and any other id returns false so the caller knows it was not handled.
    if (23 == variableId) {
      setParticipant((BattleParticipant) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setParticipant(@Nullable BattleParticipant Participant) {
    this.mParticipant = Participant;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding hear that participant changed before the rebind is scheduled.
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a setter racing with this pass sets a fresh bit
      // that triggers the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String participantUserAvatarUrl = null;
    java.lang.String participantUserUserName = null;
    nl.valneno.nummi.models.User participantUser = null;
    java.lang.String participantAmountJavaLangString = null;
    int participantAmount = 0;
    nl.valneno.nummi.models.BattleParticipant participant = mParticipant;
    int participantRank = 0;
    boolean participantRankEq1 = false;

    
    // 0x3 covers both the participant bit and the invalidate bit, so either one rereads the whole
    // participant.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null participant the defaults stay: null avatar URL and name, amount 0
                // shown as "0", and rank 0 so setVisible gets false.
                if (participant != null) {
                    // read participant.user
                    participantUser = participant.getUser();
                    // read participant.amount
                    participantAmount = participant.getAmount();
                    // read participant.rank
                    participantRank = participant.getRank();
                }


                // A participant without a user leaves both the avatar URL and the name null.
                if (participantUser != null) {
                    // read participant.user.avatarUrl
                    participantUserAvatarUrl = participantUser.getAvatarUrl();
                    // read participant.user.userName
                    participantUserUserName = participantUser.getUserName();
                }
                // read (participant.amount)
                participantAmountJavaLangString = (participantAmount) + "";
                // read (participant.rank) == (1)
                participantRankEq1 = (participantRank) == (1);
    }
    // Same mask as the read above, so the views are written only with values that were just
    // computed.
    if ((dirtyFlags & 0x3L) != 0) {
        ImageViewBindingAdapterKt.setAvatarImageUrl(this.mboundView1, participantUserAvatarUrl);
        TextViewBindingAdapter.setText(this.mboundView2, participantUserUserName);
        TextViewBindingAdapter.setText(this.mboundView3, participantAmountJavaLangString);
        ViewBindingAdapterKt.setVisible(this.mboundView4, participantRankEq1);
    }
  }
}
