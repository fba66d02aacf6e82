/*
 * Declares the binding for the edit-customer layout. It exposes public handles for the btEdit
 * button, EditTexts for consignee, phone and address, and an included view, plus the bindable
 * EditCustomerViewModel. The concrete subclass implements setData and copies the model's values
 * into the three EditTexts; this class only holds the views and the variable. Every inflate and
 * bind overload ends in ViewDataBinding with layout activity_edit_customer, and the shorter ones
 * supply DataBindingUtil's default component.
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
import com.elravel.jusheng.ui.customer_management.data.EditCustomerViewModel;

public abstract class ActivityEditCustomerBinding extends ViewDataBinding {
  @NonNull
  public final Button btEdit;

  /**
   * etAddress, etConsignee and etPhone get text from the model only when the model is set or
   * everything is invalidated, not on each LiveData update. This binding registers no listener
   * that copies typed text back into the model.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etConsignee;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final View include11;

  @Bindable
  protected EditCustomerViewModel mData;

  protected ActivityEditCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button btEdit
      , EditText etAddress
      , EditText etConsignee
      , EditText etPhone
      , View include11) {
    // The subclass passes 3 here, one for each observed LiveData: consignee, phone and address.
    super(_bindingComponent, _root, _localFieldCount);
    this.btEdit = btEdit;
    this.etAddress = etAddress;
    this.etConsignee = etConsignee;
    this.etPhone = etPhone;
    this.include11 = include11;
  }

  public abstract void setData(@Nullable EditCustomerViewModel Data);

  @Nullable
  public EditCustomerViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityEditCustomerBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityEditCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_edit_customer and returns the binding built for it. With
    // attachToRoot true, the view is added to root.
    return ViewDataBinding.<ActivityEditCustomerBinding>inflateInternal(inflater, R.layout.activity_edit_customer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityEditCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityEditCustomerBinding>inflateInternal(inflater, R.layout.activity_edit_customer, null, false, component);
  }

  public static ActivityEditCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityEditCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from activity_edit_customer.
    return (ActivityEditCustomerBinding)bind(component, view, R.layout.activity_edit_customer);
  }
}
