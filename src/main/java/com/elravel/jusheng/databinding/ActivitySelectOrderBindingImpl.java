/*
 * Drives the select-order layout from a SelectOrderViewModel by observing two Integer LiveData
 * values. isShowClear sets the visibility of the rlClear container, and showNoData sets the
 * visibility of both ivNoData and tv1. Each source has its own dirty bit: isShowClear is 0x1,
 * showNoData is 0x2, the view model is 0x4 and full invalidation is 0x8. executeBindings uses
 * masks on these bits so that it reads and applies only the branch whose inputs changed. As in the
 * other bindings here, the flags are shared and touched only under synchronized(this).
 */
package com.elravel.jusheng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elravel.jusheng.BR;
import com.elravel.jusheng.R;

public class ActivitySelectOrderBindingImpl extends ActivitySelectOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 4 to 15. Slot 0 holds the root, and slots 1 to 3 hold
        // rlClear, ivNoData and tv1, whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.include8, 4);
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.et_search, 6);
        sViewsWithIds.put(R.id.tv_search, 7);
        sViewsWithIds.put(R.id.textView, 8);
        sViewsWithIds.put(R.id.tv2, 9);
        sViewsWithIds.put(R.id.srl_order, 10);
        sViewsWithIds.put(R.id.rv_order, 11);
        sViewsWithIds.put(R.id.ll_bottom, 12);
        sViewsWithIds.put(R.id.tv_number, 13);
        sViewsWithIds.put(R.id.tv_price, 14);
        sViewsWithIds.put(R.id.bt_complete, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySelectOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length, one more than the highest slot (15).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySelectOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields are observed: isShowClear at id 0 and showNoData at id 1.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            );
        this.ivNoData.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlClear.setTag(null);
        this.tv1.setTag(null);
        setRootTag(root);
        // Forces a first full binding so the three visibilities are set before any data exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is set in both branch masks, 0xd and 0xe, so both visibilities are applied
                // again.
                mDirtyFlags = 0x8L;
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
            setData((com.elravel.jusheng.ui.quick_order.data.SelectOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elravel.jusheng.ui.quick_order.data.SelectOrderViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 belongs to both masks, so a new view model reads both LiveData values again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each case's local id has to match the first argument passed to
                // updateLiveDataRegistration in executeBindings.
                return onChangeDataIsShowClear((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeDataShowNoData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsShowClear(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataIsShowClear, int fieldId) {
        // A change reported as BR._all dirties only the isShowClear branch; any other id returns
        // false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataShowNoData(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataShowNoData, int fieldId) {
        // The same as above, but for showNoData, with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        java.lang.Integer dataIsShowClearGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxDataIsShowClearGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataShowNoData = null;
        java.lang.Integer dataShowNoDataGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxDataShowNoDataGetValue = 0;
        com.elravel.jusheng.ui.quick_order.data.SelectOrderViewModel Data = mData;

        // 0xf is the union of every bit; when none is set, both branches are skipped.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1, 0x4 and 0x8. For example, if only showNoData changed, the flags are
                // 0x2, and 0x2 & 0xd is 0, so isShowClear is neither read nor registered again.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (Data != null) {
                            // read Data.isShowClear
                            dataIsShowClear = Data.isShowClear();
                        }
                        // Registering again at id 0 switches the observer to the current view
                        // model's LiveData, or drops it when Data is null.
                        updateLiveDataRegistration(0, dataIsShowClear);


                        if (dataIsShowClear != null) {
                            // read Data.isShowClear.getValue()
                            dataIsShowClearGetValue = dataIsShowClear.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(Data.isShowClear.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxDataIsShowClearGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataIsShowClearGetValue);
                }
                // 0xe is 0x2, 0x4 and 0x8. A change to isShowClear alone (0x1) leaves this branch
                // and its views untouched.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (Data != null) {
                            // read Data.showNoData
                            dataShowNoData = Data.getShowNoData();
                        }
                        updateLiveDataRegistration(1, dataShowNoData);


                        if (dataShowNoData != null) {
                            // read Data.showNoData.getValue()
                            dataShowNoDataGetValue = dataShowNoData.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(Data.showNoData.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxDataShowNoDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataShowNoDataGetValue);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // ivNoData and tv1 take the same value, so they always show and hide together.
            this.ivNoData.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataShowNoDataGetValue);
            this.tv1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataShowNoDataGetValue);
        }
        // rlClear is updated only when the 0xd branch computed a fresh value. Otherwise the local
        // stays at 0, and skipping the update keeps that 0 from reaching the view.
        if ((dirtyFlags & 0xdL) != 0) {

            this.rlClear.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataIsShowClearGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data.isShowClear
        flag 1 (0x2L): Data.showNoData
        flag 2 (0x4L): Data
        flag 3 (0x8L): null
    flag mapping end*/
}
