/*
 * Gives typed ways to create a binding for the place-tiles rules layout. The inflate overloads
 * build a new view tree from R.layout.layout_game_rules_place_tiles. The bind overloads wrap a
 * view that is already inflated. Each short overload fills in DataBindingUtil's default component
 * and forwards to the overload that takes an explicit component, so every path ends in
 * inflateInternal or ViewDataBinding.bind.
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
 * Declares no views or variables of its own; the concrete subclass keeps the root ScrollView.
 */
public abstract class LayoutGameRulesPlaceTilesBinding extends ViewDataBinding {
  protected LayoutGameRulesPlaceTilesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutGameRulesPlaceTilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGameRulesPlaceTilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<LayoutGameRulesPlaceTilesBinding>inflateInternal(inflater, R.layout.layout_game_rules_place_tiles, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGameRulesPlaceTilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGameRulesPlaceTilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false give a detached tree with no parent layout parameters.
    return ViewDataBinding.<LayoutGameRulesPlaceTilesBinding>inflateInternal(inflater, R.layout.layout_game_rules_place_tiles, null, false, component);
  }

  public static LayoutGameRulesPlaceTilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGameRulesPlaceTilesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view having been inflated from layout_game_rules_place_tiles.
    return (LayoutGameRulesPlaceTilesBinding)bind(component, view, R.layout.layout_game_rules_place_tiles);
  }
}
