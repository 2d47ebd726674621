package com.brarefen.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_user_privacy_or_agreement layout: the title bar include and the views the screen reads.
 */
public abstract class ActivityUserPrivacyOrAgreementBinding extends ViewDataBinding {
  @NonNull
  public final com.garraro.newmusicalpiano1570.databinding.LayoutTitleBarBinding include;

  @NonNull
  public final android.widget.TextView tvContent;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityUserPrivacyOrAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.garraro.newmusicalpiano1570.databinding.LayoutTitleBarBinding include,
      android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tvContent = tvContent;
  }

  /**
   * Hands the listener to the title bar on the next rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
