/*
 * Gives typed access to the activity_recruit layout: the invite button plus a bindable
 * RecruitFriendViewModel held in mModel. Callers attach a model through setModel, which the
 * subclass implements so that storing the model also schedules a rebind. getModel returns whatever
 * was last set. Every inflate and bind overload ends in inflateInternal or bind with
 * R.layout.activity_recruit, using DataBindingUtil's default component when none is given.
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

public abstract class ActivityRecruitBinding extends ViewDataBinding {
  /**
   * The button found by id inviteButton, assigned once in the constructor.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton inviteButton;

  /**
   * Written only by setModel in the subclass and read by executeBindings and the text listeners;
   * it may be null.
   */
  @Bindable
  protected nl.valneno.nummi.viewmodels.RecruitFriendViewModel mModel;

  /**
   * The subclass passes 3 as the local field count, one for each LiveData it observes on the
   * model.
   */
  protected ActivityRecruitBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton inviteButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inviteButton = inviteButton;
  }

  /**
   * The implementation stores the model and flags a rebind. A null model makes the bound fields
   * show empty text and stops writes back from the fields.
   */
  public abstract void setModel(@Nullable nl.valneno.nummi.viewmodels.RecruitFriendViewModel model);

  @Nullable
  public nl.valneno.nummi.viewmodels.RecruitFriendViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityRecruitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecruitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Performs the inflation for the three-argument form. With attachToRoot false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityRecruitBinding>inflateInternal(inflater, R.layout.activity_recruit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecruitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root.
    return ViewDataBinding.<ActivityRecruitBinding>inflateInternal(inflater, R.layout.activity_recruit, null, false, component);
  }

  public static ActivityRecruitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecruitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views from activity_recruit.
    return (ActivityRecruitBinding)bind(component, view, R.layout.activity_recruit);
  }
}
