/*
 * Holds the values read by the game-rules content layout: an upper drawable and text, a lower
 * drawable and text, and a bottom text. The class keeps no view references, and its setters are
 * abstract, so a concrete subclass decides how a new value reaches the views. The inflate and bind
 * overloads all resolve to layout_game_rules_content; the shorter overloads supply
 * DataBindingUtil's default component and pass it to the longer ones.
 */
package nl.valneno.nummi.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.valneno.nummi.R;

public abstract class LayoutGameRulesContentBinding extends ViewDataBinding {
  /**
   * Kept protected so a subclass setter can assign them. Each getter returns its field directly,
   * which is null until something sets it.
   */
  @Bindable
  protected Drawable mUpperDrawable;

  @Bindable
  protected String mUpperText;

  @Bindable
  protected Drawable mLowerDrawable;

  @Bindable
  protected String mLowerText;

  @Bindable
  protected String mBottomText;

  /**
   * The local field count comes from the subclass and is passed on unchanged.
   */
  protected LayoutGameRulesContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUpperDrawable(@Nullable Drawable upperDrawable);

  @Nullable
  public Drawable getUpperDrawable() {
    return mUpperDrawable;
  }

  public abstract void setUpperText(@Nullable String upperText);

  @Nullable
  public String getUpperText() {
    return mUpperText;
  }

  public abstract void setLowerDrawable(@Nullable Drawable lowerDrawable);

  @Nullable
  public Drawable getLowerDrawable() {
    return mLowerDrawable;
  }

  public abstract void setLowerText(@Nullable String lowerText);

  @Nullable
  public String getLowerText() {
    return mLowerText;
  }

  public abstract void setBottomText(@Nullable String bottomText);

  @Nullable
  public String getBottomText() {
    return mBottomText;
  }

  @NonNull
  public static LayoutGameRulesContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGameRulesContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // also becomes root's child.
    return (LayoutGameRulesContentBinding)ViewDataBinding.<LayoutGameRulesContentBinding>inflateInternal(inflater, R.layout.layout_game_rules_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGameRulesContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGameRulesContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout parameters from a container.
    return (LayoutGameRulesContentBinding)ViewDataBinding.<LayoutGameRulesContentBinding>inflateInternal(inflater, R.layout.layout_game_rules_content, null, false, component);
  }

  public static LayoutGameRulesContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGameRulesContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_game_rules_content.
    return (LayoutGameRulesContentBinding)bind(component, view, R.layout.layout_game_rules_content);
  }
}
