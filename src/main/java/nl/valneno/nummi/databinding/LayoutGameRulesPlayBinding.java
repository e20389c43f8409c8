/*
 * Gives typed ways to create a binding for the play rules layout. The inflate overloads build a
 * fresh tree from R.layout.layout_game_rules_play, and the bind overloads wrap a view already
 * inflated from it. The short forms supply DataBindingUtil's default component and forward to the
 * forms that take a component explicitly.
 */
package nl.valneno.nummi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.valneno.nummi.R;

/**
 * Declares no views or variables; the concrete subclass holds the root view.
 */
public abstract class LayoutGameRulesPlayBinding extends ViewDataBinding {
  protected LayoutGameRulesPlayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutGameRulesPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGameRulesPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root the new tree is added to root; otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<LayoutGameRulesPlayBinding>inflateInternal(inflater, R.layout.layout_game_rules_play, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGameRulesPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGameRulesPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned tree is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<LayoutGameRulesPlayBinding>inflateInternal(inflater, R.layout.layout_game_rules_play, null, false, component);
  }

  public static LayoutGameRulesPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGameRulesPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view coming from layout_game_rules_play.
    return (LayoutGameRulesPlayBinding)bind(component, view, R.layout.layout_game_rules_play);
  }
}
