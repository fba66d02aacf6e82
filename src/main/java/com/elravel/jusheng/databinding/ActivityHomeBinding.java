/*
 * Declares the typed handle for the home layout: the bottom navigation view, the ViewPager2 and a
 * bindable HomeViewModel. An implementation hands its found views to the protected constructor and
 * supplies setData. The static inflate and bind methods look up activity_home and the default
 * binding component, then return the binding cast to this type.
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
import androidx.viewpager2.widget.ViewPager2;

import com.elravel.jusheng.R;
import com.elravel.jusheng.ui.home.data.HomeViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final BottomNavigationView bnvHome;
    @NonNull
    public final ViewPager2 vp2Home;
    /**
     * Returned by getData; written only through setData.
     */
    @Bindable
    protected HomeViewModel mData;

    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BottomNavigationView bnvHome
        , ViewPager2 vp2Home
    ) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.bnvHome = bnvHome;
        this.vp2Home = vp2Home;
    }
    public abstract void setData(@Nullable HomeViewModel Data);
    @Nullable
    public HomeViewModel getData() {
        return mData;
    }
    /**
     * attachToRoot decides whether the inflated root is added to root or only takes its layout
     * params.
     */
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attach, so the root gets no layout params from a container.
     */
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
    }
    /**
     * Wraps an existing activity_home root view using the default component.
     */
    public static ActivityHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
    }
}
