/*
 * Connects the forget-password layout to a ForgetPasswordViewModel and copies seven LiveData
 * values one way into the views: phone, code, password and confirm text into the four EditTexts,
 * and tip text, colour and clickability onto the get-code TextView. Each LiveData owns one bit of
 * mDirtyFlags and one observer slot; bit 0x80 stands for the model reference and 0x100 for a full
 * invalidate. setData and the onChange handlers only set bits and request a rebind.
 * executeBindings takes the bits, re-reads and re-registers each LiveData whose mask hits, then
 * updates only the matching views. Nothing here reads the views back into the model.
 */
package com.elravel.jusheng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elravel.jusheng.BR;
import com.elravel.jusheng.R;

public class ActivityForgetPasswordBindingImpl extends ActivityForgetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 9 come from view ids. Slot 0 is the root and slots 1 to 5 are the five views
        // with bound expressions, which are not listed here. mapBindings gets a size of 10 so that
        // slot 9 fits.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include1, 6);
        sViewsWithIds.put(R.id.cb_read, 7);
        sViewsWithIds.put(R.id.tv_agreement, 8);
        sViewsWithIds.put(R.id.bt_confirm, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observed fields, one per LiveData, matching slots 0 to 6 in onFieldChange and
        // executeBindings.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[9]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the root and on the views that carry bound expressions.
        this.etConfirmPassword.setTag(null);
        this.etPassword.setTag(null);
        this.etPhone.setTag(null);
        this.etVerificationCode.setTag(null);
        this.tvGetVerificationCode.setTag(null);
        setRootTag(root);
        // The first pass runs with flag 0x100, which lies in every mask below, so all seven values
        // are read and applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x100 alone is enough because it is in every mask.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.elravel.jusheng.ui.login.data.ForgetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.elravel.jusheng.ui.login.data.ForgetPasswordViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x80 is part of every per-value mask, so a new model, or null, makes the next pass
            // re-read all seven LiveData. With null, each EditText and the tip get null text, the
            // colour becomes 0 and clickable becomes false.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each case casts the
        // object to the LiveData type held in that slot, so this order must match executeBindings.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataVerificationCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataConfirmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataVerificationCodeColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeDataVerificationCodeTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDataVCodeClickable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataVerificationCode(androidx.lifecycle.MutableLiveData<java.lang.String> DataVerificationCode, int fieldId) {
        // Only a whole-object notice counts; returning true tells the base class that a rebind is
        // needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPassword(androidx.lifecycle.MutableLiveData<java.lang.String> DataPassword, int fieldId) {
        // Same rule, on bit 0x2 for the password.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataConfirmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> DataConfirmPassword, int fieldId) {
        // Same rule, on bit 0x4 for the confirm password.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPhone(androidx.lifecycle.MutableLiveData<java.lang.String> DataPhone, int fieldId) {
        // Same rule, on bit 0x8 for the phone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataVerificationCodeColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataVerificationCodeColor, int fieldId) {
        // Same rule, on bit 0x10 for the code colour.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataVerificationCodeTips(androidx.lifecycle.MutableLiveData<java.lang.String> DataVerificationCodeTips, int fieldId) {
        // Same rule, on bit 0x20 for the code tips.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataVCodeClickable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataVCodeClickable, int fieldId) {
        // Same rule, on bit 0x40 for clickability.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; flags set by a LiveData change during the view
            // updates below start another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elravel.jusheng.ui.login.data.ForgetPasswordViewModel data = mData;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataVerificationCode = null;
        java.lang.String dataVerificationCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataPassword = null;
        java.lang.String dataPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataConfirmPassword = null;
        java.lang.String dataConfirmPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataPhone = null;
        java.lang.String dataPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataVerificationCodeColor = null;
        int dataVerificationCodeColorGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataVerificationCodeTips = null;
        java.lang.String dataVerificationCodeTipsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataVCodeClickable = null;
        boolean dataVCodeClickableGetValue = false;

        // 0x1ff is the union of all nine bits, so this block is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Each mask is that value's own bit plus 0x80 and 0x100. Example: a phone change sets
            // 0x8, so 0x188 hits and the phone is re-read, while the other six blocks are skipped
            // and their locals stay null.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (data != null) {
                        // read data.verificationCode
                        dataVerificationCode = data.getVerificationCode();
                    }
                    // Re-registers on every read, so after setData the observer moves from the old
                    // model's LiveData to the new one, or is dropped when that is null.
                    updateLiveDataRegistration(0, dataVerificationCode);

                    if (dataVerificationCode != null) {
                        // read data.verificationCode.getValue()
                        dataVerificationCodeGetValue = dataVerificationCode.getValue();
                    }
            }

            if ((dirtyFlags & 0x182L) != 0) {

                    if (data != null) {
                        // read data.password
                        dataPassword = data.getPassword();
                    }
                    updateLiveDataRegistration(1, dataPassword);

                    if (dataPassword != null) {
                        // read data.password.getValue()
                        dataPasswordGetValue = dataPassword.getValue();
                    }
            }

            if ((dirtyFlags & 0x184L) != 0) {

                    if (data != null) {
                        // read data.confirmPassword
                        dataConfirmPassword = data.getConfirmPassword();
                    }
                    updateLiveDataRegistration(2, dataConfirmPassword);

                    if (dataConfirmPassword != null) {
                        // read data.confirmPassword.getValue()
                        dataConfirmPasswordGetValue = dataConfirmPassword.getValue();
                    }
            }

            if ((dirtyFlags & 0x188L) != 0) {

                    if (data != null) {
                        // read data.phone
                        dataPhone = data.getPhone();
                    }
                    updateLiveDataRegistration(3, dataPhone);

                    if (dataPhone != null) {
                        // read data.phone.getValue()
                        dataPhoneGetValue = dataPhone.getValue();
                    }
            }

            if ((dirtyFlags & 0x190L) != 0) {

                    if (data != null) {
                        // read data.verificationCodeColor
                        dataVerificationCodeColor = data.getVerificationCodeColor();
                    }
                    updateLiveDataRegistration(4, dataVerificationCodeColor);

                    if (dataVerificationCodeColor != null) {
                        // read data.verificationCodeColor.getValue()
                        dataVerificationCodeColorGetValue = ViewDataBinding.safeUnbox(dataVerificationCodeColor.getValue());
                    }
            }

            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (data != null) {
                        // read data.verificationCodeTips
                        dataVerificationCodeTips = data.getVerificationCodeTips();
                    }
                    updateLiveDataRegistration(5, dataVerificationCodeTips);

                    if (dataVerificationCodeTips != null) {
                        // read data.verificationCodeTips.getValue()
                        dataVerificationCodeTipsGetValue = dataVerificationCodeTips.getValue();
                    }
            }

            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (data != null) {
                        // read data.vCodeClickable
                        dataVCodeClickable = data.getVCodeClickable();
                    }
                    updateLiveDataRegistration(6, dataVCodeClickable);

                    if (dataVCodeClickable != null) {
                        // read data.vCodeClickable.getValue()
                        dataVCodeClickableGetValue = ViewDataBinding.safeUnbox(dataVCodeClickable.getValue());
                    }
            }
        }
        // The view updates use the same masks as the reads above, so a view is touched only when
        // its value was just read. Without this pairing, the null defaults of unread values would
        // overwrite the current text.
        if ((dirtyFlags & 0x181L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVerificationCode, dataVerificationCodeGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, dataPasswordGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPassword, dataConfirmPasswordGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, dataPhoneGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Colour, tips and clickability all target tvGetVerificationCode but use separate
            // bits, so a change to one does not reset the others.
            this.tvGetVerificationCode.setTextColor(dataVerificationCodeColorGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetVerificationCode, dataVerificationCodeTipsGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.tvGetVerificationCode.setClickable(dataVCodeClickableGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.verificationCode
        flag 1 (0x2L): data.password
        flag 2 (0x4L): data.confirmPassword
        flag 3 (0x8L): data.phone
        flag 4 (0x10L): data.verificationCodeColor
        flag 5 (0x20L): data.verificationCodeTips
        flag 6 (0x40L): data.vCodeClickable
        flag 7 (0x80L): data
        flag 8 (0x100L): null
    flag mapping end*/
}
