/*
 * Exposes the views of the order-management screen as typed final fields, including the tab bar,
 * the refreshable order list and the no-data image, and holds the order-management view model.
 * Instances come only from the static inflate or bind factories, which pass
 * activity_order_management to the data binding library. The view model is written through the
 * abstract setData and read with getData.
 */
package com.elravel.jusheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.elravel.jusheng.R;
import com.elravel.jusheng.ui.order_management.data.OrderManagementViewModel;

public abstract class ActivityOrderManagementBinding extends ViewDataBinding {
  @NonNull
  public final View include4;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final SmartRefreshLayout srlOrderList;

  @NonNull
  public final TabLayout tlOrderTab;

  /**
   * Bindable under BR.data; null until setData is called.
   */
  @Bindable
  protected OrderManagementViewModel mData;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass tracks.
   */
  protected ActivityOrderManagementBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View include4
      , ImageView ivNoData
      , RecyclerView rvOrderList
      , SmartRefreshLayout srlOrderList
      , TabLayout tlOrderTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include4 = include4;
    this.ivNoData = ivNoData;
    this.rvOrderList = rvOrderList;
    this.srlOrderList = srlOrderList;
    this.tlOrderTab = tlOrderTab;
  }

  public abstract void setData(@Nullable OrderManagementViewModel Data);

  @Nullable
  public OrderManagementViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityOrderManagementBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityOrderManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot keeps its LayoutInflater meaning: true adds the tree to root, false uses root
    // only for layout parameters.
    return ViewDataBinding.<ActivityOrderManagementBinding>inflateInternal(inflater, R.layout.activity_order_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderManagementBinding>inflateInternal(inflater, R.layout.activity_order_management, null, false, component);
  }

  public static ActivityOrderManagementBinding bind(@NonNull View view) {
    // The view must already be inflated from activity_order_management.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityOrderManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library returns the binding class registered for this layout id.
    return (ActivityOrderManagementBinding)bind(component, view, R.layout.activity_order_management);
  }
}
