/*
 * Declares the typed views and the model property for the fragment_customize_tile layout: four
 * TileViews, two included header bindings, a font row, a reset button and two text rows. Static
 * factories inflate a new tree or wrap an existing one. The subclass constructor fills every
 * public field once. Each included header is registered as a contained binding so it is driven
 * together with this one. The factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that call ViewDataBinding with
 * R.layout.fragment_customize_tile.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import nl.valneno.nummi.R;
import nl.valneno.nummi.viewmodels.CustomizeTileViewModel;
import nl.valneno.nummi.views.TileView;

public abstract class FragmentCustomizeTileBinding extends ViewDataBinding {
  @NonNull
  public final TileView customTile1;

  @NonNull
  public final TileView customTile2;

  @NonNull
  public final TileView customTile3;

  @NonNull
  public final TileView customTile4;

  /**
   * This is a binding object for an included layout rather than a view; the constructor links it
   * to this binding.
   */
  @NonNull
  public final LayoutOptionsHeaderBinding customTileColorHeader;

  @NonNull
  public final LayoutOptionsHeaderBinding customTileFontHeader;

  @NonNull
  public final LinearLayout fontRow;

  @NonNull
  public final MaterialButton resetButton;

  @NonNull
  public final MaterialTextView rowSubtitle;

  @NonNull
  public final MaterialTextView rowTitle;

  /**
   * Stored by the subclass's setModel and returned unchanged by getModel, so it is null until a
   * model is set.
   */
  @Bindable
  protected CustomizeTileViewModel mModel;

  /**
   * The views arrive already cast from the bindings array; this constructor only stores them and
   * links the two includes.
   */
  protected FragmentCustomizeTileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TileView customTile1, TileView customTile2, TileView customTile3,
      TileView customTile4, LayoutOptionsHeaderBinding customTileColorHeader,
      LayoutOptionsHeaderBinding customTileFontHeader, LinearLayout fontRow,
      MaterialButton resetButton, MaterialTextView rowSubtitle, MaterialTextView rowTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTile1 = customTile1;
    this.customTile2 = customTile2;
    this.customTile3 = customTile3;
    this.customTile4 = customTile4;
    this.customTileColorHeader = customTileColorHeader;
    // setContainedBinding registers the included header as a child of this binding, so its pending
    // bindings are executed together with this binding's.
    setContainedBinding(this.customTileColorHeader);
    this.customTileFontHeader = customTileFontHeader;
    // The second include is linked the same way; leaving this out would leave the font header's
    // bindings unattached to this one.
    setContainedBinding(this.customTileFontHeader);
    this.fontRow = fontRow;
    this.resetButton = resetButton;
    this.rowSubtitle = rowSubtitle;
    this.rowTitle = rowTitle;
  }

  /**
   * The subclass implements this to store mModel and schedule a rebind.
   */
  public abstract void setModel(@Nullable CustomizeTileViewModel model);

  @Nullable
  public CustomizeTileViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentCustomizeTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree becomes a child of root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomizeTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomizeTileBinding>inflateInternal(inflater, R.layout.fragment_customize_tile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomizeTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomizeTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root view that the caller must add to
    // a hierarchy.
    return ViewDataBinding.<FragmentCustomizeTileBinding>inflateInternal(inflater, R.layout.fragment_customize_tile, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_customize_tile, using the default component.
   */
  public static FragmentCustomizeTileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomizeTileBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type, so the result is cast to this class.
    return (FragmentCustomizeTileBinding)bind(component, view, R.layout.fragment_customize_tile);
  }
}
