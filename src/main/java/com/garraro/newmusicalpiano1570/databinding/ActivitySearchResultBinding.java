/*
 * Holds the search-results screen's views, including includeEmpty, which is the binding of an
 * included layout rather than a plain view. It also holds a bindable click listener whose setter
 * is left to the implementation. The constructor only stores each reference; the implementation
 * attaches the included binding after the parent constructor returns.
 */
package com.garraro.newmusicalpiano1570.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for activity_search_result: the search field, the result grid and the empty view.
 */
public abstract class ActivitySearchResultBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final LayoutEmptyBinding includeEmpty;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, LayoutEmptyBinding includeEmpty, ImageView ivBack, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.includeEmpty = includeEmpty;
    this.ivBack = ivBack;
    this.rv = rv;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
