/*
 * Shows a QuickOrderViewModel's selected-item text and total-price text in tvSelected and
 * tvTotalPrice. The constructor maps the inflated tree into a 13-slot array, passes the views to
 * ActivityQuickOrderBinding and marks the binding dirty. setData and invalidateAll raise a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and writes both texts. No observable field is registered, so a change inside the
 * model shows only after another setData or invalidateAll.
 */
package com.elravel.jusheng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elravel.jusheng.BR;
import com.elravel.jusheng.R;

public class ActivityQuickOrderBindingImpl extends ActivityQuickOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layout gets a nested binding, so include7 is reached only as a plain View in slot 3.
        sIncludes = null;
        // Maps view ids to array slots 3 to 12. Slots 0, 1 and 2 are read in the constructor as
        // the root layout, tvSelected and tvTotalPrice, and have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include7, 3);
        sViewsWithIds.put(R.id.guideline20, 4);
        sViewsWithIds.put(R.id.linearLayout2, 5);
        sViewsWithIds.put(R.id.linearLayout3, 6);
        sViewsWithIds.put(R.id.rv_order, 7);
        sViewsWithIds.put(R.id.ll_button, 8);
        sViewsWithIds.put(R.id.bt_add, 9);
        sViewsWithIds.put(R.id.bt_settlement, 10);
        sViewsWithIds.put(R.id.iv_noData, 11);
        sViewsWithIds.put(R.id.tv1, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityQuickOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, covering slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityQuickOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields matches onFieldChange always returning false. The casts follow the
        // parent's parameter order, so bindings[9], the bt_add view, is the first Button argument.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the views with expressions are cleared after lookup; setRootTag then links this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.tvSelected.setTag(null);
        this.tvTotalPrice.setTag(null);
        setRootTag(root);
        // Forces a first pass so both texts are written even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 0x2. Since executeBindings tests the two bits
                // together with 0x3, dropping a pending 0x1 loses nothing.
                mDirtyFlags = 0x2L;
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
            setData((com.elravel.jusheng.ui.quick_order.data.QuickOrderViewModel) variable);
        }
        else {
            // Any id other than BR.data returns false, so the caller knows this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is allowed; the next pass then writes null text to both views.
     */
    public void setData(@Nullable com.elravel.jusheng.ui.quick_order.data.QuickOrderViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setData that races with this pass sets its
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSelectedText = null;
        com.elravel.jusheng.ui.quick_order.data.QuickOrderViewModel data = mData;
        java.lang.String dataTotalPriceText = null;

        // Example: after setData alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so both
        // getters run and both views are written.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.selectedText
                    dataSelectedText = data.getSelectedText();
                    // read data.totalPriceText
                    dataTotalPriceText = data.getTotalPriceText();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelected, dataSelectedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPrice, dataTotalPriceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
