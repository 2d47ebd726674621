/*
 * Holds the home tab's seven view references and its bindable click listener. The constructor only
 * stores what the implementation hands it. setOnClickListener is abstract so that setting the
 * listener can also schedule the rebind that applies it. Unlike the dialog bindings, this class
 * declares no getter for the listener.
 */
package com.garraro.newmusicalpiano1570.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fra_main_01: the home tab: search bar, the four ranking entries, the song grid and the ad frame.
 */
public abstract class FraMain01Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clSearch;

  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final LinearLayout ll02;

  @NonNull
  public final LinearLayout ll03;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final FrameLayout view1;

  /**
   * The implementation's setOnClickListener sets this field, and executeBindings applies it to the
   * search bar, the three ll entries and view1.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMain01Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clSearch, FrameLayout container5, LinearLayout ll01, LinearLayout ll02, LinearLayout ll03, RecyclerView rv, FrameLayout view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.container5 = container5;
    this.ll01 = ll01;
    this.ll02 = ll02;
    this.ll03 = ll03;
    this.rv = rv;
    this.view1 = view1;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
