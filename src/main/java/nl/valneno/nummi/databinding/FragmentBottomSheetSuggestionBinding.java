/*
 * Holds typed references to the four views of the fragment_bottom_sheet_suggestion layout and the
 * Suggestion that layout binds to. Every static inflate and bind overload ends in a
 * ViewDataBinding helper that inflates or wraps that one layout and returns a subclass
 * implementing setSuggestion. The view fields are final and set once in the constructor. Callers
 * first inflate or bind, then hand a Suggestion to setSuggestion so the layout expressions have
 * data to read.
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

public abstract class FragmentBottomSheetSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton closeButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton leftButton;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView messageTextView;

  @NonNull
  public final com.google.android.material.button.MaterialButton rightButton;

  @Bindable
  protected nl.valneno.nummi.models.Suggestion mSuggestion;

  /**
   * Receives views the subclass has already located. _localFieldCount tells the base class how
   * many observable slots the subclass will track.
   */
  protected FragmentBottomSheetSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton closeButton, com.google.android.material.button.MaterialButton leftButton, com.google.android.material.textview.MaterialTextView messageTextView, com.google.android.material.button.MaterialButton rightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.leftButton = leftButton;
    this.messageTextView = messageTextView;
    this.rightButton = rightButton;
  }

  /**
   * This is the only public way to change mSuggestion, and its body comes from the concrete
   * subclass.
   */
  public abstract void setSuggestion(@Nullable nl.valneno.nummi.models.Suggestion suggestion);

  @Nullable
  public nl.valneno.nummi.models.Suggestion getSuggestion() {
    return mSuggestion;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the inflated view is added to
   * root; otherwise root only supplies layout parameters and the caller adds the view.
   */
  @NonNull
  public static FragmentBottomSheetSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with an explicit component passed through to inflateInternal, which resolves
   * the layout by R.layout.fragment_bottom_sheet_suggestion.
   */
  @NonNull
  @Deprecated
  public static FragmentBottomSheetSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomSheetSuggestionBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_suggestion, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view takes no layout parameters from a container.
   */
  @NonNull
  public static FragmentBottomSheetSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomSheetSuggestionBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_suggestion, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. That view must come from
   * fragment_bottom_sheet_suggestion for the cast in the overload below to hold.
   */
  public static FragmentBottomSheetSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBottomSheetSuggestionBinding)bind(component, view, R.layout.fragment_bottom_sheet_suggestion);
  }
}
