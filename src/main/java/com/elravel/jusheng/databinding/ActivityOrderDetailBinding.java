/*
 * Exposes the views of the order-detail screen as typed final fields and holds the order-detail
 * view model bound to it. Instances come only from the static inflate or bind factories, which
 * pass activity_order_detail to the data binding library. The concrete subclass then supplies
 * every view once through the constructor. The model is stored in mData through the abstract
 * setData and read back with getData.
 */
package com.elravel.jusheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elravel.jusheng.R;
import com.elravel.jusheng.ui.order_management.data.OrderDetailViewModel;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final View include6;

  @NonNull
  public final ListView nslvProductList;

  @NonNull
  public final Button selfDelivery;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBuyer;

  @NonNull
  public final TextView tvConsignee;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayWayDesc;

  @NonNull
  public final TextView tvRemake;

  @NonNull
  public final TextView tvShippingFee;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Marked bindable under BR.data; null until setData is called.
   */
  @Bindable
  protected OrderDetailViewModel mData;

  /**
   * The subclass passes 0 for _localFieldCount, since this layout observes no fields.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View include6
      , ListView nslvProductList
      , Button selfDelivery
      , TextView tvAddress
      , TextView tvAmount
      , TextView tvBuyer
      , TextView tvConsignee
      , TextView tvCreateTime
      , TextView tvDiscount
      , TextView tvId
      , TextView tvMobile
      , TextView tvPayTime
      , TextView tvPayWayDesc
      , TextView tvRemake
      , TextView tvShippingFee
      , TextView tvStatus
      , TextView tvTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include6 = include6;
    this.nslvProductList = nslvProductList;
    this.selfDelivery = selfDelivery;
    this.tvAddress = tvAddress;
    this.tvAmount = tvAmount;
    this.tvBuyer = tvBuyer;
    this.tvConsignee = tvConsignee;
    this.tvCreateTime = tvCreateTime;
    this.tvDiscount = tvDiscount;
    this.tvId = tvId;
    this.tvMobile = tvMobile;
    this.tvPayTime = tvPayTime;
    this.tvPayWayDesc = tvPayWayDesc;
    this.tvRemake = tvRemake;
    this.tvShippingFee = tvShippingFee;
    this.tvStatus = tvStatus;
    this.tvTotalAmount = tvTotalAmount;
  }

  /**
   * The implementation only stores the model; it neither marks views dirty nor requests a rebind,
   * so calling it changes nothing on screen by itself.
   */
  public abstract void setData(@Nullable OrderDetailViewModel Data);

  @Nullable
  public OrderDetailViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot keeps its LayoutInflater meaning: true adds the tree to root, false uses root
    // only for layout parameters.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must place the returned root view in a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    // The view must already be inflated from activity_order_detail; this only wraps it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library returns the binding class registered for this layout id.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
