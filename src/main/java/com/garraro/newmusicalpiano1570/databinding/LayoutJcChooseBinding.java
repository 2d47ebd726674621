/*
 * Declares the picker sheet's binding: four non-null views held as public final fields and one
 * bindable click listener. The listener setter is left to the implementation so that it can mark
 * the listener dirty and rebind. The constructor only stores the views it is handed.
 */
package com.garraro.newmusicalpiano1570.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zyyoona7.wheel.WheelView;

/**
 * Binding for layout_jc_choose: the picker sheet with its title, wheel, cancel and save.
 */
public abstract class LayoutJcChooseBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView title;

  @NonNull
  public final WheelView wheelLeft;

  /**
   * Read by the implementation's executeBindings, and may be null.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected LayoutJcChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnSave, TextView title, WheelView wheelLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.title = title;
    this.wheelLeft = wheelLeft;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
