/*
 * Declares the ranking song-list screen's views as final fields, filled once by the constructor
 * from the subclass that maps the layout. It also holds a bindable click listener whose setter is
 * abstract. Callers read the view fields directly; because they are final, they never change after
 * construction.
 */
package com.garraro.newmusicalpiano1570.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for activity_song_list: a ranking's header art and titles, its rows and the ad frame.
 */
public abstract class ActivitySongListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView image01;

  @NonNull
  public final ImageView image02;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle02;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivitySongListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ImageView image01, ImageView image02, ImageView ivBack, RecyclerView rv, TextView tvTitle, TextView tvTitle02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image01 = image01;
    this.image02 = image02;
    this.ivBack = ivBack;
    this.rv = rv;
    this.tvTitle = tvTitle;
    this.tvTitle02 = tvTitle02;
  }

  /**
   * Abstract so that the subclass mapping the layout decides which of these views receive the
   * listener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
