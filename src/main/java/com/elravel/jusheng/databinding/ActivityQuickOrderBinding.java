/*
 * Declares the typed view handles and the bindable QuickOrderViewModel for the
 * activity_quick_order layout, along with static factories that create a binding by inflating that
 * layout or by binding an existing view. A concrete subclass passes the views and the local field
 * count to the protected constructor and supplies setData, and getData returns whatever setData
 * stored. The overloads without a component argument fall back to DataBindingUtil's default
 * component. Each path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_quick_order.
 */
package com.elravel.jusheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elravel.jusheng.R;
import com.elravel.jusheng.ui.quick_order.data.QuickOrderViewModel;

public abstract class ActivityQuickOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btAdd;

  @NonNull
  public final Button btSettlement;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final View include7;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * The model read by getData; it is null until setData runs.
   */
  @Bindable
  protected QuickOrderViewModel mData;

  protected ActivityQuickOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAdd, Button btSettlement, Guideline guideline20, View include7, ImageView ivNoData,
      LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout llButton,
      RecyclerView rvOrder, TextView tv1, TextView tvSelected, TextView tvTotalPrice) {
    // The twelve view arguments are stored unchanged into the final public fields, in parameter
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btAdd = btAdd;
    this.btSettlement = btSettlement;
    this.guideline20 = guideline20;
    this.include7 = include7;
    this.ivNoData = ivNoData;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.llButton = llButton;
    this.rvOrder = rvOrder;
    this.tv1 = tv1;
    this.tvSelected = tvSelected;
    this.tvTotalPrice = tvTotalPrice;
  }

  public abstract void setData(@Nullable QuickOrderViewModel Data);

  @Nullable
  public QuickOrderViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityQuickOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, the same one that every overload without
    // a component uses.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityQuickOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters when given, and the view is added to it only if attachToRoot
    // is true.
    return ViewDataBinding.<ActivityQuickOrderBinding>inflateInternal(inflater, R.layout.activity_quick_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuickOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityQuickOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached tree, with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityQuickOrderBinding>inflateInternal(inflater, R.layout.activity_quick_order, null, false, component);
  }

  public static ActivityQuickOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityQuickOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Applies the binding for activity_quick_order to a view already inflated from that layout and
    // returns it as this type.
    return (ActivityQuickOrderBinding)bind(component, view, R.layout.activity_quick_order);
  }
}
