/*
 * Declares the binding type for the select-specifications layout: non-null references to its add
 * button, batch-entry fields, photo, specification list and text views, plus a bindable
 * SelectSpecificationsViewModel slot. A subclass implements setData and supplies the views found
 * in the inflated layout, passing them in constructor order. The static inflate and bind methods
 * all route to inflateInternal or the base bind with R.layout.activity_select_specifications. The
 * overloads without a component use DataBindingUtil's default component.
 */
package com.elravel.jusheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elravel.jusheng.R;
import com.elravel.jusheng.ui.quick_order.data.SelectSpecificationsViewModel;

public abstract class ActivitySelectSpecificationsBinding extends ViewDataBinding {
  @NonNull
  public final Button btAdd;

  @NonNull
  public final EditText etBatchNumber;

  @NonNull
  public final EditText etBatchPrice;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RecyclerView rvSelectSpecifications;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvBatchAdd;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Written only by subclass code and returned unchanged by getData; null until a view model is
   * set.
   */
  @Bindable
  protected SelectSpecificationsViewModel mData;

  /**
   * The view arguments are positional, so the subclass's super call has to list them in exactly
   * this order.
   */
  protected ActivitySelectSpecificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btAdd, EditText etBatchNumber, EditText etBatchPrice,
      ImageView ivPhoto, RecyclerView rvSelectSpecifications, TextView tv3, TextView tvBatchAdd,
      TextView tvMsg, TextView tvNumber, TextView tvPrice, TextView tvTitle,
      TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAdd = btAdd;
    this.etBatchNumber = etBatchNumber;
    this.etBatchPrice = etBatchPrice;
    this.ivPhoto = ivPhoto;
    this.rvSelectSpecifications = rvSelectSpecifications;
    this.tv3 = tv3;
    this.tvBatchAdd = tvBatchAdd;
    this.tvMsg = tvMsg;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Abstract, so the subclass chooses whether storing a view model also schedules a rebind.
   */
  public abstract void setData(@Nullable SelectSpecificationsViewModel Data);

  @Nullable
  public SelectSpecificationsViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivitySelectSpecificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated hierarchy is added to root, as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectSpecificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_select_specifications and returns its binding, cast to this type.
    return ViewDataBinding.<ActivitySelectSpecificationsBinding>inflateInternal(inflater, R.layout.activity_select_specifications, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectSpecificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectSpecificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: the root is null and the view is not attached.
    return ViewDataBinding.<ActivitySelectSpecificationsBinding>inflateInternal(inflater, R.layout.activity_select_specifications, null, false, component);
  }

  public static ActivitySelectSpecificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySelectSpecificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_select_specifications.
    return (ActivitySelectSpecificationsBinding)bind(component, view, R.layout.activity_select_specifications);
  }
}
