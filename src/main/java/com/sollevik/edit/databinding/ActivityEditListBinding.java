/*
 * Holds public references to the list screen's widgets, so the picker activity reaches them
 * without lookups. The concrete subclass fills them in its constructor and implements
 * setOnClickListener.
 */
package com.sollevik.edit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garraro.newmusicalpiano1570.databinding.LayoutTitleBarBinding;

/**
 * Binding for activity_edit_list (the audio picker and my works): title bar, list, empty label.
 */
public abstract class ActivityEditListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBinding include;

  /**
   * Its layout manager and adapter are set by the picker activity. The binding itself binds
   * nothing to it.
   */
  @NonNull
  public final RecyclerView rvEditList;

  @NonNull
  public final TextView tvEditEmpty;

  /**
   * Reaches only the title bar. The recycler and the empty label get no listener from the binding.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityEditListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding include, RecyclerView rvEditList, TextView tvEditEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.rvEditList = rvEditList;
    this.tvEditEmpty = tvEditEmpty;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
