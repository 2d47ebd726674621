/*
 * Holds public references to each widget of the audio editor layout, so the editor activity
 * reaches them without lookups. The concrete subclass hands every view into the constructor and
 * implements setOnClickListener.
 */
package com.sollevik.edit.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garraro.newmusicalpiano1570.databinding.LayoutTitleBarBinding;

/**
 * Binding for activity_edit_audio, the one editor screen: source, two parameter rows, options,
 * second audio, save and result.
 */
public abstract class ActivityEditAudioBinding extends ViewDataBinding {
  /**
   * Binding of the included title bar layout. The subclass passes the click listener on to it.
   */
  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final RadioGroup rgEditOptions;

  @NonNull
  public final SeekBar sbEditParam1;

  @NonNull
  public final SeekBar sbEditParam2;

  @NonNull
  public final TextView tvEditName;

  @NonNull
  public final TextView tvEditParam1;

  @NonNull
  public final TextView tvEditParam2;

  @NonNull
  public final TextView tvEditResult;

  @NonNull
  public final TextView tvEditSave;

  @NonNull
  public final TextView tvEditSecond;

  /**
   * Read by the subclass on each rebind and handed to the title bar, the save label and the
   * second-audio label. The sliders and radio group get nothing from it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each view argument is stored as given. _localFieldCount is the number of observed fields,
   * which the subclass passes as 0.
   */
  protected ActivityEditAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding include, RadioGroup rgEditOptions, SeekBar sbEditParam1,
      SeekBar sbEditParam2, TextView tvEditName, TextView tvEditParam1, TextView tvEditParam2,
      TextView tvEditResult, TextView tvEditSave, TextView tvEditSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.rgEditOptions = rgEditOptions;
    this.sbEditParam1 = sbEditParam1;
    this.sbEditParam2 = sbEditParam2;
    this.tvEditName = tvEditName;
    this.tvEditParam1 = tvEditParam1;
    this.tvEditParam2 = tvEditParam2;
    this.tvEditResult = tvEditResult;
    this.tvEditSave = tvEditSave;
    this.tvEditSecond = tvEditSecond;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
