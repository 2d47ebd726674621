/*
 * Gives the song-detail screen access to its views and to two included bindings: include for the
 * title bar and includeScore for the score panel. It also holds a bindable click listener. The
 * listener is not applied to any view held here directly; the implementation forwards it into the
 * title-bar binding.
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

/**
 * Binding for activity_song_info: the title bar, the picture, performer, score panel, article and content.
 */
public abstract class ActivitySongInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final IncludeScoreBinding includeScore;

  @NonNull
  public final TextView tvArticle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * Changed through setOnClickListener, which also flags the binding dirty so the title bar
   * receives the new value.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivitySongInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container5, ImageView image, LayoutTitleBarBinding include, IncludeScoreBinding includeScore, TextView tvArticle, TextView tvContent, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.image = image;
    this.include = include;
    this.includeScore = includeScore;
    this.tvArticle = tvArticle;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
