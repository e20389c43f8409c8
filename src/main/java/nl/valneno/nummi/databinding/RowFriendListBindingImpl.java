/*
 * Fills a friend list row from one User: avatar image, user name, and the won and lost counts as
 * text in two MaterialTextViews. setUser stores the user, sets dirty bit 0x1, notifies observers
 * and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the bits
 * under the lock and, when either is set, reads all four values and writes all four views
 * together.
 */
package nl.valneno.nummi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

import nl.valneno.nummi.adapter.ImageViewBindingAdapterKt;
import nl.valneno.nummi.models.User;

public class RowFriendListBindingImpl extends RowFriendListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final MaterialTextView mboundView3;

  @NonNull
  private final MaterialTextView mboundView4;

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public RowFriendListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five views are mapped: 0 root cellView, 1 avatar, 2 name, 3 won count, 4 lost count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private RowFriendListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[0]);
    this.cellView.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (MaterialTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (MaterialTextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 38 is routed to setUser; a non-User value makes the cast throw, and other ids return
    // false.
    if (38 == variableId) {
      setUser((User) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(@Nullable User User) {
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers hear that user changed before the rebind is scheduled.
    notifyPropertyChanged(38);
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
      // Copying and zeroing under the lock lets a racing setUser set a new bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String userAvatarUrl = null;
    java.lang.String userUserName = null;
    nl.valneno.nummi.models.User user = mUser;
    java.lang.String userWonJavaLangString = null;
    java.lang.String userLostJavaLangString = null;
    int userWon = 0;
    int userLost = 0;

    
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null user the avatar URL and name stay null and both counts show "0".
                if (user != null) {
                    // read user.won
                    userWon = user.getWon();
                    // read user.userName
                    userUserName = user.getUserName();
                    // read user.avatarUrl
                    userAvatarUrl = user.getAvatarUrl();
                    // read user.lost
                    userLost = user.getLost();
                }


                // read (user.won)
                userWonJavaLangString = (userWon) + "";
                // read (user.lost)
                userLostJavaLangString = (userLost) + "";
    }
    // All four views are rewritten together, even when only one count changed.
    if ((dirtyFlags & 0x3L) != 0) {
        ImageViewBindingAdapterKt.setAvatarImageUrl(this.mboundView1, userAvatarUrl);
        TextViewBindingAdapter.setText(this.mboundView2, userUserName);
        TextViewBindingAdapter.setText(this.mboundView3, userWonJavaLangString);
        TextViewBindingAdapter.setText(this.mboundView4, userLostJavaLangString);
    }
  }
}
