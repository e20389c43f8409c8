/*
 * Holds typed handles to the views of the list_row_game layout and provides static entry points
 * that inflate that layout or attach to an existing instance of it. Every field is final and is
 * set once by the protected constructor. A concrete subclass calls that constructor with views it
 * has already located in the inflated tree. All inflate and bind overloads resolve through
 * ViewDataBinding helpers keyed by R.layout.list_row_game, and each result is cast to this type.
 * Among the handles, gameAvatarLayout is a nested binding rather than a plain view, and the
 * constructor registers it as contained.
 */
package nl.valneno.nummi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import nl.valneno.nummi.R;
import nl.valneno.nummi.views.ProgressView;

public abstract class ListRowGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accessoryView;

  @NonNull
  public final LinearLayout backgroundLinearLayout;

  /**
   * In the concrete binding this LinearLayout is the host of the included avatar layout.
   */
  @NonNull
  public final LinearLayout cellRoot;

  @NonNull
  public final ImageView chatImageView;

  @NonNull
  public final MaterialTextView firstOpponentTextView;

  /**
   * A nested binding for an included layout rather than a plain view, so its state has to be kept
   * in step with this binding.
   */
  @NonNull
  public final LayoutGameAvatarsBinding gameAvatarLayout;

  @NonNull
  public final ImageView powerplayIcon;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final MaterialTextView secondOpponentTextView;

  @NonNull
  public final LinearLayout secondTurnLayout;

  @NonNull
  public final MaterialTextView thirdOpponentTextView;

  @NonNull
  public final LinearLayout thirdTurnLayout;

  @NonNull
  public final LinearLayout turnLayout;

  @NonNull
  public final MaterialTextView turnTextViewFirstOpponent;

  @NonNull
  public final MaterialTextView turnTextViewSecondOpponent;

  @NonNull
  public final MaterialTextView turnTextViewThirdOpponent;

  @NonNull
  public final ImageView wonImageViewFirstOpponent;

  @NonNull
  public final ImageView wonImageViewSecondOpponent;

  @NonNull
  public final ImageView wonImageViewThirdOpponent;

  /**
   * Arguments are positional, and the subclass passes its mapped views in exactly this order.
   * Swapping two parameters of the same type would compile but wire the wrong view to a field.
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected ListRowGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView accessoryView, LinearLayout backgroundLinearLayout, LinearLayout cellRoot,
      ImageView chatImageView, MaterialTextView firstOpponentTextView,
      LayoutGameAvatarsBinding gameAvatarLayout, ImageView powerplayIcon, ProgressView progressView,
      MaterialTextView secondOpponentTextView, LinearLayout secondTurnLayout,
      MaterialTextView thirdOpponentTextView, LinearLayout thirdTurnLayout,
      LinearLayout turnLayout, MaterialTextView turnTextViewFirstOpponent,
      MaterialTextView turnTextViewSecondOpponent, MaterialTextView turnTextViewThirdOpponent,
      ImageView wonImageViewFirstOpponent, ImageView wonImageViewSecondOpponent,
      ImageView wonImageViewThirdOpponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessoryView = accessoryView;
    this.backgroundLinearLayout = backgroundLinearLayout;
    this.cellRoot = cellRoot;
    this.chatImageView = chatImageView;
    this.firstOpponentTextView = firstOpponentTextView;
    this.gameAvatarLayout = gameAvatarLayout;
    // Ties the avatar binding to this one as its container, so the parent coordinates its
    // rebinding instead of it running on its own.
    setContainedBinding(this.gameAvatarLayout);
    this.powerplayIcon = powerplayIcon;
    this.progressView = progressView;
    this.secondOpponentTextView = secondOpponentTextView;
    this.secondTurnLayout = secondTurnLayout;
    this.thirdOpponentTextView = thirdOpponentTextView;
    this.thirdTurnLayout = thirdTurnLayout;
    this.turnLayout = turnLayout;
    this.turnTextViewFirstOpponent = turnTextViewFirstOpponent;
    this.turnTextViewSecondOpponent = turnTextViewSecondOpponent;
    this.turnTextViewThirdOpponent = turnTextViewThirdOpponent;
    this.wonImageViewFirstOpponent = wonImageViewFirstOpponent;
    this.wonImageViewSecondOpponent = wonImageViewSecondOpponent;
    this.wonImageViewThirdOpponent = wonImageViewThirdOpponent;
  }

  /**
   * Inflates with the process-wide default DataBindingComponent. root and attachToRoot behave as
   * they do for LayoutInflater.inflate.
   */
  @NonNull
  public static ListRowGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRowGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for it, typed as
    // ListRowGameBinding.
    return ViewDataBinding.<ListRowGameBinding>inflateInternal(inflater, R.layout.list_row_game, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static ListRowGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRowGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListRowGameBinding>inflateInternal(inflater, R.layout.list_row_game, null, false, component);
  }

  /**
   * Expects a view inflated from list_row_game, because the lookup below is keyed by that layout
   * id.
   */
  public static ListRowGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListRowGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for this view and layout id to this type.
    return (ListRowGameBinding)bind(component, view, R.layout.list_row_game);
  }
}
