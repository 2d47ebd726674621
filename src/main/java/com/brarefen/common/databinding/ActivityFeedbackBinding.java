package com.brarefen.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_feedback layout: the title bar include and the views the screen reads.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final com.garraro.newmusicalpiano1570.databinding.LayoutTitleBarBinding include;

  @NonNull
  public final android.widget.EditText etContent;

  @NonNull
  public final android.widget.TextView tvSubmit;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.garraro.newmusicalpiano1570.databinding.LayoutTitleBarBinding include,
      android.widget.EditText etContent,
      android.widget.TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.etContent = etContent;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Hands the listener to the title bar and the clickable views on the next rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
