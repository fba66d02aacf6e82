/*
 * Abstract binding for the authorize layout, holding a button, a view for include2 and a nullable
 * view model, with static inflate and bind factories that resolve to activity_authorize.
 */
package com.elravel.jusheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elravel.jusheng.R;
import com.elravel.jusheng.ui.login.data.AuthorizeViewModel;

/**
 * ActivityAuthorizeBindingImpl supplies setData and the flag handling; this class fixes the public
 * view fields.
 */
public abstract class ActivityAuthorizeBinding extends ViewDataBinding {
    @NonNull
    public final Button btAuthorize;
    /**
     * Typed as plain View, so callers must cast it for anything more specific.
     */
    @NonNull
    public final View include2;
    /**
     * Set by the subclass's setData and returned by getData; null until set.
     */
    @Bindable
    protected AuthorizeViewModel mData;

    /**
     * Stores the two views in parameter order; the subclass passes them from mapped slots 2 and 1.
     */
    protected ActivityAuthorizeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btAuthorize
        , View include2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAuthorize = btAuthorize;
        this.include2 = include2;
    }
    public abstract void setData(@Nullable AuthorizeViewModel Data);
    @Nullable
    public AuthorizeViewModel getData() {
        return mData;
    }
    @NonNull
    public static ActivityAuthorizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults the component, then defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAuthorizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAuthorizeBinding>inflateInternal(inflater, R.layout.activity_authorize, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAuthorizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must place the returned root itself.
        return ViewDataBinding.<ActivityAuthorizeBinding>inflateInternal(inflater, R.layout.activity_authorize, null, false, component);
    }
    public static ActivityAuthorizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAuthorizeBinding bind(@NonNull View view, @Nullable Object component) {
        // Goes through the binder mapper with activity_authorize, so the view needs the matching
        // root tag or the mapper throws.
        return (ActivityAuthorizeBinding)bind(component, view, R.layout.activity_authorize);
    }
}
