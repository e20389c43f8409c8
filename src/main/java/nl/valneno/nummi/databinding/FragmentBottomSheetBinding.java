/*
 * Exposes the bottom sheet's close button, invite button and message text from
 * fragment_bottom_sheet, along with two bindable strings, title and buttonText, that the layout
 * writes into views. The setters are abstract so the concrete subclass can mark its dirty flags
 * and request a rebind, while the getters only read the protected fields. The static factories
 * inflate or bind the layout through ViewDataBinding with the default component when none is
 * given.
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

import nl.valneno.nummi.R;

public abstract class FragmentBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton closeButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton inviteFriendsButton;

  /**
   * messageTextView is not the view that shows title: that view has no id and is not exposed here.
   */
  @NonNull
  public final com.google.android.material.textview.MaterialTextView messageTextView;

  /**
   * Both strings stay null until the matching setter runs.
   */
  @Bindable
  protected java.lang.String mTitle;

  @Bindable
  protected java.lang.String mButtonText;

  protected FragmentBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton closeButton, com.google.android.material.button.MaterialButton inviteFriendsButton, com.google.android.material.textview.MaterialTextView messageTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.inviteFriendsButton = inviteFriendsButton;
    this.messageTextView = messageTextView;
  }

  /**
   * The subclass must mark the title as dirty so the next pass rewrites the title view.
   */
  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  /**
   * The subclass must mark the button text as dirty so the next pass rewrites inviteFriendsButton.
   */
  public abstract void setButtonText(@Nullable java.lang.String buttonText);

  @Nullable
  public java.lang.String getButtonText() {
    return mButtonText;
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every overload that takes a parent ends here with the fragment_bottom_sheet id.
    return ViewDataBinding.<FragmentBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, so the caller adds the root view to the sheet's container.
    return ViewDataBinding.<FragmentBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet, null, false, component);
  }

  public static FragmentBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping fragment_bottom_sheet to this binding type.
    return (FragmentBottomSheetBinding)bind(component, view, R.layout.fragment_bottom_sheet);
  }
}
