/*
 * Declares the order-settlement screen's binding: non-null references to its submit button, three
 * edit fields and several text views, plus a bindable OrderSettlementViewModel slot. A subclass
 * supplies setData and passes in the views found in the inflated layout. The static inflate and
 * bind methods connect the activity_order_settlement layout to this type. The shorter overloads
 * pass DataBindingUtil's default component to the deprecated overloads that take an Object.
 */
package com.elravel.jusheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elravel.jusheng.R;
import com.elravel.jusheng.ui.quick_order.data.OrderSettlementViewModel;

public abstract class ActivityOrderSettlementBinding extends ViewDataBinding {
  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etFreight;

  @NonNull
  public final EditText etPreferential;

  @NonNull
  public final EditText etRemake;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tvCommodityTotalPrice;

  @NonNull
  public final TextView tvDeliveryMethod;

  @NonNull
  public final TextView tvDeliveryMethod1;

  @NonNull
  public final TextView tvDeliveryMethod2;

  @NonNull
  public final TextView tvOrderTotalPrice;

  /**
   * Only subclass code writes this field; getData just returns it, so it is null until setData has
   * been called.
   */
  @Bindable
  protected OrderSettlementViewModel mData;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * views arrive positionally, so any change to this parameter order must match the subclass's
   * super call.
   */
  protected ActivityOrderSettlementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btSubmit, EditText etFreight, EditText etPreferential,
      EditText etRemake, TextView tv1, TextView tv3, TextView tv4, TextView tv5, TextView tv6,
      TextView tv7, TextView tv8, TextView tvCommodityTotalPrice, TextView tvDeliveryMethod,
      TextView tvDeliveryMethod1, TextView tvDeliveryMethod2, TextView tvOrderTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.etFreight = etFreight;
    this.etPreferential = etPreferential;
    this.etRemake = etRemake;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tvCommodityTotalPrice = tvCommodityTotalPrice;
    this.tvDeliveryMethod = tvDeliveryMethod;
    this.tvDeliveryMethod1 = tvDeliveryMethod1;
    this.tvDeliveryMethod2 = tvDeliveryMethod2;
    this.tvOrderTotalPrice = tvOrderTotalPrice;
  }

  /**
   * Left abstract so the subclass decides which dirty bits to set and whether a rebind follows.
   */
  public abstract void setData(@Nullable OrderSettlementViewModel Data);

  @Nullable
  public OrderSettlementViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityOrderSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot act as in LayoutInflater.inflate: when attachToRoot is true, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_order_settlement and returns the binding created
    // for it, cast to this type.
    return ViewDataBinding.<ActivityOrderSettlementBinding>inflateInternal(inflater, R.layout.activity_order_settlement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the view gets no parent.
    return ViewDataBinding.<ActivityOrderSettlementBinding>inflateInternal(inflater, R.layout.activity_order_settlement, null, false, component);
  }

  public static ActivityOrderSettlementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityOrderSettlementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for a view that is already inflated. The cast assumes the
    // view came from activity_order_settlement.
    return (ActivityOrderSettlementBinding)bind(component, view, R.layout.activity_order_settlement);
  }
}
