/*
 * Keeps three TextViews of the home layout in step with a FragmentHomeViewModel through a bitmask
 * of dirty flags. setData, invalidateAll and the two LiveData change handlers only set bits and
 * ask for a rebind. executeBindings later snapshots and clears the mask, rereads just the values
 * whose bits are set, moves the LiveData observers to whatever the model now holds, and pushes the
 * texts.
 */
package com.elravel.jusheng.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.elravel.jusheng.BR;
import com.elravel.jusheng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.guideline14, 4);
    sViewsWithIds.put(R.id.guideline15, 5);
    sViewsWithIds.put(R.id.guideline16, 6);
    sViewsWithIds.put(R.id.guideline25, 7);
    sViewsWithIds.put(R.id.banner, 8);
    sViewsWithIds.put(R.id.constraintLayout, 9);
    sViewsWithIds.put(R.id.view, 10);
    sViewsWithIds.put(R.id.bt_placeOrder, 11);
    sViewsWithIds.put(R.id.linearLayout, 12);
    sViewsWithIds.put(R.id.iv_horn, 13);
    sViewsWithIds.put(R.id.rv_button, 14);
    sViewsWithIds.put(R.id.tv_blessing, 15);
  }

  public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
      // 16 is the size of the bindings array, and it must be the highest index used below plus
      // one.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
      // 2 is the number of LiveData registration slots: id 0 for orders and id 1 for todayData, as
      // used by updateLiveDataRegistration.
      super(bindingComponent, root, 2
          , (Banner) bindings[8]
          , (Button) bindings[11]
          , (ConstraintLayout) bindings[9]
          , (Guideline) bindings[4]
          , (Guideline) bindings[5]
          , (Guideline) bindings[6]
          , (Guideline) bindings[7]
          , (ImageView) bindings[13]
          , (LinearLayout) bindings[12]
          , (RecyclerView) bindings[14]
          , (SmartRefreshLayout) bindings[0]
          , (TextView) bindings[15]
          , (TextView) bindings[3]
          , (TextView) bindings[2]
          , (TextView) bindings[1]
          , (View) bindings[10]
      );
      // The tags are cleared once lookup is done, which frees them for other code. setRootTag
      // records this binding on the root so bind can find it again. invalidateAll then queues the
      // first full pass.
      this.srlHome.setTag(null);
      this.tvOrders.setTag(null);
      this.tvSales.setTag(null);
      this.tvTodayData.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  /**
   * Overwrites the mask with 0x8, a bit that every mask in executeBindings tests, so the next pass
   * rereads all three values.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // data is the only variable. Any other id is rejected and returns false.
    if (BR.data == variableId) {
        setData((com.elravel.jusheng.ui.home.data.FragmentHomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The model is stored and bit 0x4 is set before the rebind request, so the scheduled pass sees
   * the new model. Passing null clears all three texts and drops both LiveData observers on that
   * pass.
   */
  public void setData(@Nullable com.elravel.jusheng.ui.home.data.FragmentHomeViewModel Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  /**
   * Routes a change from registration slot 0 or 1 to its handler. Returning true makes
   * ViewDataBinding request a rebind. The casts rely on each slot holding only the LiveData type
   * registered for it.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDataOrders((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeDataTodayData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDataOrders(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataOrders, int fieldId) {
    // LiveData reports its changes with BR._all; any other id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataTodayData(androidx.lifecycle.MutableLiveData<java.lang.String> DataTodayData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * The mask is copied and zeroed inside the lock. A change that arrives during the pass sets a
   * fresh bit and triggers another pass instead of being lost.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // data
    com.elravel.jusheng.ui.home.data.FragmentHomeViewModel data = mData;

    // Example: a new todayData value sets only 0x2. Then 0x2 & 0xd and 0x2 & 0xc are 0, while 0x2
    // & 0xe is not, so only today's data is reread and only tvTodayData is written.
    if ((dirtyFlags & 0xfL) != 0) {
        // read data.orders.getValue().toString()
        java.lang.String dataOrdersGetValueToString = null;
        // read data.orders.getValue()
        java.lang.Integer dataOrdersGetValue = null;
        // read data.orders
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataOrders = null;
        // read data.salesString
        java.lang.String dataSalesString = null;
        // read data.todayData
        androidx.lifecycle.MutableLiveData<java.lang.String> dataTodayData = null;
        // read data.todayData.getValue()
        java.lang.String dataTodayDataGetValue = null;

        if ((dirtyFlags & 0xdL) != 0) {

                if (data != null) {
                    // read data.orders
                    dataOrders = data.getOrders();
                }
                // This runs even when dataOrders is null, which removes any observer left on an
                // earlier model's LiveData. LiveData is observed only once the binding has a
                // lifecycle owner.
                updateLiveDataRegistration(0, dataOrders);

                if (dataOrders != null) {
                    // read data.orders.getValue()
                    dataOrdersGetValue = dataOrders.getValue();
                }

                // if dataOrdersGetValue not null
                if (dataOrdersGetValue != null) {
                    // read data.orders.getValue().toString()
                    dataOrdersGetValueToString = dataOrdersGetValue.toString();
                }
        }
        // 0xc tests only the model and invalidate bits, so a sales value changed inside the same
        // model does not show until setData or invalidateAll runs again.
        if ((dirtyFlags & 0xcL) != 0) {

                if (data != null) {
                    // read data.salesString
                    dataSalesString = data.getSalesString();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (data != null) {
                    // read data.todayData
                    dataTodayData = data.getTodayData();
                }
                updateLiveDataRegistration(1, dataTodayData);

                if (dataTodayData != null) {
                    // read data.todayData.getValue()
                    dataTodayDataGetValue = dataTodayData.getValue();
                }
        }

         // A null value, or a null Integer for orders, reaches setText as null and shows an empty
         // field. The adapter skips the write when the text is unchanged.
         if ((dirtyFlags & 0xdL) != 0) {
             androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrders, dataOrdersGetValueToString);
         }
         if ((dirtyFlags & 0xcL) != 0) {
             androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSales, dataSalesString);
         }
         if ((dirtyFlags & 0xeL) != 0) {
             androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTodayData, dataTodayDataGetValue);
         }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): data.orders
    flag 1 (0x2L): data.todayData
    flag 2 (0x4L): data
    flag 3 (0x8L): null
  flag mapping end*/
}
