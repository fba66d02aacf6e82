/*
 * Declares the binding for the customer-management layout. It exposes public handles for the
 * search EditText and TextView, the rlClear container, a SmartRefreshLayout, the customer
 * RecyclerView and an included view, plus the bindable CustomerManagementViewModel. The concrete
 * subclass supplies setData and updates the views; this class only stores the views and the
 * variable. All inflate and bind paths end in ViewDataBinding with layout
 * activity_customer_management, and the shorter overloads fill in DataBindingUtil's default
 * component.
 */
package com.elravel.jusheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.elravel.jusheng.R;
import com.elravel.jusheng.ui.customer_management.data.CustomerManagementViewModel;

public abstract class ActivityCustomerManagementBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final View include9;

  @NonNull
  public final RelativeLayout rlClear;

  @NonNull
  public final RecyclerView rvCustomerList;

  @NonNull
  public final SmartRefreshLayout srlCustomerList;

  @NonNull
  public final TextView tvSearch;

  @Bindable
  protected CustomerManagementViewModel mData;

  protected ActivityCustomerManagementBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText etSearch
      , View include9
      , RelativeLayout rlClear
      , RecyclerView rvCustomerList
      , SmartRefreshLayout srlCustomerList
      , TextView tvSearch) {
    // _localFieldCount tells the base class how many observable sources to track. The subclass
    // passes 1, for isShowClear.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.include9 = include9;
    this.rlClear = rlClear;
    this.rvCustomerList = rvCustomerList;
    this.srlCustomerList = srlCustomerList;
    this.tvSearch = tvSearch;
  }

  public abstract void setData(@Nullable CustomerManagementViewModel Data);

  @Nullable
  public CustomerManagementViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityCustomerManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and leaves attachment to attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCustomerManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_customer_management and returns the binding built for it.
    // With attachToRoot true, the view is added to root.
    return ViewDataBinding.<ActivityCustomerManagementBinding>inflateInternal(inflater, R.layout.activity_customer_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCustomerManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityCustomerManagementBinding>inflateInternal(inflater, R.layout.activity_customer_management, null, false, component);
  }

  public static ActivityCustomerManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCustomerManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from activity_customer_management.
    return (ActivityCustomerManagementBinding)bind(component, view, R.layout.activity_customer_management);
  }
}
