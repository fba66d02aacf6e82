/*
 * Declares the view handles and the bindable ProductTypeListViewModel for the
 * activity_product_type_lsit layout, plus static factories that inflate that layout or bind an
 * existing view to it. The handles are an included view, a RecyclerView for the list, and the
 * SmartRefreshLayout around it. The subclass fills them through the protected constructor and
 * supplies setData. Each factory ends in ViewDataBinding.inflateInternal or bind with the same
 * layout id, using DataBindingUtil's default component when none is passed.
 */
package com.elravel.jusheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elravel.jusheng.R;
import com.elravel.jusheng.ui.merchandise_management.data.ProductTypeListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityProductTypeLsitBinding extends ViewDataBinding {
  @NonNull
  public final View include3;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final SmartRefreshLayout srlProductList;

  /**
   * The last model given to setData, returned by getData; it is null until set.
   */
  @Bindable
  protected ProductTypeListViewModel mData;

  protected ActivityProductTypeLsitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View include3, RecyclerView rvProductList,
      SmartRefreshLayout srlProductList) {
    // The view arguments are stored unchanged, in the order the subclass passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.include3 = include3;
    this.rvProductList = rvProductList;
    this.srlProductList = srlProductList;
  }

  public abstract void setData(@Nullable ProductTypeListViewModel Data);

  @Nullable
  public ProductTypeListViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityProductTypeLsitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityProductTypeLsitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root's layout parameters and adds it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityProductTypeLsitBinding>inflateInternal(inflater, R.layout.activity_product_type_lsit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductTypeLsitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityProductTypeLsitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view itself.
    return ViewDataBinding.<ActivityProductTypeLsitBinding>inflateInternal(inflater, R.layout.activity_product_type_lsit, null, false, component);
  }

  public static ActivityProductTypeLsitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityProductTypeLsitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of activity_product_type_lsit, so the lookup yields this binding
    // type for the cast.
    return (ActivityProductTypeLsitBinding)bind(component, view, R.layout.activity_product_type_lsit);
  }
}
