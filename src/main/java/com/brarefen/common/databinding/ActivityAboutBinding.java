package com.brarefen.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_about layout: the title bar include and the views the screen reads.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final com.garraro.newmusicalpiano1570.databinding.LayoutTitleBarBinding include;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvVersion;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.garraro.newmusicalpiano1570.databinding.LayoutTitleBarBinding include,
      android.widget.ImageView ivIcon,
      android.widget.TextView tvName,
      android.widget.TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvVersion = tvVersion;
  }

  /**
   * Hands the listener to the title bar on the next rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
