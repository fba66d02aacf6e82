/*
 * Declares the register screen's binding type: one public final field per view in
 * R.layout.activity_register, plus the bindable RegisterViewModel slot mData. The static inflate
 * and bind overloads create the binding or attach it to an already inflated view. When no
 * component is passed, they use DataBindingUtil's default component. View lookup, model storage
 * and writing values into views are left to the concrete subclass the library returns for this
 * layout, such as ActivityRegisterBindingImpl.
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
import com.elravel.jusheng.ui.login.data.RegisterViewModel;

/**
 * Abstract so the views come in through the protected constructor; the subclass picks them out of
 * its bindings array by slot.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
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
    public final androidx.constraintlayout.widget.Guideline gl1;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline gl2;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline gl3;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline gl4;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline gl5;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline gl7;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv4;
    @NonNull
    public final TextView tv5;
    @NonNull
    public final TextView tv6;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvGetVerificationCode;
    @NonNull
    public final TextView tvGoLogin;
    @Bindable
    protected RegisterViewModel mData;

    /**
     * _localFieldCount is how many observed sources the subclass can register;
     * ActivityRegisterBindingImpl passes 7, one per LiveData of the model. Views arrive in field
     * order and are stored as given.
     */
    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btConfirm
        , CheckBox cbRead
        , EditText etConfirmPassword
        , EditText etPassword
        , EditText etPhone
        , EditText etVerificationCode
        , androidx.constraintlayout.widget.Guideline gl1
        , androidx.constraintlayout.widget.Guideline gl2
        , androidx.constraintlayout.widget.Guideline gl3
        , androidx.constraintlayout.widget.Guideline gl4
        , androidx.constraintlayout.widget.Guideline gl5
        , androidx.constraintlayout.widget.Guideline gl7
        , TextView tv1
        , TextView tv2
        , TextView tv3
        , TextView tv4
        , TextView tv5
        , TextView tv6
        , TextView tvAgreement
        , TextView tvGetVerificationCode
        , TextView tvGoLogin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btConfirm = btConfirm;
        this.cbRead = cbRead;
        this.etConfirmPassword = etConfirmPassword;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.etVerificationCode = etVerificationCode;
        this.gl1 = gl1;
        this.gl2 = gl2;
        this.gl3 = gl3;
        this.gl4 = gl4;
        this.gl5 = gl5;
        this.gl7 = gl7;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tvAgreement = tvAgreement;
        this.tvGetVerificationCode = tvGetVerificationCode;
        this.tvGoLogin = tvGoLogin;
    }
    /**
     * Implementations store the model in mData and schedule a rebind rather than updating the
     * views at once.
     */
    public abstract void setData(@Nullable RegisterViewModel Data);
    @Nullable
    public RegisterViewModel getData() {
        return mData;
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_register under root, attaching it when attachToRoot is
        // true, and returns the binding made for that layout.
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and no attach, the view is inflated without a parent, so the caller
        // must add the root to a hierarchy itself.
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
    }
    public static ActivityRegisterBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from activity_register, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
    }
}
