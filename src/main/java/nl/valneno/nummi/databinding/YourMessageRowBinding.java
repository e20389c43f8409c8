/*
 * Declares the typed binding for the your_message_row layout: the two text views it exposes, the
 * chat and avatar-URL variables with their getters, and static inflate and bind factories. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.your_message_row, so the
 * binding framework picks the concrete instance for that layout. Subclasses supply the setters
 * that write the protected fields.
 */
package nl.valneno.nummi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import nl.valneno.nummi.R;
import nl.valneno.nummi.models.Chat;

public abstract class YourMessageRowBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView dateTv;

  @NonNull
  public final MaterialTextView messageTv;

  /**
   * Read by getChat; only the subclass's setChat writes it.
   */
  @Bindable
  protected Chat mChat;

  @Bindable
  protected String mAvatarUrl;

  /**
   * Receives views already located by the subclass; the local field count is passed straight to
   * ViewDataBinding.
   */
  protected YourMessageRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView dateTv, MaterialTextView messageTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTv = dateTv;
    this.messageTv = messageTv;
  }

  public abstract void setChat(@Nullable Chat Chat);

  @Nullable
  public Chat getChat() {
    return mChat;
  }

  public abstract void setAvatarUrl(@Nullable String AvatarUrl);

  @Nullable
  public String getAvatarUrl() {
    return mAvatarUrl;
  }

  @NonNull
  public static YourMessageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil; the four-argument overload does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YourMessageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YourMessageRowBinding>inflateInternal(inflater, R.layout.your_message_row, root, attachToRoot, component);
  }

  @NonNull
  public static YourMessageRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YourMessageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YourMessageRowBinding>inflateInternal(inflater, R.layout.your_message_row, null, false, component);
  }

  /**
   * Binds a view that was already inflated from your_message_row; the cast succeeds only for that
   * layout.
   */
  public static YourMessageRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YourMessageRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (YourMessageRowBinding)bind(component, view, R.layout.your_message_row);
  }
}
