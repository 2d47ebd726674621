/*
 * Declares the typed view holder for the item_ranking layout: an image, a sign icon and three text
 * views, with no bindable variables. Callers fill the views directly through the public final
 * fields. The static inflate and bind factories all resolve to the item_ranking layout resource
 * through ViewDataBinding.
 */
package com.garraro.newmusicalpiano1570.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemRankingBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Stores each view as given. The subclass passes 0 for _localFieldCount because nothing is
   * observed.
   */
  protected ItemRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView image, ImageView ivSign, TextView tvContent, TextView tvName,
      TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivSign = ivSign;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  /**
   * Uses the default component. With attachToRoot true, the row is added to root.
   */
  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the row is returned detached.
   */
  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRankingBinding>inflateInternal(inflater,
        com.gyqs.fhyc.R.layout.item_ranking, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRankingBinding>inflateInternal(inflater,
        com.gyqs.fhyc.R.layout.item_ranking, null, false, component);
  }

  public static ItemRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_ranking layout, because bind looks the binding
    // up by that layout id.
    return (ItemRankingBinding)bind(component, view, com.gyqs.fhyc.R.layout.item_ranking);
  }
}
