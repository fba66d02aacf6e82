/*
 * Binds the edit-customer layout. The constructor maps the button, the included view, the root and
 * the three EditTexts, then schedules a full bind. Each rebind reads the model's consignee, phone
 * and address LiveData, keeps each one observed in its own local field slot (0, 1, 2), and copies
 * their values into etConsignee, etPhone and etAddress. setData sets bit 0x8, invalidateAll sets
 * 0x10, and a LiveData change sets 0x1, 0x2 or 0x4 through onFieldChange. executeBindings takes
 * and clears these bits under the instance lock and uses them to choose which reads and writes
 * run.
 */
package com.elravel.jusheng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elravel.jusheng.BR;
import com.elravel.jusheng.R;

public class ActivityEditCustomerBindingImpl extends ActivityEditCustomerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the include and the button have IDs. The three EditTexts occupy slots 1 to 3
        // because they carry binding expressions and are found through their tags.
        sViewsWithIds.put(R.id.include11, 4);
        sViewsWithIds.put(R.id.bt_edit, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityEditCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching the three LiveData slots registered in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The three EditTexts were tagged only so they could be mapped. Clearing the tags frees
        // them for other uses.
        this.etAddress.setTag(null);
        this.etConsignee.setTag(null);
        this.etPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, the rebind-everything bit. It passes every mask in
                // executeBindings, so all three values are read and written.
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
            setData((com.elravel.jusheng.ui.customer_management.data.EditCustomerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.elravel.jusheng.ui.customer_management.data.EditCustomerViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 3 (0x8) marks a new model. It is in every read mask and in the 0x18 write mask,
            // so a new model refreshes all three fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by slot number: 0 is consignee, 1 is phone and 2 is address, matching the
        // updateLiveDataRegistration calls. Any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataConsignee((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataConsignee(androidx.lifecycle.MutableLiveData<java.lang.String> DataConsignee, int fieldId) {
        // Only a whole-object notification (BR._all) is accepted. It sets bit 0x1 and returns true
        // so that a rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPhone(androidx.lifecycle.MutableLiveData<java.lang.String> DataPhone, int fieldId) {
        // Same pattern as the consignee handler, with bit 0x2 for phone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAddress(androidx.lifecycle.MutableLiveData<java.lang.String> DataAddress, int fieldId) {
        // Same pattern, with bit 0x4 for address.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> dataConsignee = null;
        java.lang.String dataConsigneeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataPhone = null;
        java.lang.String dataPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataAddress = null;
        java.lang.String dataAddressGetValue = null;
        com.elravel.jusheng.ui.customer_management.data.EditCustomerViewModel data = mData;

        // 0x1f covers all five bits, so any pending change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is consignee (0x1), data (0x8) and full rebind (0x10). The consignee LiveData
            // is reread only when it changed or when the model or the whole layout did.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (data != null) {
                        // read data.consignee
                        dataConsignee = data.getConsignee();
                    }
                    // Registration runs even when dataConsignee is null, which removes the
                    // observer from a LiveData left over from a previous model.
                    updateLiveDataRegistration(0, dataConsignee);


                    if (dataConsignee != null) {
                        // read data.consignee.getValue()
                        dataConsigneeGetValue = dataConsignee.getValue();
                    }
            }
            // 0x1a is phone (0x2) plus data (0x8) plus full rebind (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (data != null) {
                        // read data.phone
                        dataPhone = data.getPhone();
                    }
                    updateLiveDataRegistration(1, dataPhone);


                    if (dataPhone != null) {
                        // read data.phone.getValue()
                        dataPhoneGetValue = dataPhone.getValue();
                    }
            }
            // 0x1c is address (0x4) plus data (0x8) plus full rebind (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (data != null) {
                        // read data.address
                        dataAddress = data.getAddress();
                    }
                    updateLiveDataRegistration(2, dataAddress);


                    if (dataAddress != null) {
                        // read data.address.getValue()
                        dataAddressGetValue = dataAddress.getValue();
                    }
            }
        }
        // The fields take the customer's values when data is bound; later values come from the typing
        // (trimmed by the screen's watchers), so they are not written back into the fields.
        if ((dirtyFlags & 0x18L) != 0) {

            // Suppose only the phone LiveData changes, giving dirtyFlags 0x2. The phone read runs
            // (0x2 & 0x1a = 0x2), but 0x2 & 0x18 = 0, so etPhone keeps its current text. A new
            // model gives 0x8, which passes 0x18 and writes all three fields. A null model or
            // value leaves the string null, which empties the field. The adapter skips the call
            // when the text already matches, so the cursor is not reset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConsignee, dataConsigneeGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, dataPhoneGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, dataAddressGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.consignee
        flag 1 (0x2L): data.phone
        flag 2 (0x4L): data.address
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
