package com.garraro.newmusicalpiano1570.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the dialog_edit layout (mapped; no screen uses it).
 */
public abstract class DialogEditBinding extends ViewDataBinding {
  protected DialogEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
