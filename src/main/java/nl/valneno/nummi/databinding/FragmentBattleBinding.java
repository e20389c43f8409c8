/*
 * Exposes the battle screen's RecyclerView and the BattleViewModel variable of fragment_battle.
 * Static factories inflate or bind that layout through ViewDataBinding, using the default
 * component when none is passed. The model is read with getModel and written through the abstract
 * setModel.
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

public abstract class FragmentBattleBinding extends ViewDataBinding {
  /**
   * In this layout the RecyclerView is the root view itself, mapped from slot 0.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView battleRoot;

  /**
   * Starts as null, and only the subclass's setModel assigns it.
   */
  @Bindable
  protected nl.valneno.nummi.viewmodels.BattleViewModel mModel;

  protected FragmentBattleBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView battleRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.battleRoot = battleRoot;
  }

  /**
   * The concrete subclass decides whether setting the model triggers any rebind.
   */
  public abstract void setModel(@Nullable nl.valneno.nummi.viewmodels.BattleViewModel model);

  @Nullable
  public nl.valneno.nummi.viewmodels.BattleViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentBattleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBattleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every overload that takes a parent funnels here with the fragment_battle id; attachToRoot
    // controls whether the RecyclerView is added to root.
    return ViewDataBinding.<FragmentBattleBinding>inflateInternal(inflater, R.layout.fragment_battle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBattleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBattleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflation, so the returned RecyclerView is not attached to any container.
    return ViewDataBinding.<FragmentBattleBinding>inflateInternal(inflater, R.layout.fragment_battle, null, false, component);
  }

  public static FragmentBattleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBattleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping fragment_battle to this binding type.
    return (FragmentBattleBinding)bind(component, view, R.layout.fragment_battle);
  }
}
