/*
 * Binds the pay layout to a PayViewModel and shows the model's shop LiveData in tvShop. setData
 * and the LiveData observer each set a bit in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the object lock, reads Data.shop again and updates the text.
 * The other id-bearing views are only located and passed to the superclass constructor.
 */
package com.elravel.jusheng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elravel.jusheng.BR;
import com.elravel.jusheng.R;

public class ActivityPayBindingImpl extends ActivityPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 9 come from ids. Slot 0 is the root, and slot 1 is tvShop, which is found by
        // its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include5, 2);
        sViewsWithIds.put(R.id.tv1, 3);
        sViewsWithIds.put(R.id.qrcode_layout, 4);
        sViewsWithIds.put(R.id.iv_qrCode, 5);
        sViewsWithIds.put(R.id.has_pay, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
        sViewsWithIds.put(R.id.bt_save, 8);
        sViewsWithIds.put(R.id.textView8, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots are the root, tvShop and the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observed field, id 0, for the shop LiveData.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags that mapBindings used to find the root and tvShop.
        this.tvShop.setTag(null);
        setRootTag(root);
        // Sets bit 2 so the first pass fills the shop text even without a model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone is enough, because executeBindings tests only the single mask 0x7.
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
        // data is the only variable accepted; others return false.
        if (BR.data == variableId) {
            setData((com.elravel.jusheng.ui.quick_order.data.PayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elravel.jusheng.ui.quick_order.data.PayViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 1 marks a new model. The next pass moves the observer to the new model's shop
            // LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists here; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataShop((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataShop(androidx.lifecycle.MutableLiveData<java.lang.String> DataShop, int fieldId) {
        // BR._all is a value change of the LiveData, marked as flag 0.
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
            // Taking and clearing the flags together under the lock keeps any bit set during the
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataShopGetValue = null;
        com.elravel.jusheng.ui.quick_order.data.PayViewModel Data = mData;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataShop = null;

        // 0x7 covers every flag, so any change repeats the whole read: a new shop value (0x1), a
        // new model (0x2) or a full invalidation (0x4).
        if ((dirtyFlags & 0x7L) != 0) {



                if (Data != null) {
                    // read Data.shop
                    dataShop = Data.getShop();
                }
                // Called even for a null model, where null removes the observer from the previous
                // shop LiveData.
                updateLiveDataRegistration(0, dataShop);


                if (dataShop != null) {
                    // read Data.shop.getValue()
                    dataShopGetValue = dataShop.getValue();
                }
        }
        // Uses the same mask as above. With a null model or a null shop value, setText receives
        // null.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShop, dataShopGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data.shop
        flag 1 (0x2L): Data
        flag 2 (0x4L): null
    flag mapping end*/
}
