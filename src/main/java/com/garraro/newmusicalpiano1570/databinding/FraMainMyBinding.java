/*
 * Declares the typed view holder for the fra_main_my layout. It has one final field per view that
 * has an id, plus a bindable click listener that the concrete subclass passes on to the clickable
 * rows. The static inflate and bind factories all resolve to ViewDataBinding.inflateInternal or
 * bind with the fra_main_my layout resource, so callers get an instance without naming the
 * subclass. The view fields are fixed at construction, and the listener is the only state that can
 * change.
 */
package com.garraro.newmusicalpiano1570.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.common.widget.view.StatusBarView;
import com.garraro.newmusicalpiano1570.widget.fontview.ShuHeiFontView;

public abstract class FraMainMyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image02;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout llGxh;

  @NonNull
  public final LinearLayout llMineAboutUs;

  @NonNull
  public final LinearLayout llMineMessage;

  @NonNull
  public final LinearLayout llMineTiaokuan;

  @NonNull
  public final LinearLayout llMineYinsi;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final LinearLayout llYinsiSetting;

  @NonNull
  public final Switch stGxh;

  @NonNull
  public final StatusBarView statusBarView3;

  @NonNull
  public final ShuHeiFontView textView;

  @NonNull
  public final TextView tvUser;

  /**
   * Read by getOnClickListener and written only by the subclass setter, which also marks the
   * binding dirty so the listener reaches the views on the next rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the subclass
   * passes 0. Each view argument is stored as given into its final field.
   */
  protected FraMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image02, ImageView imageView3, LinearLayout linearLayout4, LinearLayout llGxh,
      LinearLayout llMineAboutUs, LinearLayout llMineMessage, LinearLayout llMineTiaokuan,
      LinearLayout llMineYinsi, LinearLayout llVip, LinearLayout llYinsiSetting, Switch stGxh,
      StatusBarView statusBarView3, ShuHeiFontView textView, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image02 = image02;
    this.imageView3 = imageView3;
    this.linearLayout4 = linearLayout4;
    this.llGxh = llGxh;
    this.llMineAboutUs = llMineAboutUs;
    this.llMineMessage = llMineMessage;
    this.llMineTiaokuan = llMineTiaokuan;
    this.llMineYinsi = llMineYinsi;
    this.llVip = llVip;
    this.llYinsiSetting = llYinsiSetting;
    this.stGxh = stGxh;
    this.statusBarView3 = statusBarView3;
    this.textView = textView;
    this.tvUser = tvUser;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Implementations must store the value and schedule a rebind. A null listener is allowed, and
   * when bindings run it removes click handling from the rows.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Uses the default data binding component. With attachToRoot true, the inflated layout is added
   * to root.
   */
  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so nothing is attached and no container layout params are applied.
   */
  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMainMyBinding>inflateInternal(inflater, com.gyqs.fhyc.R.layout.fra_main_my, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraMainMyBinding>inflateInternal(inflater, com.gyqs.fhyc.R.layout.fra_main_my, null, false, component);
  }

  public static FraMainMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fra_main_my layout, because bind looks the
    // binding up by that layout id.
    return (FraMainMyBinding)bind(component, view, com.gyqs.fhyc.R.layout.fra_main_my);
  }
}
