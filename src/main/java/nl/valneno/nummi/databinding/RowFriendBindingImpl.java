/*
 * Renders a friend row from three inputs. The avatar URL goes to an ImageView, the user name goes
 * to a TextView, and the selection flag sets both the add button's icon and the whole row's alpha.
 * Each setter stores its value, sets its own dirty bit (0x1 selection, 0x2 image, 0x4 name) and
 * requests a rebind; invalidateAll sets 0x8. executeBindings snapshots and clears the bits, then
 * updates only the views whose mask has a set bit, so changing just the name reloads neither the
 * avatar nor the drawable.
 */
package nl.valneno.nummi.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl.valneno.nummi.R;
import nl.valneno.nummi.adapter.ImageViewBindingAdapterKt;

public class RowFriendBindingImpl extends RowFriendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final TextView mboundView2;

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x8, a bit
   * that every mask in executeBindings includes.
   */
  private long mDirtyFlags = -1L;

  public RowFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four views are mapped: 0 root layout, 1 avatar image, 2 name text, 3 button; the superclass
    // receives indexes 3 and 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private RowFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageButton) bindings[3], (LinearLayout) bindings[0]);
    this.addOpponentButton.setTag(null);
    this.layoutRoot.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 alone passes the masks 0x9, 0xa and 0xc, so a full invalidate rebinds all three
      // groups.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Ids 15, 11 and 42 route to isSelected, imageUrl and userName; a value of the wrong type
      // makes its cast throw, and unknown ids return false.
      if (15 == variableId) {
        setIsSelected((Boolean) variable);
      }
      else if (11 == variableId) {
        setImageUrl((String) variable);
      }
      else if (42 == variableId) {
        setUserName((String) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setIsSelected(@Nullable Boolean IsSelected) {
    this.mIsSelected = IsSelected;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void setImageUrl(@Nullable String ImageUrl) {
    this.mImageUrl = ImageUrl;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void setUserName(@Nullable String UserName) {
    this.mUserName = UserName;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(42);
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
      // Taking and zeroing the flags under the lock keeps a concurrent setter's bit for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isSelected = mIsSelected;
    java.lang.String imageUrl = mImageUrl;
    java.lang.String userName = mUserName;
    boolean isSelectedUnboxed = false;
    float layoutRootAlpha = 0;
    Drawable addOpponentButtonDrawable = null;

    // 0x9 is the selection bit 0x1 plus the invalidate bit 0x8.
    if ((dirtyFlags & 0x9L) != 0) {
            // read safeUnbox(isSelected), null counts as false
            isSelectedUnboxed = ViewDataBinding.safeUnbox(isSelected);
        // A null flag takes the unselected branch, giving alpha 1 and ic_add_green.
        if(isSelectedUnboxed) {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
        }
            // read isSelected ? 0.4f : 1f
            layoutRootAlpha = isSelectedUnboxed ? 0.4f : 1.0f;
            // read isSelected ? @drawable/ic_check_green : @drawable/ic_add_green
            addOpponentButtonDrawable = AppCompatResources.getDrawable(this.addOpponentButton.getContext(),
                isSelectedUnboxed ? R.drawable.ic_check_green : R.drawable.ic_add_green);
    }

    if ((dirtyFlags & 0x9L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.addOpponentButton, addOpponentButtonDrawable);
        // View.setAlpha exists only from API 11, so older builds keep the row at full opacity.
        if(getBuildSdkInt()  >= 11) {
                this.layoutRoot.setAlpha(layoutRootAlpha);
        }
    }
    // 0xa is the image bit 0x2 plus 0x8; a change to the name alone (0x4) skips reloading the
    // avatar.
    if ((dirtyFlags & 0xaL) != 0) {
        ImageViewBindingAdapterKt.setAvatarImageUrl(this.mboundView1, imageUrl);
    }
    // 0xc is the name bit 0x4 plus 0x8.
    if ((dirtyFlags & 0xcL) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, userName);
    }
  }
}
