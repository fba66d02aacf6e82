/*
 * Holds non-null handles to the views of the layout this binding inflates (rows, icons, labels,
 * divider views and guidelines) together with a bindable FragmentMineViewModel slot. It also
 * offers static inflate and bind factories. The factories delegate to the data binding library
 * with the default component. The concrete binding then passes each looked-up view into this
 * constructor, and setData supplies the model whose LiveData values fill the account, shop and
 * version texts.
 */
package com.elravel.jusheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.elravel.jusheng.R;
import com.elravel.jusheng.ui.home.data.FragmentMineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * constraintLayout3 is a nested layout, not the root. The root ConstraintLayout is held
   * privately by the concrete binding.
   */
  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * None of the nine Guideline handles takes a value from the model. They exist only as references
   * to views in the layout.
   */
  @NonNull
  public final Guideline guideline19;

  @NonNull
  public final Guideline guideline23;

  @NonNull
  public final Guideline guideline27;

  @NonNull
  public final Guideline guideline28;

  @NonNull
  public final Guideline guideline29;

  @NonNull
  public final Guideline guideline30;

  @NonNull
  public final Guideline guideline31;

  @NonNull
  public final Guideline guideline32;

  @NonNull
  public final Guideline guideline33;

  @NonNull
  public final ImageView iv0;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv6;

  /**
   * Nothing in the binding itself acts on the six LinearLayout rows, so any click handling or
   * visibility change must be applied to them from outside.
   */
  @NonNull
  public final LinearLayout llAuthorization;

  @NonNull
  public final LinearLayout llChangePassword;

  @NonNull
  public final LinearLayout llContactUs;

  @NonNull
  public final LinearLayout llOutLogin;

  @NonNull
  public final LinearLayout llSwitchShop;

  @NonNull
  public final LinearLayout llVersions;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  /**
   * tvAccount and tvCompany are the only public fields the concrete binding writes to; they
   * receive the model's account and shop values.
   */
  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Null until setData runs. getData returns this same reference, so it reflects the last model
   * passed in, including null.
   */
  @Bindable
  protected FragmentMineViewModel mData;

  /**
   * _localFieldCount arrives as 3, one slot per LiveData the concrete binding observes. The 33
   * views are stored by parameter position, so the caller's argument order must match exactly,
   * because same-typed views cannot be told apart by the compiler.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout3, Guideline guideline19, Guideline guideline23,
      Guideline guideline27, Guideline guideline28, Guideline guideline29, Guideline guideline30,
      Guideline guideline31, Guideline guideline32, Guideline guideline33, ImageView iv0,
      ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4, ImageView iv6,
      LinearLayout llAuthorization, LinearLayout llChangePassword, LinearLayout llContactUs,
      LinearLayout llOutLogin, LinearLayout llSwitchShop, LinearLayout llVersions, TextView tv0,
      TextView tv1, TextView tv2, TextView tv3, TextView tv5, TextView tv6, TextView tvAccount,
      TextView tvCompany, TextView tvTitle, View v1, View v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout3 = constraintLayout3;
    this.guideline19 = guideline19;
    this.guideline23 = guideline23;
    this.guideline27 = guideline27;
    this.guideline28 = guideline28;
    this.guideline29 = guideline29;
    this.guideline30 = guideline30;
    this.guideline31 = guideline31;
    this.guideline32 = guideline32;
    this.guideline33 = guideline33;
    this.iv0 = iv0;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv6 = iv6;
    this.llAuthorization = llAuthorization;
    this.llChangePassword = llChangePassword;
    this.llContactUs = llContactUs;
    this.llOutLogin = llOutLogin;
    this.llSwitchShop = llSwitchShop;
    this.llVersions = llVersions;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvAccount = tvAccount;
    this.tvCompany = tvCompany;
    this.tvTitle = tvTitle;
    this.v1 = v1;
    this.v2 = v2;
  }

  /**
   * The concrete binding implements this by recording the model, setting flag 0x8 and requesting a
   * rebind.
   */
  public abstract void setData(@Nullable FragmentMineViewModel data);

  @Nullable
  public FragmentMineViewModel getData() {
    return mData;
  }

  /**
   * root and attachToRoot follow LayoutInflater rules. This overload supplies the default
   * component, while the four-argument one takes an explicit component.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root gets no container layout parameters, and the caller must add
   * it to a view hierarchy itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Expects a view already inflated from this binding's layout. It wraps the existing views rather
   * than creating new ones.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
