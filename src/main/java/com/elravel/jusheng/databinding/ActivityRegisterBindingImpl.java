/*
 * Keeps the register form in step with a RegisterViewModel that exposes seven LiveData values:
 * phone, verification code, password, confirmation password, and the text, colour and clickability
 * of tvGetVerificationCode. Each source owns one dirty bit from 0x1 to 0x40; the model itself owns
 * 0x80 and a full refresh owns 0x100. After setData or invalidateAll, executeBindings re-reads
 * each source, re-registers it by slot with updateLiveDataRegistration and writes its view. Later
 * LiveData changes reach onFieldChange, which sets only that source's bit and returns true so a
 * rebind is scheduled. Values flow only from the model into the views; nothing here writes typed
 * text back.
 */
package com.elravel.jusheng.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elravel.jusheng.BR;
import com.elravel.jusheng.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids listed here fill slots 6 to 21 for views without expressions. Slot 0 is the root
        // LinearLayout, and slots 1 to 5 hold the four EditTexts and tvGetVerificationCode, which
        // are read directly in the constructor.
        sViewsWithIds.put(R.id.tv1, 6);
        sViewsWithIds.put(R.id.gl1, 7);
        sViewsWithIds.put(R.id.gl2, 8);
        sViewsWithIds.put(R.id.gl3, 9);
        sViewsWithIds.put(R.id.gl4, 10);
        sViewsWithIds.put(R.id.gl5, 11);
        sViewsWithIds.put(R.id.gl7, 12);
        sViewsWithIds.put(R.id.tv2, 13);
        sViewsWithIds.put(R.id.tv3, 14);
        sViewsWithIds.put(R.id.tv4, 15);
        sViewsWithIds.put(R.id.tv5, 16);
        sViewsWithIds.put(R.id.cb_read, 17);
        sViewsWithIds.put(R.id.tv_agreement, 18);
        sViewsWithIds.put(R.id.bt_confirm, 19);
        sViewsWithIds.put(R.id.tv6, 20);
        sViewsWithIds.put(R.id.tv_goLogin, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size, covering slots 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 reserves observer slots 0 to 6, one per LiveData, matching the cases in onFieldChange.
        // The casts follow the parent's parameter order: etPhone is slot 1, etVerificationCode 2,
        // tvGetVerificationCode 3, etPassword 4 and etConfirmPassword 5. Reordering either side
        // hands a view to the wrong field.
        super(bindingComponent, root, 7
            , (Button) bindings[19]
            , (CheckBox) bindings[17]
            , (EditText) bindings[5]
            , (EditText) bindings[4]
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            );
        // Tags on the five views with expressions and on the root are cleared after lookup;
        // setRootTag then links this binding to the root.
        this.etConfirmPassword.setTag(null);
        this.etPassword.setTag(null);
        this.etPhone.setTag(null);
        this.etVerificationCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGetVerificationCode.setTag(null);
        setRootTag(root);
        // Forces a first pass that reads and registers all seven sources.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every mask in executeBindings, so this one bit re-reads all sources.
                // Assigning rather than ORing drops other pending bits, which the full pass covers
                // anyway.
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
            setData((com.elravel.jusheng.ui.login.data.RegisterViewModel) variable);
        }
        else {
            // Any id other than BR.data returns false, so the caller knows this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.elravel.jusheng.ui.login.data.RegisterViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x80 is also in every mask, so a new model re-reads and re-registers all seven
            // LiveData, moving the observers off the old model's values.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. Each
        // case must use the same slot and element type, or the cast fails or the wrong bit is
        // raised. An unknown slot returns false and causes no rebind.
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
    // BR._all means the whole LiveData value changed
    private boolean onChangeDataVerificationCode(androidx.lifecycle.MutableLiveData<java.lang.String> DataVerificationCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // ORing lets changes from several sources before the next pass add up; for
                    // example, a phone change then a password change gives 0x8 | 0x2 = 0xA.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1 with bit 0x2. The next four handlers use 0x4, 0x8, 0x10 and 0x20,
     * and the last uses 0x40.
     */
    private boolean onChangeDataPassword(androidx.lifecycle.MutableLiveData<java.lang.String> DataPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataConfirmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> DataConfirmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPhone(androidx.lifecycle.MutableLiveData<java.lang.String> DataPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataVerificationCodeColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataVerificationCodeColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataVerificationCodeTips(androidx.lifecycle.MutableLiveData<java.lang.String> DataVerificationCodeTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataVCodeClickable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataVCodeClickable, int fieldId) {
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
        // Copying and zeroing under the lock means a change arriving during this pass sets its bit
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> dataVerificationCode = null;
        java.lang.String dataConfirmPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataPassword = null;
        java.lang.String dataVerificationCodeTipsValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataVerificationCodeColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataConfirmPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataVerificationCodeTips = null;
        java.lang.String dataVerificationCodeGetValue = null;
        java.lang.String dataPhoneGetValue = null;
        // Colour and clickability start at 0 and false, and the views get these values when the
        // model, the LiveData or its value is null; safeUnbox maps a null Integer to 0 and a null
        // Boolean to false.
        int dataVerificationCodeColorGetValue = 0;
        com.elravel.jusheng.ui.login.data.RegisterViewModel data = mData;
        java.lang.String dataPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataVCodeClickable = null;
        boolean dataVCodeClickableGetValue = false;

        // 0x1ff is all nine bits, so a pass with nothing dirty skips every read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is bit 0 plus the model bit 0x80 and the refresh bit 0x100. Example: a
            // password change alone leaves 0x2, and 0x2 & 0x181 is 0, so this block is skipped,
            // while 0x2 & 0x182 runs the password block.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (data != null) {
                        // read data.verificationCode
                        dataVerificationCode = data.getVerificationCode();
                    }
                    // Registration runs even when the LiveData is null, which clears slot 0 when
                    // the model is removed. It happens before getValue, so the next change to the
                    // new source is observed.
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
                        dataVerificationCodeTipsValue = dataVerificationCodeTips.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (data != null) {
                        // read data.VCodeClickable
                        dataVCodeClickable = data.getVCodeClickable();
                    }
                    updateLiveDataRegistration(6, dataVCodeClickable);


                    if (dataVCodeClickable != null) {
                        // read data.VCodeClickable.getValue()
                        dataVCodeClickableGetValue = ViewDataBinding.safeUnbox(dataVCodeClickable.getValue());
                    }
            }
        }
        // Each view is written under the same mask as its read. Writing outside that mask would
        // push a null or default local into a view whose source did not change.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPassword, dataConfirmPasswordGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, dataPasswordGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, dataPhoneGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVerificationCode, dataVerificationCodeGetValue);
        }
        // tvGetVerificationCode takes three writes under three separate bits, so a change to its
        // text leaves its clickability and colour as they were.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.tvGetVerificationCode.setClickable(dataVCodeClickableGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetVerificationCode, dataVerificationCodeTipsValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // A colour value of 0 is fully transparent, so with no model or no value the text of
            // tvGetVerificationCode cannot be seen.
            this.tvGetVerificationCode.setTextColor(dataVerificationCodeColorGetValue);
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
        flag 6 (0x40L): data.VCodeClickable
        flag 7 (0x80L): data
        flag 8 (0x100L): null
    flag mapping end*/
}
