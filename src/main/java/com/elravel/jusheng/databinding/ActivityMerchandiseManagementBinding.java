/*
 * Exposes the views of the merchandise-management screen as typed final fields and holds the view
 * model bound to that screen. Callers get an instance only from the static inflate or bind
 * factories, which hand the layout resource to the data binding library. The concrete subclass
 * then receives every view once, in the constructor, so the fields never change afterwards. The
 * model sits in mData. It is written through the abstract setData, which the subclass uses to mark
 * views dirty and schedule a rebind, and it is read back through getData.
 */
package com.elravel.jusheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.elravel.jusheng.R;
import com.elravel.jusheng.ui.merchandise_management.data.MerchandiseManagementViewModel;

public abstract class ActivityMerchandiseManagementBinding extends ViewDataBinding {
  @NonNull
  public final Button btDismount;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final View include2;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RelativeLayout rlCategory;

  @NonNull
  public final RelativeLayout rlClear;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final SmartRefreshLayout srlCategory;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSelect;

  /**
   * Marked bindable so change notifications can be raised for it under the BR.data id; it stays
   * null until setData is called.
   */
  @Bindable
  protected MerchandiseManagementViewModel mData;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; for this layout the
   * subclass passes 4, one for each LiveData it watches.
   */
  protected ActivityMerchandiseManagementBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button btDismount
      , CheckBox cbSelectAll
      , EditText etSearch
      , View include2
      , ImageView ivNoData
      , RelativeLayout rlCategory
      , RelativeLayout rlClear
      , RecyclerView rvCategory
      , SmartRefreshLayout srlCategory
      , TabLayout tlTab
      , TextView tvCategory
      , TextView tvSearch
      , TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDismount = btDismount;
    this.cbSelectAll = cbSelectAll;
    this.etSearch = etSearch;
    this.include2 = include2;
    this.ivNoData = ivNoData;
    this.rlCategory = rlCategory;
    this.rlClear = rlClear;
    this.rvCategory = rvCategory;
    this.srlCategory = srlCategory;
    this.tlTab = tlTab;
    this.tvCategory = tvCategory;
    this.tvSearch = tvSearch;
    this.tvSelect = tvSelect;
  }

  /**
   * Null is accepted: the subclass then reads no LiveData, so the button and label get null text
   * and both visibility-bound views receive 0, which is View.VISIBLE.
   */
  public abstract void setData(@Nullable MerchandiseManagementViewModel Data);

  @Nullable
  public MerchandiseManagementViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityMerchandiseManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMerchandiseManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has the usual LayoutInflater meaning: when true the inflated tree is added to
    // root, when false root only supplies layout parameters.
    return ViewDataBinding.<ActivityMerchandiseManagementBinding>inflateInternal(inflater, R.layout.activity_merchandise_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMerchandiseManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMerchandiseManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMerchandiseManagementBinding>inflateInternal(inflater, R.layout.activity_merchandise_management, null, false, component);
  }

  public static ActivityMerchandiseManagementBinding bind(@NonNull View view) {
    // The view must already be inflated from activity_merchandise_management; this only builds the
    // binding around it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMerchandiseManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library returns the binding class registered for this layout id.
    return (ActivityMerchandiseManagementBinding)bind(component, view, R.layout.activity_merchandise_management);
  }
}
