/*
 * Declares the view handles and three bindable values (header name, visibility and a score flag)
 * for the list_row_header layout, plus static helpers that inflate or attach it. The getters read
 * the protected fields directly. The setters are abstract, so the subclass can record each change
 * and schedule a rebind. All inflate and bind overloads resolve through ViewDataBinding using
 * R.layout.list_row_header.
 */
package nl.valneno.nummi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.valneno.nummi.R;
import nl.valneno.nummi.views.ScoreTextView;
import nl.valneno.nummi.views.SectionHeader;

public abstract class ListRowHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Button headerDeleteButton;

  @NonNull
  public final ScoreTextView scoreLost;

  @NonNull
  public final ScoreTextView scoreMax;

  @NonNull
  public final ScoreTextView scoreStreak;

  @NonNull
  public final ScoreTextView scoreWon;

  /**
   * Backing value for getHeaderName. setHeaderName in the subclass writes it so that the change is
   * tracked.
   */
  @Bindable
  protected String mHeaderName;

  @NonNull
  public final LinearLayout scoresHeader;

  /**
   * Boxed, so it may be null; the subclass passes false for null when deciding the scores header's
   * visibility.
   */
  @Bindable
  protected Boolean mShowScore;

  @NonNull
  public final SectionHeader sectionHeader;

  /**
   * Boxed and nullable, and handed as is to the visibility adapter for sectionHeader.
   */
  @Bindable
  protected Boolean mVisible;

  @NonNull
  public final TextView title;

  /**
   * Parameters are positional, and the subclass supplies its mapped views in exactly this order.
   */
  protected ListRowHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button headerDeleteButton, ScoreTextView scoreLost, ScoreTextView scoreMax,
      ScoreTextView scoreStreak, ScoreTextView scoreWon, LinearLayout scoresHeader,
      SectionHeader sectionHeader, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerDeleteButton = headerDeleteButton;
    this.scoreLost = scoreLost;
    this.scoreMax = scoreMax;
    this.scoreStreak = scoreStreak;
    this.scoreWon = scoreWon;
    this.scoresHeader = scoresHeader;
    this.sectionHeader = sectionHeader;
    this.title = title;
  }

  @Nullable
  public String getHeaderName() {
    return mHeaderName;
  }

  /**
   * Abstract so the concrete binding can mark the value dirty, notify observers and request a
   * rebind.
   */
  public abstract void setHeaderName(@Nullable String headerName);

  @Nullable
  public Boolean getVisible() {
    return mVisible;
  }

  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public Boolean getShowScore() {
    return mShowScore;
  }

  public abstract void setShowScore(@Nullable Boolean showScore);

  @NonNull
  public static ListRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the header layout and returns its binding, typed as
    // ListRowHeaderBinding.
    return ViewDataBinding.<ListRowHeaderBinding>inflateInternal(inflater, R.layout.list_row_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListRowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ListRowHeaderBinding>inflateInternal(inflater, R.layout.list_row_header, null, false, component);
  }

  public static ListRowHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListRowHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for an existing list_row_header view.
    return (ListRowHeaderBinding)bind(component, view, R.layout.list_row_header);
  }
}
