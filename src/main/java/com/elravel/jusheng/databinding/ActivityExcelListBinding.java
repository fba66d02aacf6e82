/*
 * Declares the binding for the activity_excel_list layout. It exposes public handles for a search
 * EditText, an included view, the ivNoData ImageView and the rvExcelList RecyclerView, plus the
 * bindable ExcelListViewModel. The concrete subclass implements setData; this class stores the
 * views and the variable and offers static inflate and bind entry points. Every path ends in
 * ViewDataBinding with layout activity_excel_list, and the overloads without a component fill in
 * DataBindingUtil's default one.
 */
package com.elravel.jusheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elravel.jusheng.R;
import com.elravel.jusheng.ui.excel.data.ExcelListViewModel;

public abstract class ActivityExcelListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final View include12;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView rvExcelList;

  @Bindable
  protected ExcelListViewModel mData;

  protected ActivityExcelListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText etSearch
      , View include12
      , ImageView ivNoData
      , RecyclerView rvExcelList) {
    // _localFieldCount comes from the subclass and sets how many observable sources the base class
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.include12 = include12;
    this.ivNoData = ivNoData;
    this.rvExcelList = rvExcelList;
  }

  public abstract void setData(@Nullable ExcelListViewModel Data);

  @Nullable
  public ExcelListViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityExcelListBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityExcelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_excel_list and returns the binding built for it. With
    // attachToRoot true, the view is added to root.
    return ViewDataBinding.<ActivityExcelListBinding>inflateInternal(inflater, R.layout.activity_excel_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExcelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityExcelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityExcelListBinding>inflateInternal(inflater, R.layout.activity_excel_list, null, false, component);
  }

  public static ActivityExcelListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityExcelListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from activity_excel_list.
    return (ActivityExcelListBinding)bind(component, view, R.layout.activity_excel_list);
  }
}
