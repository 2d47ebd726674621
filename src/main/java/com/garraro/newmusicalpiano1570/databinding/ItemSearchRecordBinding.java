package com.garraro.newmusicalpiano1570.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_search_record: one history key; the adapter reaches it by id.
 */
public abstract class ItemSearchRecordBinding extends ViewDataBinding {
  protected ItemSearchRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
