/*
 * Declares the select-order screen's binding type: public final fields for each view in
 * R.layout.activity_select_order, including a SmartRefreshLayout and a RecyclerView, plus the
 * bindable SelectOrderViewModel slot mData. The static inflate and bind overloads create the
 * binding or attach it to an inflated view, using the default component or a given one. The
 * library supplies the concrete subclass that fills the fields and sets the model.
 */
package com.elravel.jusheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elravel.jusheng.R;
import com.elravel.jusheng.ui.quick_order.data.SelectOrderViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract so the views come in through the protected constructor; the subclass returned by the
 * library picks them out by slot.
 */
public abstract class ActivitySelectOrderBinding extends ViewDataBinding {
    @NonNull
    public final Button btComplete;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final EditText etSearch;
    /**
     * Held as a plain View, so views inside that included layout are found through it rather than
     * through a nested binding.
     */
    @NonNull
    public final View include8;
    @NonNull
    public final ImageView ivNoData;
    @NonNull
    public final ConstraintLayout llBottom;
    @NonNull
    public final RelativeLayout rlClear;
    @NonNull
    public final RecyclerView rvOrder;
    @NonNull
    public final SmartRefreshLayout srlOrder;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSearch;
    @Bindable
    protected SelectOrderViewModel mData;

    /**
     * _localFieldCount is how many observed sources the subclass can register; views arrive in
     * field order and are stored as given.
     */
    protected ActivitySelectOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btComplete
        , CardView cardView
        , EditText etSearch
        , View include8
        , ImageView ivNoData
        , ConstraintLayout llBottom
        , RelativeLayout rlClear
        , RecyclerView rvOrder
        , SmartRefreshLayout srlOrder
        , TextView textView
        , TextView tv1
        , TextView tv2
        , TextView tvNumber
        , TextView tvPrice
        , TextView tvSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btComplete = btComplete;
        this.cardView = cardView;
        this.etSearch = etSearch;
        this.include8 = include8;
        this.ivNoData = ivNoData;
        this.llBottom = llBottom;
        this.rlClear = rlClear;
        this.rvOrder = rvOrder;
        this.srlOrder = srlOrder;
        this.textView = textView;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvNumber = tvNumber;
        this.tvPrice = tvPrice;
        this.tvSearch = tvSearch;
    }
    /**
     * Implementations store the model in mData and schedule a rebind rather than updating the
     * views at once.
     */
    public abstract void setData(@Nullable SelectOrderViewModel Data);
    @Nullable
    public SelectOrderViewModel getData() {
        return mData;
    }
    @NonNull
    public static ActivitySelectOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_select_order under root, attaching it when
        // attachToRoot is true, and returns the binding for that layout.
        return ViewDataBinding.<ActivitySelectOrderBinding>inflateInternal(inflater, R.layout.activity_select_order, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySelectOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller must add the root to a hierarchy
        // itself.
        return ViewDataBinding.<ActivitySelectOrderBinding>inflateInternal(inflater, R.layout.activity_select_order, null, false, component);
    }
    public static ActivitySelectOrderBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from activity_select_order, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySelectOrderBinding)bind(component, view, R.layout.activity_select_order);
    }
}
