/*
 * Declares the two button references and the bindable click listener they share. The constructor
 * just stores the views it is given. setOnClickListener stays abstract so the implementation can
 * mark itself dirty and rebind.
 */
package com.garraro.newmusicalpiano1570.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the dialog_piano_del layout: the delete confirmation.
 */
public abstract class DialogPianoDelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * getOnClickListener returns this field as is, so it yields null before any listener has been
   * set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected DialogPianoDelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
