/*
 * Binds a list layout to an ExcelListViewModel and keeps the no-data image's visibility in step
 * with the model's showNoData LiveData. setData or a LiveData change sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the lock, re-reads
 * showNoData, re-registers its observer and applies the value. The constructor maps the inflated
 * views into an array, clears their tags and invalidates everything, so the first pass runs.
 */
package com.elravel.jusheng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elravel.jusheng.BR;
import com.elravel.jusheng.R;

public class ActivityExcelListBindingImpl extends ActivityExcelListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id map to fixed slots in the bindings array: 2, 3 and 4. Slot 0 is the
        // root LinearLayout and slot 1 is the no-data image; neither is listed here. The size of 5
        // passed to mapBindings must cover the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include12, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.rv_excelList, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityExcelListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityExcelListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; its only slot, 0, holds showNoData in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on the root and the no-data image, the two views not located through an
        // id.
        this.mboundView0.setTag(null);
        this.ivNoData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them: 0x4 alone lies inside the 0x7 mask,
                // so it forces a full rebind.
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
        // Only the data variable is known; any other id returns false and leaves state untouched.
        if (BR.data == variableId) {
            setData((com.elravel.jusheng.ui.excel.data.ExcelListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.elravel.jusheng.ui.excel.data.ExcelListViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks the model reference as changed, so executeBindings re-reads showNoData
            // from the new model and moves the observer off the old one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataShowNoData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataShowNoData(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataShowNoData, int fieldId) {
        // Marks bit 0x1 only for a whole-object change notice; any other field id is ignored and
        // reported as false.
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
        // Copy and reset under the lock so that changes flagged while the views are updated start
        // a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataShowNoData = null;
        int dataShowNoDataGetValue = 0;
        com.elravel.jusheng.ui.excel.data.ExcelListViewModel data = mData;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (data != null) {
                        // read data.showNoData
                        dataShowNoData = data.getShowNoData();
                    }
                    // Registers the current LiveData, or null, in local slot 0, replacing any
                    // earlier one so onFieldChange hears from the new object.
                    updateLiveDataRegistration(0, dataShowNoData);


                    // A null model or LiveData leaves the value at 0, and safeUnbox also turns a
                    // null Integer into 0. For example, showNoData holding View.GONE (8) hides the
                    // image, while a null value makes it VISIBLE (0).
                    if (dataShowNoData != null) {
                        // read data.showNoData.getValue()
                        dataShowNoDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataShowNoData.getValue());
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.ivNoData.setVisibility(dataShowNoDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.showNoData
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
