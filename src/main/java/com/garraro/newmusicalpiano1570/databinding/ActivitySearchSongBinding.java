/*
 * Exposes the song-search screen's text field, history list, delete-history icon and finish label,
 * together with a bindable click listener. Only the field and the list are found by id. The icon
 * and the label are the two views the implementation gives the listener, so a listener that acts
 * differently for each has to check which view was clicked.
 */
package com.garraro.newmusicalpiano1570.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for activity_search_song: the search field, the history list and its bin.
 */
public abstract class ActivitySearchSongBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivDelHistory;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvFinish;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivitySearchSongBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, ImageView ivDelHistory, RecyclerView rvHistory, TextView tvFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivDelHistory = ivDelHistory;
    this.rvHistory = rvHistory;
    this.tvFinish = tvFinish;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
