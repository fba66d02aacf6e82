/*
 * Connects the login layout to a LoginViewModel and copies its phone, password and version
 * LiveData one way into two EditTexts and the version TextView. Bits 0x1, 0x2 and 0x4 of
 * mDirtyFlags stand for those three values, 0x8 for the model reference and 0x10 for a full
 * invalidate. setData and LiveData changes only set bits and request a rebind. executeBindings
 * takes the bits under the lock, re-reads and re-registers each value whose mask hits, then writes
 * only those views.
 */
package com.elravel.jusheng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elravel.jusheng.BR;
import com.elravel.jusheng.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 7 come from ids. Slot 0 is the root and slots 1 to 3 are the phone, password
        // and version views, which are not listed here. The size of 8 given to mapBindings must
        // cover slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 4);
        sViewsWithIds.put(R.id.bt_login, 5);
        sViewsWithIds.put(R.id.tv_register, 6);
        sViewsWithIds.put(R.id.tv_forgetPassword, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields, for phone, password and version in slots 0, 1 and 2.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etPassword.setTag(null);
        this.etPhone.setTag(null);
        this.tvVersion.setTag(null);
        setRootTag(root);
        // Starts with bit 0x10, so the first pass reads and writes all three values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
            setData((com.elravel.jusheng.ui.login.data.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.elravel.jusheng.ui.login.data.LoginViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x8 is in every mask, so a new model, or null, refreshes all three views; with null,
            // each view gets null text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls below; a different order
        // would mark the wrong bit.
        switch (localFieldId) {
            case 0 :
                return onChangeDataPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataPhone(androidx.lifecycle.MutableLiveData<java.lang.String> DataPhone, int fieldId) {
        // Only whole-object notices mark the bit; returning true makes the base class request a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPassword(androidx.lifecycle.MutableLiveData<java.lang.String> DataPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataVersion(androidx.lifecycle.MutableLiveData<java.lang.String> DataVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so that changes flagged mid-pass start a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elravel.jusheng.ui.login.data.LoginViewModel data = mData;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataPhone = null;
        java.lang.String dataPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataPassword = null;
        java.lang.String dataPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataVersion = null;
        java.lang.String dataVersionGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is phone 0x1 plus model 0x8 plus invalidate 0x10. Example: a password change
            // sets 0x2, so 0x1a hits while 0x19 and 0x1c do not, and only etPassword is written.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (data != null) {
                        // read data.phone
                        dataPhone = data.getPhone();
                    }
                    // Moves the observer in slot 0 to the current phone LiveData, or drops it when
                    // the model or LiveData is null.
                    updateLiveDataRegistration(0, dataPhone);

                    if (dataPhone != null) {
                        // read data.phone.getValue()
                        dataPhoneGetValue = dataPhone.getValue();
                    }
            }

            if ((dirtyFlags & 0x1aL) != 0) {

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

            if ((dirtyFlags & 0x1cL) != 0) {

                    if (data != null) {
                        // read data.version
                        dataVersion = data.getVersion();
                    }
                    updateLiveDataRegistration(2, dataVersion);

                    if (dataVersion != null) {
                        // read data.version.getValue()
                        dataVersionGetValue = dataVersion.getValue();
                    }
            }
        }
        // The masks match the read blocks, so a view is written only with a value just read, never
        // with an unread null.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, dataPhoneGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, dataPasswordGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // tvVersion gets whatever string the version LiveData holds; a missing model or value
            // passes null text to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, dataVersionGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.phone
        flag 1 (0x2L): data.password
        flag 2 (0x4L): data.version
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
