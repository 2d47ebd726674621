/*
 * Declares the dialog's four view references and the bindable click listener. The constructor only
 * stores the views passed in. setOnClickListener is left abstract so the implementation can also
 * mark itself dirty and schedule the rebind that applies the listener.
 */
package com.garraro.newmusicalpiano1570.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the dialog_edit_landscape layout: the rename input.
 */
public abstract class DialogEditLandscapeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * getOnClickListener returns this field, and the implementation's executeBindings reads it. The
   * implementation's setOnClickListener writes it, and it stays null until that is called.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected DialogEditLandscapeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent,
      TextView tvCancel,
      TextView tvConfirm,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
