/*
 * Declares the title bar binding: four views plus three bindable values, which are the title text,
 * the right-hand text and a click listener. Only the title text has a getter here. All three
 * setters are left to the implementation, which records each change as a separate dirty bit.
 */
package com.garraro.newmusicalpiano1570.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the layout_title_bar include: back button, title, and a right-hand icon and text.
 */
public abstract class LayoutTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Shown in tvTitle, and null is allowed.
   */
  @Bindable
  protected String mTitleStr;

  /**
   * Shown in tvTitleRight, and null is allowed.
   */
  @Bindable
  protected String mTitleRight;

  /**
   * Shared by the back icon, the right icon and the right text.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected LayoutTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitleBack, ImageView ivTitleRight, TextView tvTitle, TextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleBack = ivTitleBack;
    this.ivTitleRight = ivTitleRight;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
  }

  @Nullable
  public String getTitleStr() {
    return mTitleStr;
  }

  public abstract void setTitleStr(@Nullable String titleStr);

  public abstract void setTitleRight(@Nullable String titleRight);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
