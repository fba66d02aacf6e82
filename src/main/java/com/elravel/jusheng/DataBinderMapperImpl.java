/*
 * Maps layout resource ids and root view tags to the generated binding classes for twenty-four
 * layouts. A static SparseIntArray turns each R.layout id into a local number from 1 to 24.
 * getDataBinder switches on that number, checks that the root view's tag names the same layout,
 * and constructs the matching BindingImpl. getLayoutId runs the reverse path from tag string to
 * resource id, and convertBrIdToString turns a bindable variable id back into its name. Two nested
 * holder classes keep those reverse tables, and collectDependencies returns the base adapters
 * library's mapper as the one dependency.
 */
package com.elravel.jusheng;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elravel.jusheng.databinding.ActivityAddCustomerBindingImpl;
import com.elravel.jusheng.databinding.ActivityAuthorizeBindingImpl;
import com.elravel.jusheng.databinding.ActivityChangePasswordBindingImpl;
import com.elravel.jusheng.databinding.ActivityContactUsBindingImpl;
import com.elravel.jusheng.databinding.ActivityCustomerManagementBindingImpl;
import com.elravel.jusheng.databinding.ActivityEditCustomerBindingImpl;
import com.elravel.jusheng.databinding.ActivityExcelListBindingImpl;
import com.elravel.jusheng.databinding.ActivityForgetPasswordBindingImpl;
import com.elravel.jusheng.databinding.ActivityHomeBindingImpl;
import com.elravel.jusheng.databinding.ActivityLoginBindingImpl;
import com.elravel.jusheng.databinding.ActivityMerchandiseManagementBindingImpl;
import com.elravel.jusheng.databinding.ActivityOrderDetailBindingImpl;
import com.elravel.jusheng.databinding.ActivityOrderManagementBindingImpl;
import com.elravel.jusheng.databinding.ActivityOrderSettlementBindingImpl;
import com.elravel.jusheng.databinding.ActivityPayBindingImpl;
import com.elravel.jusheng.databinding.ActivityProductTypeLsitBindingImpl;
import com.elravel.jusheng.databinding.ActivityQuickOrderBindingImpl;
import com.elravel.jusheng.databinding.ActivityRegisterBindingImpl;
import com.elravel.jusheng.databinding.ActivitySelectOrderBindingImpl;
import com.elravel.jusheng.databinding.ActivitySelectSpecificationsBindingImpl;
import com.elravel.jusheng.databinding.ActivitySwitchShopBindingImpl;
import com.elravel.jusheng.databinding.ActivityWebBindingImpl;
import com.elravel.jusheng.databinding.FragmentHomeBindingImpl;
import com.elravel.jusheng.databinding.FragmentMineBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table is static, so all instances answer the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get yields 0 for a missing key, so 0
   * can only mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYADDCUSTOMER = 1;

  private static final int LAYOUT_ACTIVITYAUTHORIZE = 2;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 4;

  private static final int LAYOUT_ACTIVITYCUSTOMERMANAGEMENT = 5;

  private static final int LAYOUT_ACTIVITYEDITCUSTOMER = 6;

  private static final int LAYOUT_ACTIVITYEXCELLIST = 7;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 8;

  private static final int LAYOUT_ACTIVITYHOME = 9;

  private static final int LAYOUT_ACTIVITYLOGIN = 10;

  private static final int LAYOUT_ACTIVITYMERCHANDISEMANAGEMENT = 11;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 12;

  private static final int LAYOUT_ACTIVITYORDERMANAGEMENT = 13;

  private static final int LAYOUT_ACTIVITYORDERSETTLEMENT = 14;

  private static final int LAYOUT_ACTIVITYPAY = 15;

  private static final int LAYOUT_ACTIVITYPRODUCTTYPELSIT = 16;

  private static final int LAYOUT_ACTIVITYQUICKORDER = 17;

  private static final int LAYOUT_ACTIVITYREGISTER = 18;

  private static final int LAYOUT_ACTIVITYSELECTORDER = 19;

  private static final int LAYOUT_ACTIVITYSELECTSPECIFICATIONS = 20;

  private static final int LAYOUT_ACTIVITYSWITCHSHOP = 21;

  private static final int LAYOUT_ACTIVITYWEB = 22;

  private static final int LAYOUT_FRAGMENTHOME = 23;

  private static final int LAYOUT_FRAGMENTMINE = 24;

  /**
   * Sized for the 24 entries put below; filled once when the class is initialized and only read
   * afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Each put pairs a generated resource id with its local number; a layout left out of this
    // block makes getDataBinder return null for it instead of reaching the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elravel.jusheng.R.layout.activity_add_customer, LAYOUT_ACTIVITYADDCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elravel.jusheng.R.layout.activity_authorize, LAYOUT_ACTIVITYAUTHORIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elravel.jusheng.R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elravel.jusheng.R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elravel.jusheng.R.layout.activity_customer_management, LAYOUT_ACTIVITYCUSTOMERMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elravel.jusheng.R.layout.activity_edit_customer, LAYOUT_ACTIVITYEDITCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elravel.jusheng.R.layout.activity_excel_list, LAYOUT_ACTIVITYEXCELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elravel.jusheng.R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elravel.jusheng.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elravel.jusheng.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elravel.jusheng.R.layout.activity_merchandise_management, LAYOUT_ACTIVITYMERCHANDISEMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elravel.jusheng.R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elravel.jusheng.R.layout.activity_order_management, LAYOUT_ACTIVITYORDERMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elravel.jusheng.R.layout.activity_order_settlement, LAYOUT_ACTIVITYORDERSETTLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elravel.jusheng.R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elravel.jusheng.R.layout.activity_product_type_lsit, LAYOUT_ACTIVITYPRODUCTTYPELSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elravel.jusheng.R.layout.activity_quick_order, LAYOUT_ACTIVITYQUICKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elravel.jusheng.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elravel.jusheng.R.layout.activity_select_order, LAYOUT_ACTIVITYSELECTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elravel.jusheng.R.layout.activity_select_specifications, LAYOUT_ACTIVITYSELECTSPECIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elravel.jusheng.R.layout.activity_switch_shop, LAYOUT_ACTIVITYSWITCHSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elravel.jusheng.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elravel.jusheng.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elravel.jusheng.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
  }

  /**
   * Builds the binding for a single inflated root view. Unknown layout ids fall through to null,
   * while known ones need a non-null tag equal to "layout/<name>_0" and otherwise throw. For
   * example, R.layout.activity_login becomes local 10, a tag of "layout/activity_login_0" yields
   * an ActivityLoginBindingImpl, and any other tag raises IllegalArgumentException naming the
   * received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key gives 0, which the next test treats as a layout this mapper does not own.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Returning null rather than throwing signals that this mapper has no binding for the layout.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views from other layouts are never
      // asked for a tag here.
      final Object tag = view.getTag();
      // A null tag on a known layout is an error rather than a miss, so it throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws; the final return is reached from here
      // only if the number matched no case, which cannot happen for values taken from the table
      // above.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDCUSTOMER: {
          // equals is called on the string literal, so a tag that is not a String just fails the
          // match and reaches the throw instead of failing with a NullPointerException or
          // ClassCastException.
          if ("layout/activity_add_customer_0".equals(tag)) {
            return new ActivityAddCustomerBindingImpl(component, view);
          }
          // The message carries the received tag, e.g. passing this layout id with a view tagged
          // "layout/activity_login_0" throws with that tag in the text.
          throw new IllegalArgumentException("The tag for activity_add_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHORIZE: {
          if ("layout/activity_authorize_0".equals(tag)) {
            return new ActivityAuthorizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authorize is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERMANAGEMENT: {
          if ("layout/activity_customer_management_0".equals(tag)) {
            return new ActivityCustomerManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITCUSTOMER: {
          if ("layout/activity_edit_customer_0".equals(tag)) {
            return new ActivityEditCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCELLIST: {
          if ("layout/activity_excel_list_0".equals(tag)) {
            return new ActivityExcelListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_excel_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMERCHANDISEMANAGEMENT: {
          if ("layout/activity_merchandise_management_0".equals(tag)) {
            return new ActivityMerchandiseManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_merchandise_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERMANAGEMENT: {
          if ("layout/activity_order_management_0".equals(tag)) {
            return new ActivityOrderManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERSETTLEMENT: {
          if ("layout/activity_order_settlement_0".equals(tag)) {
            return new ActivityOrderSettlementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_settlement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAY: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTTYPELSIT: {
          if ("layout/activity_product_type_lsit_0".equals(tag)) {
            return new ActivityProductTypeLsitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_type_lsit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUICKORDER: {
          if ("layout/activity_quick_order_0".equals(tag)) {
            return new ActivityQuickOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quick_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTORDER: {
          if ("layout/activity_select_order_0".equals(tag)) {
            return new ActivitySelectOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTSPECIFICATIONS: {
          if ("layout/activity_select_specifications_0".equals(tag)) {
            return new ActivitySelectSpecificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_specifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWITCHSHOP: {
          if ("layout/activity_switch_shop_0".equals(tag)) {
            return new ActivitySwitchShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_switch_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // Same pattern as every case above: this tag literal must equal the key used for
        // fragment_mine in InnerLayoutIdLookup so the forward and reverse lookups agree.
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, including 0.
    return null;
  }

  /**
   * Variant for a layout whose root is several views; the first view's tag stands for the whole
   * set.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, which also keeps views[0] from throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method; 0 means the layout is not owned here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; tags on later views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view still falls through to
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view tag to the layout resource id, with 0 for a null or unknown
   * tag: "layout/activity_pay_0" gives R.layout.activity_pay, while "layout/activity_pay_1" gives
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null short-circuits to 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // The first access here loads InnerLayoutIdLookup and runs its static block, so the reverse
    // table is built only once a tag is resolved.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is guarded: a missing key yields null, which becomes 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable variable id back into its name, e.g. 1 gives "data"; an id with no entry
   * gives null, since SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh one-element list on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so the name table is built only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    /**
     * Keys mirror the constants in BR; a bindable id with no entry here makes its name lookup
     * return null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // 0 matches BR._all and 1 matches BR.data.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId, loaded on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are root view tags in the "layout/<name>_0" form that getDataBinder expects; values are
     * the same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so both tables cover the
     * same 24 layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      sKeys.put("layout/activity_add_customer_0", com.elravel.jusheng.R.layout.activity_add_customer);
      sKeys.put("layout/activity_authorize_0", com.elravel.jusheng.R.layout.activity_authorize);
      sKeys.put("layout/activity_change_password_0", com.elravel.jusheng.R.layout.activity_change_password);
      sKeys.put("layout/activity_contact_us_0", com.elravel.jusheng.R.layout.activity_contact_us);
      sKeys.put("layout/activity_customer_management_0", com.elravel.jusheng.R.layout.activity_customer_management);
      sKeys.put("layout/activity_edit_customer_0", com.elravel.jusheng.R.layout.activity_edit_customer);
      sKeys.put("layout/activity_excel_list_0", com.elravel.jusheng.R.layout.activity_excel_list);
      sKeys.put("layout/activity_forget_password_0", com.elravel.jusheng.R.layout.activity_forget_password);
      sKeys.put("layout/activity_home_0", com.elravel.jusheng.R.layout.activity_home);
      sKeys.put("layout/activity_login_0", com.elravel.jusheng.R.layout.activity_login);
      sKeys.put("layout/activity_merchandise_management_0", com.elravel.jusheng.R.layout.activity_merchandise_management);
      sKeys.put("layout/activity_order_detail_0", com.elravel.jusheng.R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_management_0", com.elravel.jusheng.R.layout.activity_order_management);
      sKeys.put("layout/activity_order_settlement_0", com.elravel.jusheng.R.layout.activity_order_settlement);
      sKeys.put("layout/activity_pay_0", com.elravel.jusheng.R.layout.activity_pay);
      sKeys.put("layout/activity_product_type_lsit_0", com.elravel.jusheng.R.layout.activity_product_type_lsit);
      sKeys.put("layout/activity_quick_order_0", com.elravel.jusheng.R.layout.activity_quick_order);
      sKeys.put("layout/activity_register_0", com.elravel.jusheng.R.layout.activity_register);
      sKeys.put("layout/activity_select_order_0", com.elravel.jusheng.R.layout.activity_select_order);
      sKeys.put("layout/activity_select_specifications_0", com.elravel.jusheng.R.layout.activity_select_specifications);
      sKeys.put("layout/activity_switch_shop_0", com.elravel.jusheng.R.layout.activity_switch_shop);
      sKeys.put("layout/activity_web_0", com.elravel.jusheng.R.layout.activity_web);
      sKeys.put("layout/fragment_home_0", com.elravel.jusheng.R.layout.fragment_home);
      // Last of 24 entries, each matching one case in getDataBinder; a tag absent from this table
      // makes getLayoutId return 0.
      sKeys.put("layout/fragment_mine_0", com.elravel.jusheng.R.layout.fragment_mine);
    }
  }
}
