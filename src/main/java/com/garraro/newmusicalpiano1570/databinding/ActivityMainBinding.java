/*
 * Keeps the views the subclass hands in as final fields, set once in the constructor, along with
 * the one click listener that the subclass spreads over all four tab labels.
 */
package com.garraro.newmusicalpiano1570.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_main: the content frame and the four tab labels of the bottom bar.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvTabAudio;

  @NonNull
  public final TextView tvTabHome;

  @NonNull
  public final TextView tvTabMine;

  @NonNull
  public final TextView tvTabTool;

  /**
   * Read by executeBindings when the dirty flags show a change; a null value removes the tabs'
   * click handling.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, TextView tvTabAudio, TextView tvTabHome, TextView tvTabMine,
      TextView tvTabTool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.tvTabAudio = tvTabAudio;
    this.tvTabHome = tvTabHome;
    this.tvTabMine = tvTabMine;
    this.tvTabTool = tvTabTool;
  }

  /**
   * Implementations store the listener and schedule a rebind instead of applying it at once.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
