/*
 * Stores the container frame and the two tool TextViews handed in by the implementation, alongside
 * the bindable click listener. setOnClickListener is abstract so the subclass can set its dirty
 * bit and schedule a rebind whenever the listener changes.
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
 * Binding for fra_main_03: the two tool entries and the ad container.
 */
public abstract class FraMain03Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView ivTool01;

  @NonNull
  public final TextView ivTool02;

  /**
   * This class declares no getter for the listener. The implementation reads it when binding the
   * two tool views.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMain03Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView ivTool01, TextView ivTool02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivTool01 = ivTool01;
    this.ivTool02 = ivTool02;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
