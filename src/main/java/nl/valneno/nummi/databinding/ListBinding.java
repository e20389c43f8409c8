/*
 * Exposes the ranking list screen as a typed binding: a header row binding, the root
 * RelativeLayout, the RecyclerView, and a bindable RankingViewModel. The header is itself a
 * binding for an included layout, so the constructor links it as a contained child. The static
 * factories inflate or bind the list layout through the ViewDataBinding helpers, and setting the
 * model is what drives the included progress view.
 */
package nl.valneno.nummi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.valneno.nummi.R;
import nl.valneno.nummi.viewmodels.RankingViewModel;

public abstract class ListBinding extends ViewDataBinding {
  /**
   * Binding of the included header row; its setters are driven from the subclass's binding pass.
   */
  @NonNull
  public final ListRowHeaderBinding header;

  @NonNull
  public final RelativeLayout list;

  @NonNull
  public final RecyclerView recyclerviewList;

  /**
   * Null until setModel is called; getModel returns it as stored.
   */
  @Bindable
  protected RankingViewModel mModel;

  protected ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListRowHeaderBinding header, RelativeLayout list,
      RecyclerView recyclerviewList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    // Links the header as a child binding of this one, so it has to run after the field is
    // assigned.
    setContainedBinding(this.header);
    this.list = list;
    this.recyclerviewList = recyclerviewList;
  }

  public abstract void setModel(@Nullable RankingViewModel model);

  @Nullable
  public RankingViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListBinding>inflateInternal(inflater, R.layout.list, root, attachToRoot, component);
  }

  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListBinding>inflateInternal(inflater, R.layout.list, null, false, component);
  }

  /**
   * The view must be the root of this layout, because the result is cast to ListBinding.
   */
  public static ListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListBinding)bind(component, view, R.layout.list);
  }
}
