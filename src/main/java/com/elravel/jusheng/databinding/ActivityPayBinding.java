/*
 * Declares the view handles and the bindable PayViewModel for the activity_pay layout, along with
 * the static entry points that build a binding from it. The inflate overloads create the view tree
 * from the layout, and the bind overloads wrap a view that is already inflated. Each one ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, using DataBindingUtil's default
 * component when none is given. The concrete subclass supplies setData and fills the final view
 * fields through the protected constructor.
 */
package com.elravel.jusheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elravel.jusheng.R;
import com.elravel.jusheng.ui.quick_order.data.PayViewModel;

public abstract class ActivityPayBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final TextView hasPay;

  @NonNull
  public final View include5;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final RelativeLayout qrcodeLayout;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShop;

  /**
   * Holds the model last passed to setData, which the subclass writes and getData reads back; it
   * is null until set.
   */
  @Bindable
  protected PayViewModel mData;

  protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSave, TextView hasPay, View include5, ImageView ivQrCode,
      RelativeLayout qrcodeLayout, TextView textView8, TextView tv1, TextView tvPrice,
      TextView tvShop) {
    // _localFieldCount sizes the superclass table of observed fields. Each view argument is stored
    // as given, in the order the subclass passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.hasPay = hasPay;
    this.include5 = include5;
    this.ivQrCode = ivQrCode;
    this.qrcodeLayout = qrcodeLayout;
    this.textView8 = textView8;
    this.tv1 = tv1;
    this.tvPrice = tvPrice;
    this.tvShop = tvShop;
  }

  public abstract void setData(@Nullable PayViewModel Data);

  @Nullable
  public PayViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the tree takes root's layout parameters but is not added to it.
    // root may be null.
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is attached nowhere and the caller
    // places it.
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, null, false, component);
  }

  public static ActivityPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for activity_pay and applies it to view, which should be the root of
    // that layout, so the cast matches.
    return (ActivityPayBinding)bind(component, view, R.layout.activity_pay);
  }
}
