package com.garraro.newmusicalpiano1570.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_piano_record_list_portrait layout (mapped; no screen uses it).
 */
public abstract class ActivityPianoRecordListPortraitBinding extends ViewDataBinding {
  protected ActivityPianoRecordListPortraitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
