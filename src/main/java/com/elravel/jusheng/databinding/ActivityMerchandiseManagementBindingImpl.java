/*
 * Binds four LiveData values of the merchandise-management view model to the screen and keeps a
 * bit mask of what has to be refreshed. setData, or a change in one of the LiveData, sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings later takes the mask and clears it, then
 * rereads only the LiveData whose own bit, the data bit or the invalidate bit is set. For each of
 * those it moves the observer to the current instance and writes the button text, the selection
 * label, or the visibility of the no-data image or clear row. Every method that touches the mask
 * does so inside synchronized(this).
 */
package com.elravel.jusheng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elravel.jusheng.BR;
import com.elravel.jusheng.R;

public class ActivityMerchandiseManagementBindingImpl extends ActivityMerchandiseManagementBinding {

    /**
     * No included layout is bound through a binding of its own, so include2 is reached only as a
     * plain view through its id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array. Slots 1 to 4 (rlClear, ivNoData, tvSelect,
        // btDismount) carry expressions and are located through their tags instead of ids, and
        // slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include2, 5);
        sViewsWithIds.put(R.id.rl_category, 6);
        sViewsWithIds.put(R.id.tv_category, 7);
        sViewsWithIds.put(R.id.et_search, 8);
        sViewsWithIds.put(R.id.tv_search, 9);
        sViewsWithIds.put(R.id.tl_tab, 10);
        sViewsWithIds.put(R.id.srl_category, 11);
        sViewsWithIds.put(R.id.rv_category, 12);
        sViewsWithIds.put(R.id.cb_selectAll, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMerchandiseManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, 0 through 13; cbSelectAll holds the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMerchandiseManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[4]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.EditText) bindings[8]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags held the markers used to locate these five views; they are cleared once the
        // views are resolved.
        this.mboundView0.setTag(null);
        this.btDismount.setTag(null);
        this.ivNoData.setTag(null);
        this.rlClear.setTag(null);
        this.tvSelect.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // Schedules the first full pass, so the views show the model's values without waiting for
        // a change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit. Every mask tested in executeBindings includes
                // it, so setting it alone refreshes all four views. It replaces the mask instead
                // of adding to it because it already covers every other bit.
                mDirtyFlags = 0x20L;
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
        // data is the only variable; any other id is left unset and reported with false.
        if (BR.data == variableId) {
            setData((com.elravel.jusheng.ui.merchandise_management.data.MerchandiseManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.elravel.jusheng.ui.merchandise_management.data.MerchandiseManagementViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x10 is part of all four per-field masks, so a new model makes the next pass reread
            // every LiveData and move each observer to the new instances.
            mDirtyFlags |= 0x10L;
        }
        // Notifies callbacks registered on this binding, which is itself Observable, that the data
        // property changed.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 btName, 1 select, 2
        // showNoData, 3 isShowClear. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataBtName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataSelect((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataShowNoData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeDataIsShowClear((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataBtName(androidx.lifecycle.MutableLiveData<java.lang.String> DataBtName, int fieldId) {
        // Only the whole-value id BR._all marks the slot dirty; other ids return false and cause
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSelect(androidx.lifecycle.MutableLiveData<java.lang.String> DataSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataShowNoData(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataShowNoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsShowClear(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataIsShowClear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the mask under the lock means a change signalled while views are
        // being updated sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> dataBtName = null;
        java.lang.String dataBtNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataSelect = null;
        java.lang.String dataSelectGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataShowNoData = null;
        int dataShowNoDataGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataIsShowClear = null;
        int dataIsShowClearGetValue = 0;
        // Read once so all four lookups in this pass use the same model, even if setData runs
        // meanwhile.
        com.elravel.jusheng.ui.merchandise_management.data.MerchandiseManagementViewModel data = mData;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is btName (0x1) plus data (0x10) plus invalidate (0x20). If only select
            // changed, the mask is 0x2, 0x2 & 0x31 is 0, and the button text is left as it is.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (data != null) {
                        // read data.btName
                        dataBtName = data.getBtName();
                    }
                    // Called even with null: the observer in slot 0 moves to the current LiveData,
                    // or is dropped when there is none, so a replaced model stops driving this
                    // view.
                    updateLiveDataRegistration(0, dataBtName);


                    if (dataBtName != null) {
                        // read data.btName.getValue()
                        dataBtNameGetValue = dataBtName.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (data != null) {
                        // read data.select
                        dataSelect = data.getSelect();
                    }
                    updateLiveDataRegistration(1, dataSelect);


                    if (dataSelect != null) {
                        // read data.select.getValue()
                        dataSelectGetValue = dataSelect.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (data != null) {
                        // read data.showNoData
                        dataShowNoData = data.getShowNoData();
                    }
                    updateLiveDataRegistration(2, dataShowNoData);


                    // safeUnbox turns a null Integer into 0, and 0 is View.VISIBLE, so an unset
                    // showNoData leaves the image shown.
                    if (dataShowNoData != null) {
                        // read data.showNoData.getValue()
                        dataShowNoDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataShowNoData.getValue());
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (data != null) {
                        // read data.isShowClear
                        dataIsShowClear = data.isShowClear();
                    }
                    updateLiveDataRegistration(3, dataIsShowClear);


                    if (dataIsShowClear != null) {
                        // read data.isShowClear.getValue()
                        dataIsShowClearGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataIsShowClear.getValue());
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the new text has the same
            // contents as the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btDismount, dataBtNameGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelect, dataSelectGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The integer is used directly as a visibility code, so the model must hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.ivNoData.setVisibility(dataShowNoDataGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.rlClear.setVisibility(dataIsShowClearGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.btName
        flag 1 (0x2L): data.select
        flag 2 (0x4L): data.showNoData
        flag 3 (0x8L): data.isShowClear
        flag 4 (0x10L): data
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
