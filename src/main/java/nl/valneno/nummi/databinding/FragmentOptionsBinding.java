/*
 * Defines the typed view handle for the fragment_options layout. It holds eleven included option
 * rows, nine plain rows and two checkbox rows, plus two bindable variables: an options view model
 * and a game settings repository. Every static inflate and bind method reaches ViewDataBinding
 * with the R.layout.fragment_options id, and the library returns the concrete subclass that
 * implements the two abstract setters. Callers inflate or bind first, then set the variables,
 * which the subclass reads when it rebinds.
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

public abstract class FragmentOptionsBinding extends ViewDataBinding {
  /**
   * Each row field is the binding of an included layout rather than a plain view, so a row's own
   * values are set through that binding's setters.
   */
  @NonNull
  public final RowOptionBinding optionsBtnBackground;

  @NonNull
  public final RowOptionBinding optionsBtnCustomizeTiles;

  @NonNull
  public final RowOptionBinding optionsBtnFriends;

  @NonNull
  public final RowOptionCheckboxBinding optionsBtnLandscape;

  @NonNull
  public final RowOptionBinding optionsBtnNotifications;

  @NonNull
  public final RowOptionBinding optionsBtnOverallRanking;

  @NonNull
  public final RowOptionBinding optionsBtnShareLinkButton;

  @NonNull
  public final RowOptionCheckboxBinding optionsBtnTwoFingers;

  @NonNull
  public final RowOptionBinding optionsBtnUpgrade;

  @NonNull
  public final RowOptionBinding optionsBtnViewTutorial;

  @NonNull
  public final RowOptionBinding optionsUserRowAccount;

  /**
   * Written only through the abstract setModel, so the subclass can mark its dirty bit and request
   * a rebind; getModel just returns the last value set, which may be null.
   */
  @Bindable
  protected nl.valneno.nummi.viewmodels.OptionsViewModel mModel;

  @Bindable
  protected nl.valneno.nummi.util.GameSettingsRepository mRepository;

  /**
   * _localFieldCount lets ViewDataBinding size its table of observed fields. Each row is stored
   * and then passed to setContainedBinding, which makes the row forward its rebind requests to
   * this outer binding instead of scheduling its own.
   */
  protected FragmentOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, RowOptionBinding optionsBtnBackground, RowOptionBinding optionsBtnCustomizeTiles, RowOptionBinding optionsBtnFriends, RowOptionCheckboxBinding optionsBtnLandscape, RowOptionBinding optionsBtnNotifications, RowOptionBinding optionsBtnOverallRanking, RowOptionBinding optionsBtnShareLinkButton, RowOptionCheckboxBinding optionsBtnTwoFingers, RowOptionBinding optionsBtnUpgrade, RowOptionBinding optionsBtnViewTutorial, RowOptionBinding optionsUserRowAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionsBtnBackground = optionsBtnBackground;
    setContainedBinding(this.optionsBtnBackground);
    this.optionsBtnCustomizeTiles = optionsBtnCustomizeTiles;
    setContainedBinding(this.optionsBtnCustomizeTiles);
    this.optionsBtnFriends = optionsBtnFriends;
    setContainedBinding(this.optionsBtnFriends);
    this.optionsBtnLandscape = optionsBtnLandscape;
    setContainedBinding(this.optionsBtnLandscape);
    this.optionsBtnNotifications = optionsBtnNotifications;
    setContainedBinding(this.optionsBtnNotifications);
    this.optionsBtnOverallRanking = optionsBtnOverallRanking;
    setContainedBinding(this.optionsBtnOverallRanking);
    this.optionsBtnShareLinkButton = optionsBtnShareLinkButton;
    setContainedBinding(this.optionsBtnShareLinkButton);
    this.optionsBtnTwoFingers = optionsBtnTwoFingers;
    setContainedBinding(this.optionsBtnTwoFingers);
    this.optionsBtnUpgrade = optionsBtnUpgrade;
    setContainedBinding(this.optionsBtnUpgrade);
    this.optionsBtnViewTutorial = optionsBtnViewTutorial;
    setContainedBinding(this.optionsBtnViewTutorial);
    this.optionsUserRowAccount = optionsUserRowAccount;
    setContainedBinding(this.optionsUserRowAccount);
  }

  /**
   * The subclass stores the value, sets its model dirty bit and requests a rebind; null is
   * accepted and clears the rows that depend on the model.
   */
  public abstract void setModel(@Nullable nl.valneno.nummi.viewmodels.OptionsViewModel model);

  @Nullable
  public nl.valneno.nummi.viewmodels.OptionsViewModel getModel() {
    return mModel;
  }

  public abstract void setRepository(@Nullable nl.valneno.nummi.util.GameSettingsRepository repository);

  @Nullable
  public nl.valneno.nummi.util.GameSettingsRepository getRepository() {
    return mRepository;
  }

  /**
   * Inflates fragment_options with the default DataBindingComponent; with attachToRoot false, root
   * only supplies layout params and the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOptionsBinding>inflateInternal(inflater, R.layout.fragment_options, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view gets no parent layout params and nothing is attached; the
   * caller must place getRoot() in a hierarchy.
   */
  @NonNull
  public static FragmentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOptionsBinding>inflateInternal(inflater, R.layout.fragment_options, null, false, component);
  }

  /**
   * Binds an already inflated fragment_options root view with the default component and casts the
   * result to this type.
   */
  public static FragmentOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOptionsBinding)bind(component, view, R.layout.fragment_options);
  }
}
