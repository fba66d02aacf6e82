/*
 * Binds the order settlement layout to an OrderSettlementViewModel and keeps two price text views
 * in step with the model's two MutableLiveData<Double> totals. setData and the LiveData observers
 * each set a bit in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the object lock, then rewrites only the texts whose bits are set. Each total is
 * formatted through the number_double string resource before it is shown. Views that have ids but
 * no binding expression are only located by mapBindings and passed to the superclass constructor.
 */
package com.elravel.jusheng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elravel.jusheng.BR;
import com.elravel.jusheng.R;

public class ActivityOrderSettlementBindingImpl extends ActivityOrderSettlementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-bearing view with no binding expression to its slot in the bindings array.
        // Slot 0 is the root, and slots 1 and 2 are left out because the two bound price views are
        // found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 3);
        sViewsWithIds.put(R.id.tv3, 4);
        sViewsWithIds.put(R.id.et_preferential, 5);
        sViewsWithIds.put(R.id.tv4, 6);
        sViewsWithIds.put(R.id.tv_deliveryMethod1, 7);
        sViewsWithIds.put(R.id.tv_deliveryMethod2, 8);
        sViewsWithIds.put(R.id.tv_deliveryMethod, 9);
        sViewsWithIds.put(R.id.tv5, 10);
        sViewsWithIds.put(R.id.et_freight, 11);
        sViewsWithIds.put(R.id.tv6, 12);
        sViewsWithIds.put(R.id.et_remake, 13);
        sViewsWithIds.put(R.id.tv7, 14);
        sViewsWithIds.put(R.id.tv8, 15);
        sViewsWithIds.put(R.id.bt_submit, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderSettlementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: slot 0 for the root LinearLayout, 1 and 2 for the tagged price
        // views, and 3 to 16 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityOrderSettlementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observed fields, one per LiveData registered in
        // executeBindings: id 0 for the commodity total and id 1 for the order total. The casts
        // put each slot into the superclass parameter order, which differs from slot order.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[16]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find the root and the two bound price
        // views.
        this.mboundView0.setTag(null);
        this.tvCommodityTotalPrice.setTag(null);
        this.tvOrderTotalPrice.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidation bit, so the first executeBindings fills both price
        // texts even before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 3 alone already selects both branches in
                // executeBindings: masks 0xd and 0xe both include 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones starting value and any bit not yet consumed by executeBindings both
            // count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // data is the only variable. Any other id returns false and nothing is stored.
        if (BR.data == variableId) {
            setData((com.elravel.jusheng.ui.quick_order.data.OrderSettlementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elravel.jusheng.ui.quick_order.data.OrderSettlementViewModel Data) {
        // A new model sets bit 2, which is in both masks, so both totals are read again from it
        // and their observers are moved to its LiveData.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged informs listeners of the bindable data property; requestRebind
        // only schedules executeBindings rather than running it here.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration. Any id other than 0 or 1 is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataCommodityTotalPrice((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 1 :
                return onChangeDataOrderTotalPrice((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataCommodityTotalPrice(androidx.lifecycle.MutableLiveData<java.lang.Double> DataCommodityTotalPrice, int fieldId) {
        // BR._all means the LiveData value itself changed. Returning true makes the caller
        // request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataOrderTotalPrice(androidx.lifecycle.MutableLiveData<java.lang.Double> DataOrderTotalPrice, int fieldId) {
        // Works like the commodity handler but sets bit 1, which only mask 0xe includes, so only
        // the order total text is refreshed.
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
            // Snapshots and clears the flags under the lock, so a change that arrives while
            // bindings run sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, so a missing model or LiveData reaches the formatting step
        // as a null value.
        java.lang.String dataOrderTotalPriceJavaLangStringStringFormatTvOrderTotalPriceGetResourcesGetStringNumberDoubleDataGetOrderTotalPriceGetValue = null;
        java.lang.Double dataCommodityTotalPriceGetValue = null;
        java.lang.String dataCommodityTotalPriceJavaLangStringStringFormatTvCommodityTotalPriceGetResourcesGetStringNumberDoubleDataGetCommodityTotalPriceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> dataCommodityTotalPrice = null;
        java.lang.Double dataOrderTotalPriceGetValue = null;
        com.elravel.jusheng.ui.quick_order.data.OrderSettlementViewModel Data = mData;
        androidx.lifecycle.MutableLiveData<java.lang.Double> dataOrderTotalPrice = null;

        // 0xf covers all four flag bits, so it is true whenever either inner test is.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is bits 0, 2 and 3. Example: only the order total LiveData fires, giving
                // flags 0x2. Then 0x2 & 0xd is 0, so this block and its setText are skipped, while
                // 0x2 & 0xe is 2, so the order text is rebuilt.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (Data != null) {
                            // read Data.commodityTotalPrice
                            dataCommodityTotalPrice = Data.getCommodityTotalPrice();
                        }
                        // Runs even when Data is null: null drops the observer on the previous
                        // model's LiveData, and a non-null value starts observing the new one
                        // under local id 0.
                        updateLiveDataRegistration(0, dataCommodityTotalPrice);


                        if (dataCommodityTotalPrice != null) {
                            // read Data.commodityTotalPrice.getValue()
                            dataCommodityTotalPriceGetValue = dataCommodityTotalPrice.getValue();
                        }


                        // read @string/number_double
                        dataCommodityTotalPriceJavaLangStringStringFormatTvCommodityTotalPriceGetResourcesGetStringNumberDoubleDataGetCommodityTotalPriceGetValue = java.lang.String.format(tvCommodityTotalPrice.getResources().getString(R.string.number_double), dataCommodityTotalPriceGetValue);
                }
                // 0xe is bits 1, 2 and 3, the order total counterpart of the block above.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (Data != null) {
                            // read Data.orderTotalPrice
                            dataOrderTotalPrice = Data.getOrderTotalPrice();
                        }
                        // Registered under local id 1, matching case 1 in onFieldChange.
                        updateLiveDataRegistration(1, dataOrderTotalPrice);


                        if (dataOrderTotalPrice != null) {
                            // read Data.orderTotalPrice.getValue()
                            dataOrderTotalPriceGetValue = dataOrderTotalPrice.getValue();
                        }


                        // read @string/number_double
                        dataOrderTotalPriceJavaLangStringStringFormatTvOrderTotalPriceGetResourcesGetStringNumberDoubleDataGetOrderTotalPriceGetValue = java.lang.String.format(tvOrderTotalPrice.getResources().getString(R.string.number_double), dataOrderTotalPriceGetValue);
                }
        }
        // The texts are set outside the computation block using the same masks, so each view is
        // touched only when its inputs could have changed.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommodityTotalPrice, dataCommodityTotalPriceJavaLangStringStringFormatTvCommodityTotalPriceGetResourcesGetStringNumberDoubleDataGetCommodityTotalPriceGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTotalPrice, dataOrderTotalPriceJavaLangStringStringFormatTvOrderTotalPriceGetResourcesGetStringNumberDoubleDataGetOrderTotalPriceGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data.commodityTotalPrice
        flag 1 (0x2L): Data.orderTotalPrice
        flag 2 (0x4L): Data
        flag 3 (0x8L): null
    flag mapping end*/
}
