package com.garraro.newmusicalpiano1570.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_song: a grid cell; the adapter reaches its views by id.
 */
public abstract class ItemSongBinding extends ViewDataBinding {
  protected ItemSongBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
