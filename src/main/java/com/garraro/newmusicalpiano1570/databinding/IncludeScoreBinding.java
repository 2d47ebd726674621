/*
 * Declares the typed view holder for the include_score layout, which shows a song's score summary.
 * It holds five progress bars, a rating bar, five labels and two text fields, plus a bindable
 * SongEntity. The subclass reads counts and the average from that entity when it rebinds, and this
 * class only stores the views and exposes the factories. Each inflate and bind factory resolves to
 * the include_score layout resource through ViewDataBinding.
 */
package com.garraro.newmusicalpiano1570.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garraro.newmusicalpiano1570.entitys.SongEntity;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class IncludeScoreBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressFive;

  @NonNull
  public final ProgressBar progressFour;

  @NonNull
  public final ProgressBar progressOne;

  @NonNull
  public final ProgressBar progressThree;

  @NonNull
  public final ProgressBar progressTwo;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final TextView ratingBarFive;

  @NonNull
  public final TextView ratingBarFour;

  @NonNull
  public final TextView ratingBarOne;

  @NonNull
  public final TextView ratingBarThree;

  @NonNull
  public final TextView ratingBarTwo;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStorePeople;

  /**
   * Source of every value the score views show. Null is allowed, and then the subclass shows
   * zeros.
   */
  @Bindable
  protected SongEntity mScoreBean;

  /**
   * Stores each view as given. The subclass passes 0 for _localFieldCount because no observable
   * field is tracked.
   */
  protected IncludeScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressFive, ProgressBar progressFour, ProgressBar progressOne,
      ProgressBar progressThree, ProgressBar progressTwo, ScaleRatingBar ratingBar,
      TextView ratingBarFive, TextView ratingBarFour, TextView ratingBarOne,
      TextView ratingBarThree, TextView ratingBarTwo, TextView tvScore, TextView tvStorePeople) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressFive = progressFive;
    this.progressFour = progressFour;
    this.progressOne = progressOne;
    this.progressThree = progressThree;
    this.progressTwo = progressTwo;
    this.ratingBar = ratingBar;
    this.ratingBarFive = ratingBarFive;
    this.ratingBarFour = ratingBarFour;
    this.ratingBarOne = ratingBarOne;
    this.ratingBarThree = ratingBarThree;
    this.ratingBarTwo = ratingBarTwo;
    this.tvScore = tvScore;
    this.tvStorePeople = tvStorePeople;
  }

  @Nullable
  public SongEntity getScoreBean() {
    return mScoreBean;
  }

  /**
   * Implementations must record the entity and queue a rebind so that the progress bars, rating
   * and texts refresh.
   */
  public abstract void setScoreBean(@Nullable SongEntity scoreBean);

  /**
   * With attachToRoot true, the inflated include_score tree is added to root. The default
   * component is used.
   */
  @NonNull
  public static IncludeScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeScoreBinding>inflateInternal(inflater, com.gyqs.fhyc.R.layout.include_score, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached.
    return ViewDataBinding.<IncludeScoreBinding>inflateInternal(inflater, com.gyqs.fhyc.R.layout.include_score, null, false, component);
  }

  public static IncludeScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // bind finds the binding by the include_score layout id, so the cast assumes view is that
    // layout's root.
    return (IncludeScoreBinding)bind(component, view, com.gyqs.fhyc.R.layout.include_score);
  }
}
