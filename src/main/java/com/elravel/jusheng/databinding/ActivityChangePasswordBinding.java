/*
 * Abstract binding for the change password layout: a confirm button, three password fields, an
 * include6 view and a nullable view model, with static inflate and bind factories tied to
 * activity_change_password.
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
import com.elravel.jusheng.ui.home.data.ChangePasswordViewModel;

/**
 * setData is left abstract for a subclass; this class only stores the views and offers the
 * factories.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
    @NonNull
    public final Button btConfirm;
    @NonNull
    public final EditText etConfirmPassword;
    @NonNull
    public final EditText etNewPassword;
    @NonNull
    public final EditText etOldPassword;
    /**
     * Plain View type; callers cast before using anything more specific.
     */
    @NonNull
    public final View include6;
    /**
     * Filled by the subclass setter and read by getData; null until then.
     */
    @Bindable
    protected ChangePasswordViewModel mData;

    /**
     * Stores views in this exact parameter order, so a subclass passing mapped slots must match it
     * or a field receives the wrong EditText.
     */
    protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btConfirm
        , EditText etConfirmPassword
        , EditText etNewPassword
        , EditText etOldPassword
        , View include6
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btConfirm = btConfirm;
        this.etConfirmPassword = etConfirmPassword;
        this.etNewPassword = etNewPassword;
        this.etOldPassword = etOldPassword;
        this.include6 = include6;
    }
    public abstract void setData(@Nullable ChangePasswordViewModel Data);
    @Nullable
    public ChangePasswordViewModel getData() {
        return mData;
    }
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, then the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is also added to root; the binding is returned
        // either way.
        return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach; the caller places the returned root.
        return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
    }
    public static ActivityChangePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // Bound through the mapper for activity_change_password, so the view's root tag must match
        // that layout or the mapper throws.
        return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
    }
}
