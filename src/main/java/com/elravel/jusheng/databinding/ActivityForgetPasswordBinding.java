/*
 * Declares the typed handle for the forget-password layout: public final references to its confirm
 * button, checkbox, four EditTexts, an included view and two TextViews, plus the bindable
 * ForgetPasswordViewModel. An implementation passes the views it found up through the protected
 * constructor and supplies setData. The static inflate and bind methods pick the
 * activity_forget_password layout and, unless a component is given, the default binding component,
 * so callers get a ready binding from a LayoutInflater or an existing view.
 */
package com.elravel.jusheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elravel.jusheng.R;
import com.elravel.jusheng.ui.login.data.ForgetPasswordViewModel;

public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final Button btConfirm;
    @NonNull
    public final CheckBox cbRead;
    @NonNull
    public final EditText etConfirmPassword;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etVerificationCode;
    @NonNull
    public final View include1;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvGetVerificationCode;
    /**
     * Read through getData; only the implementation's setData writes it.
     */
    @Bindable
    protected ForgetPasswordViewModel mData;

    /**
     * _localFieldCount sizes the base class's table of observed fields. Each view argument must
     * match the layout slot the implementation read it from.
     */
    protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btConfirm
        , CheckBox cbRead
        , EditText etConfirmPassword
        , EditText etPassword
        , EditText etPhone
        , EditText etVerificationCode
        , View include1
        , TextView tvAgreement
        , TextView tvGetVerificationCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btConfirm = btConfirm;
        this.cbRead = cbRead;
        this.etConfirmPassword = etConfirmPassword;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.etVerificationCode = etVerificationCode;
        this.include1 = include1;
        this.tvAgreement = tvAgreement;
        this.tvGetVerificationCode = tvGetVerificationCode;
    }
    public abstract void setData(@Nullable ForgetPasswordViewModel Data);
    @Nullable
    public ForgetPasswordViewModel getData() {
        return mData;
    }
    /**
     * Uses the default binding component. attachToRoot chooses whether the inflated root is added
     * to root or only takes its layout params.
     */
    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view is not attached and gets no layout params from a
     * container.
     */
    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
    }
    /**
     * Wraps an already inflated activity_forget_password root view using the default component.
     */
    public static ActivityForgetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
    }
}
