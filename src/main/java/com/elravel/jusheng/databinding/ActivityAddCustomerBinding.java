/*
 * Abstract binding for the add customer layout: it holds the layout's input views and a nullable
 * view-model reference, and offers static inflate and bind factories that all resolve to
 * activity_add_customer.
 */
package com.elravel.jusheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elravel.jusheng.R;
import com.elravel.jusheng.ui.customer_management.data.AddCustomerViewModel;

/**
 * setData is left abstract and is supplied by ActivityAddCustomerBindingImpl; this class fixes the
 * view fields and the entry points.
 */
public abstract class ActivityAddCustomerBinding extends ViewDataBinding {
  @NonNull
  public final Button btAdd;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etConsignee;

  @NonNull
  public final EditText etPhone;

  /**
   * Typed as plain View, so code using it must cast to reach anything more specific.
   */
  @NonNull
  public final View include10;

  /**
   * Written by setData in the subclass and read back by getData; may be null.
   */
  @Bindable
  protected AddCustomerViewModel mData;

  /**
   * Protected, so only subclasses construct it; views are stored as given in this parameter order,
   * which a subclass must follow when it passes mapped views.
   */
  protected ActivityAddCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button btAdd
      , EditText etAddress
      , EditText etConsignee
      , EditText etPhone
      , View include10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAdd = btAdd;
    this.etAddress = etAddress;
    this.etConsignee = etConsignee;
    this.etPhone = etPhone;
    this.include10 = include10;
  }

  public abstract void setData(@Nullable AddCustomerViewModel Data);

  @Nullable
  public AddCustomerViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, then delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCustomerBinding>inflateInternal(inflater, R.layout.activity_add_customer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a hierarchy.
    return ViewDataBinding.<ActivityAddCustomerBinding>inflateInternal(inflater, R.layout.activity_add_customer, null, false, component);
  }

  public static ActivityAddCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAddCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through the binder mapper with this layout's id, so the view's tag must be
    // "layout/activity_add_customer_0" or the mapper throws.
    return (ActivityAddCustomerBinding)bind(component, view, R.layout.activity_add_customer);
  }
}
