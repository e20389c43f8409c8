/*
 * Declares the binding for a games list header. It exposes the clear ImageButton and three
 * bindable values: the header text, and two nullable Booleans that control whether the whole
 * header and the clear button are shown. The concrete binding implements the abstract setters to
 * record the change and schedule a rebind; the getters return the stored values, which are null
 * before the first set. The inflate and bind overloads create or wrap a view of
 * layout_games_header, and the short forms supply DataBindingUtil's default component.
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

public abstract class LayoutGamesHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton clearButton;

  @Bindable
  protected java.lang.String mHeaderName;

  @Bindable
  protected java.lang.Boolean mVisible;

  @Bindable
  protected java.lang.Boolean mShowCloseButton;

  protected LayoutGamesHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton clearButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
  }

  public abstract void setHeaderName(@Nullable java.lang.String headerName);

  @Nullable
  public java.lang.String getHeaderName() {
    return mHeaderName;
  }

  public abstract void setVisible(@Nullable java.lang.Boolean visible);

  @Nullable
  public java.lang.Boolean getVisible() {
    return mVisible;
  }

  public abstract void setShowCloseButton(@Nullable java.lang.Boolean showCloseButton);

  @Nullable
  public java.lang.Boolean getShowCloseButton() {
    return mShowCloseButton;
  }

  @NonNull
  public static LayoutGamesHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGamesHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true with a non-null root adds the header to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutGamesHeaderBinding>inflateInternal(inflater, R.layout.layout_games_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGamesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGamesHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates a detached header with no parent layout parameters.
    return ViewDataBinding.<LayoutGamesHeaderBinding>inflateInternal(inflater, R.layout.layout_games_header, null, false, component);
  }

  public static LayoutGamesHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGamesHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view having been inflated from layout_games_header.
    return (LayoutGamesHeaderBinding)bind(component, view, R.layout.layout_games_header);
  }
}
