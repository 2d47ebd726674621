package com.garraro.newmusicalpiano1570.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_empty: the picture and text shown when nothing is found.
 */
public abstract class LayoutEmptyBinding extends ViewDataBinding {
  protected LayoutEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
