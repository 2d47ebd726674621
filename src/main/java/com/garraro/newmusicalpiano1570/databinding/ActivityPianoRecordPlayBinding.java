/*
 * Exposes the piano-record play screen's views, among them the keyboard widget from the keyboard
 * library, the record-time label and the record button container, along with a bindable click
 * listener. The implementation below fills these final fields from its mapped slots. On each
 * rebind it hands the one stored listener to four of them: ivTitleBack, ivBtn, btnRecord and
 * ivPianoRecord.
 */
package com.garraro.newmusicalpiano1570.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gs.pianokeyboardlibrary.keyboard.PianoKeyBoard;

/**
 * Binding for the activity_piano_record_play layout: the piano keyboard under the back, tone, record and records-list buttons.
 */
public abstract class ActivityPianoRecordPlayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnRecord;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final ImageView ivPianoRecord;

  @NonNull
  public final ImageView ivPianoToneBg;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final PianoKeyBoard pianokeyboard;

  @NonNull
  public final TextView tvRecordTime;

  /**
   * Set through setOnClickListener so that the dirty flag is raised; writing the field directly
   * would not trigger a rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityPianoRecordPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnRecord,
      ImageView ivBtn,
      ImageView ivPianoRecord,
      ImageView ivPianoToneBg,
      ImageView ivRecord,
      ImageView ivTitleBack,
      PianoKeyBoard pianokeyboard,
      TextView tvRecordTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecord = btnRecord;
    this.ivBtn = ivBtn;
    this.ivPianoRecord = ivPianoRecord;
    this.ivPianoToneBg = ivPianoToneBg;
    this.ivRecord = ivRecord;
    this.ivTitleBack = ivTitleBack;
    this.pianokeyboard = pianokeyboard;
    this.tvRecordTime = tvRecordTime;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
