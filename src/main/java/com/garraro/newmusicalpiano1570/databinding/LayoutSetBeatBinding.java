/*
 * Declares the beat settings binding: two text buttons, two image toggles and one bindable click
 * listener shared by all four. The implementation supplies the listener setter and passes the
 * views to this constructor. The fields are final, so a binding always refers to the same views.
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
 * Binding for layout_set_beat: the flash (switch02) and vibrate (switch03) toggles, cancel and save.
 */
public abstract class LayoutSetBeatBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView switch02;

  @NonNull
  public final ImageView switch03;

  /**
   * May be null, and the implementation copies it onto every view.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected LayoutSetBeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnSave, ImageView switch02, ImageView switch03) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.switch02 = switch02;
    this.switch03 = switch03;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
