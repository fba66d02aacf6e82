/*
 * Declares the binding type for the switch-shop layout: an include8 view, a shop-list RecyclerView
 * inside a SmartRefreshLayout, and a bindable SwitchShopViewModel slot. A subclass implements
 * setData and passes the views it finds to the constructor in order. The static inflate and bind
 * methods load R.layout.activity_switch_shop. The overloads without a component delegate with
 * DataBindingUtil's default component.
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
import com.elravel.jusheng.ui.home.data.SwitchShopViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySwitchShopBinding extends ViewDataBinding {
    @NonNull
    public final View include8;
    @NonNull
    public final RecyclerView rvShopList;
    @NonNull
    public final SmartRefreshLayout srlShopList;
    /**
     * Written by subclass code and returned unchanged by getData; null until setData is called.
     */
    @Bindable
    protected SwitchShopViewModel mData;

    /**
     * The three views are positional, so their order has to match the subclass's super call.
     */
    protected ActivitySwitchShopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View include8
        , RecyclerView rvShopList
        , SmartRefreshLayout srlShopList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include8 = include8;
        this.rvShopList = rvShopList;
        this.srlShopList = srlShopList;
    }
    public abstract void setData(@Nullable SwitchShopViewModel Data);
    @Nullable
    public SwitchShopViewModel getData() {
        return mData;
    }
    @NonNull
    public static ActivitySwitchShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root, as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySwitchShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_switch_shop and returns its binding, cast to this type.
        return ViewDataBinding.<ActivitySwitchShopBinding>inflateInternal(inflater, R.layout.activity_switch_shop, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySwitchShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySwitchShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent: the root is null and attachToRoot is false.
        return ViewDataBinding.<ActivitySwitchShopBinding>inflateInternal(inflater, R.layout.activity_switch_shop, null, false, component);
    }
    public static ActivitySwitchShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySwitchShopBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_switch_shop.
        return (ActivitySwitchShopBinding)bind(component, view, R.layout.activity_switch_shop);
    }
}
