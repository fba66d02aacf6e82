/*
 * Keeps three TextViews in step with a FragmentMineViewModel whose account, shop and version
 * strings each sit in a MutableLiveData. The writers (setData, invalidateAll and one change
 * handler per LiveData) only OR bits into mDirtyFlags and request a rebind. executeBindings then
 * takes and clears the mask and refetches each LiveData whose own bit, the model bit or the
 * invalidate bit is set. For each one it re-points the observer at the current LiveData and writes
 * that LiveData's current value.
 */
package com.elravel.jusheng.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.elravel.jusheng.BR;
import com.elravel.jusheng.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.guideline19, 4);
    sViewsWithIds.put(R.id.guideline27, 5);
    sViewsWithIds.put(R.id.guideline28, 6);
    sViewsWithIds.put(R.id.guideline23, 7);
    sViewsWithIds.put(R.id.guideline29, 8);
    sViewsWithIds.put(R.id.guideline30, 9);
    sViewsWithIds.put(R.id.guideline31, 10);
    sViewsWithIds.put(R.id.guideline32, 11);
    sViewsWithIds.put(R.id.guideline33, 12);
    sViewsWithIds.put(R.id.constraintLayout3, 13);
    sViewsWithIds.put(R.id.tv_title, 14);
    sViewsWithIds.put(R.id.ll_authorization, 15);
    sViewsWithIds.put(R.id.iv0, 16);
    sViewsWithIds.put(R.id.tv0, 17);
    sViewsWithIds.put(R.id.v1, 18);
    sViewsWithIds.put(R.id.ll_switchShop, 19);
    sViewsWithIds.put(R.id.iv1, 20);
    sViewsWithIds.put(R.id.tv1, 21);
    sViewsWithIds.put(R.id.ll_changePassword, 22);
    sViewsWithIds.put(R.id.iv2, 23);
    sViewsWithIds.put(R.id.tv2, 24);
    sViewsWithIds.put(R.id.ll_contactUs, 25);
    sViewsWithIds.put(R.id.iv3, 26);
    sViewsWithIds.put(R.id.tv3, 27);
    sViewsWithIds.put(R.id.v2, 28);
    sViewsWithIds.put(R.id.ll_versions, 29);
    sViewsWithIds.put(R.id.iv4, 30);
    sViewsWithIds.put(R.id.tv5, 31);
    sViewsWithIds.put(R.id.ll_outLogin, 32);
    sViewsWithIds.put(R.id.iv6, 33);
    sViewsWithIds.put(R.id.tv6, 34);
  }

  /**
   * The root and the version TextView appear only as private fields; the parent class gives
   * neither of them a public handle.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView3;

  public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
      // 35 sizes the bindings array for indices 0 to 34, so it must stay one above the highest
      // index used.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }
  private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
      // The 3 registration slots match the updateLiveDataRegistration ids: 0 account, 1 version, 2
      // shop.
      super(bindingComponent, root, 3
          , (ConstraintLayout) bindings[13]
          , (Guideline) bindings[4]
          , (Guideline) bindings[7]
          , (Guideline) bindings[5]
          , (Guideline) bindings[6]
          , (Guideline) bindings[8]
          , (Guideline) bindings[9]
          , (Guideline) bindings[10]
          , (Guideline) bindings[11]
          , (Guideline) bindings[12]
          , (ImageView) bindings[16]
          , (ImageView) bindings[20]
          , (ImageView) bindings[23]
          , (ImageView) bindings[26]
          , (ImageView) bindings[30]
          , (ImageView) bindings[33]
          , (LinearLayout) bindings[15]
          , (LinearLayout) bindings[22]
          , (LinearLayout) bindings[25]
          , (LinearLayout) bindings[32]
          , (LinearLayout) bindings[19]
          , (LinearLayout) bindings[29]
          , (TextView) bindings[17]
          , (TextView) bindings[21]
          , (TextView) bindings[24]
          , (TextView) bindings[27]
          , (TextView) bindings[31]
          , (TextView) bindings[34]
          , (TextView) bindings[1]
          , (TextView) bindings[2]
          , (TextView) bindings[14]
          , (View) bindings[18]
          , (View) bindings[28]
      );
      this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      // Tags are cleared once mapBindings has used them. setRootTag stores the binding on the root
      // for later bind calls, and invalidateAll queues the first full pass before the constructor
      // returns.
      this.mboundView0.setTag(null);
      this.mboundView3 = (android.widget.TextView) bindings[3];
      this.mboundView3.setTag(null);
      this.tvAccount.setTag(null);
      this.tvCompany.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  /**
   * 0x10 is part of all three update masks (0x19, 0x1a and 0x1c), so the next pass refetches every
   * LiveData even when the model is unchanged.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  /**
   * A nonzero mask means some bit still awaits executeBindings. The lock is the same one used
   * wherever bits are set and cleared.
   */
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
        setData((com.elravel.jusheng.ui.home.data.FragmentMineViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x8 matches all three masks, so a new model, or null, refreshes every text and moves all
   * three observers. With null, each getter is skipped and every text is set to null.
   */
  public void setData(@Nullable com.elravel.jusheng.ui.home.data.FragmentMineViewModel Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  /**
   * The slot numbers here must agree with the ids passed to updateLiveDataRegistration. An unknown
   * slot returns false, and no rebind is requested.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDataAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeDataVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeDataShop((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDataAccount(androidx.lifecycle.MutableLiveData<java.lang.String> DataAccount, int fieldId) {
    // LiveData reports its changes with BR._all; any other id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Marks bit 0x2, which only the 0x1a mask tests among the update checks, so a version change
   * rewrites the version text alone.
   */
  private boolean onChangeDataVersion(androidx.lifecycle.MutableLiveData<java.lang.String> DataVersion, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x4 reaches only the 0x1c mask, so a shop change updates tvCompany alone.
   */
  private boolean onChangeDataShop(androidx.lifecycle.MutableLiveData<java.lang.String> DataShop, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * The mask is copied and zeroed under the lock, and bits set by changes arriving mid-pass
   * survive for the next rebind. Every local starts null, and a skipped section's value is never
   * written, because each write tests the same mask as its read.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // data.version.getValue()
    java.lang.String dataVersionGetValue = null;
    // data.version
    androidx.lifecycle.MutableLiveData<java.lang.String> dataVersion = null;
    // data
    com.elravel.jusheng.ui.home.data.FragmentMineViewModel data = mData;
    // data.shop.getValue()
    java.lang.String dataShopGetValue = null;
    // data.account.getValue()
    java.lang.String dataAccountGetValue = null;
    // data.shop
    androidx.lifecycle.MutableLiveData<java.lang.String> dataShop = null;
    // data.account
    androidx.lifecycle.MutableLiveData<java.lang.String> dataAccount = null;

    // Example: an account change alone gives 0x1. Then 0x1 & 0x19 is 1, while 0x1 & 0x1a and 0x1 &
    // 0x1c are 0, so only account is refetched and only tvAccount is written.
    if ((dirtyFlags & 0x1fL) != 0) {

          if ((dirtyFlags & 0x19L) != 0) {

                if (data != null) {
                    // read data.account
                    dataAccount = data.getAccount();
                }
                // This runs even for a null LiveData, so an observer left on an old model's
                // account is released. Observation itself needs a lifecycle owner set on the
                // binding.
                updateLiveDataRegistration(0, dataAccount);


                if (dataAccount != null) {
                    // read data.account.getValue()
                    dataAccountGetValue = dataAccount.getValue();
                }
            }
          if ((dirtyFlags & 0x1aL) != 0) {

                if (data != null) {
                    // read data.version
                    dataVersion = data.getVersion();
                }
                updateLiveDataRegistration(1, dataVersion);


                if (dataVersion != null) {
                    // read data.version.getValue()
                    dataVersionGetValue = dataVersion.getValue();
                }
            }
          if ((dirtyFlags & 0x1cL) != 0) {

                if (data != null) {
                    // read data.shop
                    dataShop = data.getShop();
                }
                updateLiveDataRegistration(2, dataShop);


                if (dataShop != null) {
                    // read data.shop.getValue()
                    dataShopGetValue = dataShop.getValue();
                }
            }
    }
    // A null value shows as empty text, and the text adapter skips the write when the text is
    // unchanged.
    if ((dirtyFlags & 0x1aL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataVersionGetValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, dataAccountGetValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, dataShopGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): data.account
    flag 1 (0x2L): data.version
    flag 2 (0x4L): data.shop
    flag 3 (0x8L): data
    flag 4 (0x10L): null
  flag mapping end*/
}
