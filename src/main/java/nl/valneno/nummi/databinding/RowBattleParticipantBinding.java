/*
 * Declares the typed binding for the row_battle_participant layout. It holds the root LinearLayout
 * and the current BattleParticipant, and offers static factories that either inflate the layout or
 * attach to an existing view. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to their deprecated counterparts, which hand the layout id
 * to ViewDataBinding. Setting the participant is left to a subclass, whose setter must mark the
 * binding dirty; getParticipant only returns the stored field.
 */
package nl.valneno.nummi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.valneno.nummi.R;
import nl.valneno.nummi.models.BattleParticipant;

public abstract class RowBattleParticipantBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cellRoot;

  @Bindable
  protected BattleParticipant mParticipant;

  /**
   * The subclass passes the root layout it pulled out of the mapped view array, so this parameter
   * must be that view.
   */
  protected RowBattleParticipantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cellRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellRoot = cellRoot;
  }

  public abstract void setParticipant(@Nullable BattleParticipant participant);

  @Nullable
  public BattleParticipant getParticipant() {
    return mParticipant;
  }

  @NonNull
  public static RowBattleParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBattleParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is also added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<RowBattleParticipantBinding>inflateInternal(inflater, R.layout.row_battle_participant, root, attachToRoot, component);
  }

  @NonNull
  public static RowBattleParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBattleParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached and without parent layout parameters.
    return ViewDataBinding.<RowBattleParticipantBinding>inflateInternal(inflater, R.layout.row_battle_participant, null, false, component);
  }

  public static RowBattleParticipantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBattleParticipantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_battle_participant.
    return (RowBattleParticipantBinding)bind(component, view, R.layout.row_battle_participant);
  }
}
