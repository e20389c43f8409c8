/*
 * Holds typed references to the account screen built from fragment_account, together with the
 * AccountViewModel that the layout binds to. The plain views are an avatar image and three
 * MaterialButtons. The other fields are bindings of included layouts: three section headers and
 * eight rows that share a few row binding types. The constructor ties each included binding to
 * this one, so its rebind requests flow up here. The model is exposed through getModel and an
 * abstract setModel, and the static factories inflate or bind fragment_account through
 * ViewDataBinding.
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

public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView accountAvatar;

  /**
   * Header and row fields are bindings of included layouts, not views, so reach their views
   * through these bindings.
   */
  @NonNull
  public final LayoutOptionsHeaderBinding accountHeaderFacebook;

  @NonNull
  public final LayoutOptionsHeaderBinding accountHeaderPersonalDetails;

  @NonNull
  public final LayoutOptionsHeaderBinding accountHeaderPersonalScores;

  /**
   * accountRowDelete is a plain button, unlike the other accountRow fields, which are included row
   * bindings.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton accountRowDelete;

  @NonNull
  public final RowAccountBinding accountRowEmail;

  @NonNull
  public final RowAccountConnectBinding accountRowFacebook;

  @NonNull
  public final com.google.android.material.button.MaterialButton accountRowLogOut;

  /**
   * The won, lost, streak and max-streak rows share RowAccountPersonalScoresBinding, so each holds
   * its own instance of the same row layout.
   */
  @NonNull
  public final RowAccountPersonalScoresBinding accountRowLost;

  @NonNull
  public final RowAccountPersonalScoresBinding accountRowMaxStreak;

  @NonNull
  public final RowAccountBinding accountRowPassword;

  @NonNull
  public final RowAccountPersonalScoresBinding accountRowStreak;

  @NonNull
  public final RowAccountBinding accountRowUsername;

  @NonNull
  public final RowAccountPersonalScoresBinding accountRowWon;

  @NonNull
  public final com.google.android.material.button.MaterialButton editProfilePictureButton;

  @Bindable
  protected nl.valneno.nummi.viewmodels.AccountViewModel mModel;

  /**
   * Each of the 11 included bindings is passed to setContainedBinding right after it is assigned.
   * That lets ViewDataBinding forward their rebind requests to this binding. Plain views such as
   * accountAvatar and the three MaterialButtons need no such call. Dropping a call would leave
   * that include rebinding on its own schedule.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView accountAvatar, LayoutOptionsHeaderBinding accountHeaderFacebook, LayoutOptionsHeaderBinding accountHeaderPersonalDetails, LayoutOptionsHeaderBinding accountHeaderPersonalScores, com.google.android.material.button.MaterialButton accountRowDelete, RowAccountBinding accountRowEmail, RowAccountConnectBinding accountRowFacebook, com.google.android.material.button.MaterialButton accountRowLogOut, RowAccountPersonalScoresBinding accountRowLost, RowAccountPersonalScoresBinding accountRowMaxStreak, RowAccountBinding accountRowPassword, RowAccountPersonalScoresBinding accountRowStreak, RowAccountBinding accountRowUsername, RowAccountPersonalScoresBinding accountRowWon, com.google.android.material.button.MaterialButton editProfilePictureButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountAvatar = accountAvatar;
    this.accountHeaderFacebook = accountHeaderFacebook;
    setContainedBinding(this.accountHeaderFacebook);
    this.accountHeaderPersonalDetails = accountHeaderPersonalDetails;
    setContainedBinding(this.accountHeaderPersonalDetails);
    this.accountHeaderPersonalScores = accountHeaderPersonalScores;
    setContainedBinding(this.accountHeaderPersonalScores);
    this.accountRowDelete = accountRowDelete;
    this.accountRowEmail = accountRowEmail;
    setContainedBinding(this.accountRowEmail);
    this.accountRowFacebook = accountRowFacebook;
    setContainedBinding(this.accountRowFacebook);
    this.accountRowLogOut = accountRowLogOut;
    this.accountRowLost = accountRowLost;
    setContainedBinding(this.accountRowLost);
    this.accountRowMaxStreak = accountRowMaxStreak;
    setContainedBinding(this.accountRowMaxStreak);
    this.accountRowPassword = accountRowPassword;
    setContainedBinding(this.accountRowPassword);
    this.accountRowStreak = accountRowStreak;
    setContainedBinding(this.accountRowStreak);
    this.accountRowUsername = accountRowUsername;
    setContainedBinding(this.accountRowUsername);
    this.accountRowWon = accountRowWon;
    setContainedBinding(this.accountRowWon);
    this.editProfilePictureButton = editProfilePictureButton;
  }

  /**
   * The concrete subclass decides how a new model is stored and which views it refreshes.
   */
  public abstract void setModel(@Nullable nl.valneno.nummi.viewmodels.AccountViewModel model);

  @Nullable
  public nl.valneno.nummi.viewmodels.AccountViewModel getModel() {
    // Returns whatever the subclass last stored in mModel; the field starts as null.
    return mModel;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All overloads that take a parent end here with the fragment_account layout id. Passing
    // attachToRoot as true adds the inflated tree to root.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parentless overloads end here, and the root view comes back detached.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping fragment_account to this binding type.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
