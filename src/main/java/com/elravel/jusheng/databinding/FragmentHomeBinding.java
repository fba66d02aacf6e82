/*
 * Holds non-null handles to the views of the home layout plus one bindable FragmentHomeViewModel
 * slot, and offers static factories that inflate that layout or attach to it. Every inflate and
 * bind overload hands off to the data binding library with the default component. The library
 * builds the concrete binding, whose constructor passes the looked-up views into this class's
 * constructor. Callers then hand a model to setData before any bound text is shown.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elravel.jusheng.R;
import com.elravel.jusheng.ui.home.data.FragmentHomeViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final Button btPlaceOrder;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final ImageView ivHorn;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView rvButton;

  @NonNull
  public final SmartRefreshLayout srlHome;

  @NonNull
  public final TextView tvBlessing;

  @NonNull
  public final TextView tvOrders;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvTodayData;

  @NonNull
  public final View view;

  @Bindable
  protected FragmentHomeViewModel mData;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields. The
   * views are stored by position, so a caller that swaps two same-typed arguments, such as two
   * Guidelines, binds the wrong view without any error.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, Button btPlaceOrder, ConstraintLayout constraintLayout, Guideline guideline14,
      Guideline guideline15, Guideline guideline16, Guideline guideline25, ImageView ivHorn,
      LinearLayout linearLayout, RecyclerView rvButton, SmartRefreshLayout srlHome,
      TextView tvBlessing, TextView tvOrders, TextView tvSales, TextView tvTodayData, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btPlaceOrder = btPlaceOrder;
    this.constraintLayout = constraintLayout;
    this.guideline14 = guideline14;
    this.guideline15 = guideline15;
    this.guideline16 = guideline16;
    this.guideline25 = guideline25;
    this.ivHorn = ivHorn;
    this.linearLayout = linearLayout;
    this.rvButton = rvButton;
    this.srlHome = srlHome;
    this.tvBlessing = tvBlessing;
    this.tvOrders = tvOrders;
    this.tvSales = tvSales;
    this.tvTodayData = tvTodayData;
    this.view = view;
  }

  /**
   * The concrete binding implements this by storing the model, marking it dirty and requesting a
   * rebind.
   */
  public abstract void setData(@Nullable FragmentHomeViewModel data);

  @Nullable
  public FragmentHomeViewModel getData() {
    return mData;
  }

  /**
   * Follows LayoutInflater rules: root supplies layout parameters and, when attachToRoot is true,
   * becomes the parent of the inflated view.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Expects a view already inflated from the matching layout. It wraps the existing views and
   * inflates nothing.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
