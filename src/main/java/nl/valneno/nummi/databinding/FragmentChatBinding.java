/*
 * Declares the typed views and the model property for the fragment_chat layout, plus static
 * factories that inflate or bind it. The subclass constructor fills the public view fields once,
 * and they are final after that. mModel is written through the abstract setModel, and getModel
 * returns whatever setModel last stored, which is null until then. Each factory without a
 * component argument delegates to its overload using DataBindingUtil.getDefaultComponent(). Those
 * overloads end in ViewDataBinding.inflateInternal or bind with R.layout.fragment_chat.
 */
package nl.valneno.nummi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import nl.valneno.nummi.R;
import nl.valneno.nummi.viewmodels.ChatViewModel;

public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final LinearLayout inputView;

  @NonNull
  public final TextInputEditText messageTextInput;

  @NonNull
  public final ProgressBar nextPageProgressBar;

  @NonNull
  public final ImageButton sendButton;

  /**
   * Protected so the subclass's setModel can store it and its executeBindings can read it
   * directly.
   */
  @Bindable
  protected ChatViewModel mModel;

  /**
   * _localFieldCount is forwarded to the base class and gives how many observable slots the
   * subclass may register.
   */
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chatList, LinearLayout inputView, TextInputEditText messageTextInput,
      ProgressBar nextPageProgressBar, ImageButton sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatList = chatList;
    this.inputView = inputView;
    this.messageTextInput = messageTextInput;
    this.nextPageProgressBar = nextPageProgressBar;
    this.sendButton = sendButton;
  }

  public abstract void setModel(@Nullable ChatViewModel model);

  @Nullable
  public ChatViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root is only used as
    // the parent for layout purposes.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_chat, instead of inflating a new
   * one.
   */
  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type, hence the cast to this class.
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
