/*
 * Binds the customer-management layout and keeps the visibility of the rlClear container in step
 * with the view model's isShowClear LiveData. setData stores the model and sets bit 0x2, a change
 * in the observed LiveData reaches onFieldChange and sets bit 0x1, and invalidateAll sets bit 0x4.
 * Each rebind then reads isShowClear, registers it as observed field 0, and passes its integer
 * value to setVisibility. These callers share mDirtyFlags with executeBindings, and every access
 * to it holds the instance lock.
 */
package com.elravel.jusheng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elravel.jusheng.BR;
import com.elravel.jusheng.R;

public class ActivityCustomerManagementBindingImpl extends ActivityCustomerManagementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 hold the views that have IDs. Slot 1 is rlClear, which carries a binding
        // expression and is found through its tag instead, so it has no entry here.
        sViewsWithIds.put(R.id.include9, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.tv_search, 4);
        sViewsWithIds.put(R.id.srl_customerList, 5);
        sViewsWithIds.put(R.id.rv_customerList, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCustomerManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, the isShowClear LiveData observed in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // rlClear was tagged only so it could be mapped. Clearing the tag frees it for other uses.
        this.rlClear.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) means rebind everything. It falls inside the 0x7 mask, so the next
                // pass rereads isShowClear.
                mDirtyFlags = 0x4L;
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
            setData((com.elravel.jusheng.ui.customer_management.data.CustomerManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.elravel.jusheng.ui.customer_management.data.CustomerManagementViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 1 marks the model as replaced, so the next pass fetches isShowClear from the new
            // model and moves the observation to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one registered, by updateLiveDataRegistration(0, ...)
                // in executeBindings.
                return onChangeDataIsShowClear((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsShowClear(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataIsShowClear, int fieldId) {
        // Only a whole-object notification (BR._all) counts. It sets bit 0x1, and returning true
        // tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataIsShowClear = null;
        int dataIsShowClearGetValue = 0;
        com.elravel.jusheng.ui.customer_management.data.CustomerManagementViewModel data = mData;

        // All three bits fall inside 0x7, so any pending change reruns the whole read. For
        // example, a LiveData change alone gives 0x1 & 0x7 = 0x1, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (data != null) {
                        // read data.isShowClear
                        dataIsShowClear = data.isShowClear();
                    }
                    // Runs even when dataIsShowClear is null, so replacing the model with null
                    // stops observing the old model's LiveData.
                    updateLiveDataRegistration(0, dataIsShowClear);


                    // safeUnbox turns a missing model, a missing LiveData or a null value into 0,
                    // which View treats as VISIBLE.
                    if (dataIsShowClear != null) {
                        // read data.isShowClear.getValue()
                        dataIsShowClearGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataIsShowClear.getValue());
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The integer goes straight to setVisibility, so the LiveData is expected to hold
            // View.VISIBLE (0), INVISIBLE (4) or GONE (8). For example, a value of 8 hides
            // rlClear.
            this.rlClear.setVisibility(dataIsShowClearGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.isShowClear
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
