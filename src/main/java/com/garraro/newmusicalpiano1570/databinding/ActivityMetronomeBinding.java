/*
 * Holds the metronome screen's views and its nested title-bar binding as final fields, set once by
 * the subclass constructor, along with one click-listener variable. How and when that listener
 * reaches the views is left to the subclass's setter.
 */
package com.garraro.newmusicalpiano1570.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_metronome: title bar, signature, beat marks, BPM stepper, play and the four pickers.
 */
public abstract class ActivityMetronomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * A nested binding rather than a view, so it has its own variables and rebind cycle, which the
   * parent drives.
   */
  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final TextView iv01;

  @NonNull
  public final TextView iv02;

  @NonNull
  public final TextView iv03;

  @NonNull
  public final TextView iv04;

  @NonNull
  public final TextView ivBpmAdd;

  @NonNull
  public final TextView ivBpmReduce;

  @NonNull
  public final LinearLayout llBeat;

  @NonNull
  public final TextView tvBeat;

  @NonNull
  public final TextView tvBpmValue;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final ImageView vMetronomePlay;

  /**
   * The one listener for every clickable view here and for the title bar; null removes it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The argument order must line up with the slot casts in the subclass, since many parameters
   * share the type TextView and a swap would still compile.
   */
  protected ActivityMetronomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, LayoutTitleBarBinding include, TextView iv01, TextView iv02,
      TextView iv03, TextView iv04, TextView ivBpmAdd, TextView ivBpmReduce, LinearLayout llBeat,
      TextView tvBeat, TextView tvBpmValue, TextView tvNote, ImageView vMetronomePlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.include = include;
    this.iv01 = iv01;
    this.iv02 = iv02;
    this.iv03 = iv03;
    this.iv04 = iv04;
    this.ivBpmAdd = ivBpmAdd;
    this.ivBpmReduce = ivBpmReduce;
    this.llBeat = llBeat;
    this.tvBeat = tvBeat;
    this.tvBpmValue = tvBpmValue;
    this.tvNote = tvNote;
    this.vMetronomePlay = vMetronomePlay;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
