package com.garraro.newmusicalpiano1570.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the popup_input layout (mapped; no screen uses it).
 */
public abstract class PopupInputBinding extends ViewDataBinding {
  protected PopupInputBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
