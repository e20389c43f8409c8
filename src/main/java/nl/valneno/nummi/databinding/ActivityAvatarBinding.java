/*
 * Data binding base for the activity_avatar layout. It holds the avatar image view, the camera and
 * gallery buttons and the AvatarViewModel variable, and it leaves setModel to the concrete class.
 * The overloads without a component argument use DataBindingUtil's default component and forward
 * to the deprecated overloads, which inflate or bind with the layout id fixed to activity_avatar.
 * The inflate forms that take no root inflate detached.
 */
package nl.valneno.nummi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.valneno.nummi.viewmodels.AvatarViewModel;

public abstract class ActivityAvatarBinding extends ViewDataBinding {
  /**
   * Set only through setModel; getModel returns it as is, possibly null.
   */
  @Bindable
  protected AvatarViewModel mModel;

  @NonNull
  public final ImageView avatarImageview;

  @NonNull
  public final ImageButton pickFromCameraButton;

  @NonNull
  public final ImageButton pickFromGalleryButton;

  /**
   * View references are taken once at construction and stay fixed for the life of the binding.
   */
  protected ActivityAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImageview, ImageButton pickFromCameraButton, ImageButton pickFromGalleryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImageview = avatarImageview;
    this.pickFromCameraButton = pickFromCameraButton;
    this.pickFromGalleryButton = pickFromGalleryButton;
  }

  /**
   * The implementation stores the model and schedules a rebind; views are updated later in
   * executeBindings, not in this call.
   */
  public abstract void setModel(@Nullable AvatarViewModel model);

  @Nullable
  public AvatarViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAvatarBinding>inflateInternal(inflater, nl.valneno.nummi.R.layout.activity_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAvatarBinding>inflateInternal(inflater, nl.valneno.nummi.R.layout.activity_avatar, null, false, component);
  }

  /**
   * Attaches this binding to a view that was already inflated from activity_avatar.
   */
  public static ActivityAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAvatarBinding)bind(component, view, nl.valneno.nummi.R.layout.activity_avatar);
  }
}
