/*
 * Resolves data-binding objects for seven item layouts. A layout resource id is mapped through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local code from 1 to 7, the view's tag is matched against the
 * expected "layout/<name>_0" string, and the matching BindingImpl is built. getLayoutId runs the
 * other way, turning such a tag back into its resource id through InnerLayoutIdLookup. Both tables
 * are filled in static initializers and list the same seven layouts. An id that is absent from the
 * first table makes getDataBinder return null.
 */
package com.selnozo.companion.shopping;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.shopping.databinding.ItemFeatureInSotaPackageBindingImpl;
import com.selnozo.companion.shopping.databinding.ItemHeaderDomainSotaBindingImpl;
import com.selnozo.companion.shopping.databinding.ItemOrderInfoBindingImpl;
import com.selnozo.companion.shopping.databinding.ItemPackageInfoBindingImpl;
import com.selnozo.companion.shopping.databinding.ItemProvincesBindingImpl;
import com.selnozo.companion.shopping.databinding.ItemSelectPaymentPlanBindingImpl;
import com.selnozo.companion.shopping.databinding.ItemSmartFeaturePackageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The seven mappers of other modules are listed, so the capacity of 7 fits exactly. A new list
    // is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.resourcesKit.DataBinderMapperImpl());
    result.add(new com.selnozo.companion.core.DataBinderMapperImpl());
    result.add(new com.selnozo.companion.promotion.DataBinderMapperImpl());
    result.add(new com.selnozo.companion.shoppingKit.DataBinderMapperImpl());
    result.add(new com.selnozo.companion.vehiclekit.DataBinderMapperImpl());
    result.add(new vn.selnozo.paymentkitui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, so any layout id not registered below maps to
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Local codes start at 1, so this test skips unregistered layouts and sends them straight to
    // the final return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be checked against its layout, so the call fails here instead
      // of building a binding blindly.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMFEATUREINSOTAPACKAGE: {
          // equals is called on the literal, so a tag that is not this exact String fails the
          // comparison and reaches the throw.
          if("layout/item_feature_in_sota_package_0".equals(tag)) {
            return new ItemFeatureInSotaPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feature_in_sota_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERDOMAINSOTA: {
          if("layout/item_header_domain_sota_0".equals(tag)) {
            return new ItemHeaderDomainSotaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_domain_sota is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERINFO: {
          // Example: R.layout.item_order_info maps to code 3 and lands here.
          // ItemOrderInfoBindingImpl is built only when the tag is exactly
          // "layout/item_order_info_0"; any other tag throws.
          if("layout/item_order_info_0".equals(tag)) {
            return new ItemOrderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPACKAGEINFO: {
          if("layout/item_package_info_0".equals(tag)) {
            return new ItemPackageInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_package_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROVINCES: {
          if("layout/item_provinces_0".equals(tag)) {
            return new ItemProvincesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_provinces is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTPAYMENTPLAN: {
          if("layout/item_select_payment_plan_0".equals(tag)) {
            return new ItemSelectPaymentPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_payment_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSMARTFEATUREPACKAGE: {
          if("layout/item_smart_feature_package_0".equals(tag)) {
            return new ItemSmartFeaturePackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_smart_feature_package is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked. No case builds a binding from an array, so even a
    // registered, tagged layout ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both return 0, the same value the forward lookup gives an unregistered
    // layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 5.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    /**
     * Keys 0 to 5 are dense and follow name order, with 0 mapped to "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "billViewModel");
      sKeys.put(2, "item");
      sKeys.put(3, "mapLocation");
      sKeys.put(4, "model");
      sKeys.put(5, "rfidCard");
    }
  }

  /**
   * These codes are the switch labels in getDataBinder. 0 stays unused because the lookup returns
   * 0 for a missing layout.
   */
  private static final int LAYOUT_ITEMFEATUREINSOTAPACKAGE = 1;

  private static final int LAYOUT_ITEMHEADERDOMAINSOTA = 2;

  private static final int LAYOUT_ITEMORDERINFO = 3;

  private static final int LAYOUT_ITEMPACKAGEINFO = 4;

  private static final int LAYOUT_ITEMPROVINCES = 5;

  private static final int LAYOUT_ITEMSELECTPAYMENTPLAN = 6;

  private static final int LAYOUT_ITEMSMARTFEATUREPACKAGE = 7;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feature_in_sota_package, LAYOUT_ITEMFEATUREINSOTAPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_domain_sota, LAYOUT_ITEMHEADERDOMAINSOTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_info, LAYOUT_ITEMORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_package_info, LAYOUT_ITEMPACKAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_provinces, LAYOUT_ITEMPROVINCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_payment_plan, LAYOUT_ITEMSELECTPAYMENTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_smart_feature_package, LAYOUT_ITEMSMARTFEATUREPACKAGE);
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataBinder compares against. Renaming a layout means
     * changing this entry and its switch case together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/item_feature_in_sota_package_0", com.selnozo.companion.shopping.R.layout.item_feature_in_sota_package);
      sKeys.put("layout/item_header_domain_sota_0", com.selnozo.companion.shopping.R.layout.item_header_domain_sota);
      sKeys.put("layout/item_order_info_0", com.selnozo.companion.shopping.R.layout.item_order_info);
      sKeys.put("layout/item_package_info_0", com.selnozo.companion.shopping.R.layout.item_package_info);
      sKeys.put("layout/item_provinces_0", com.selnozo.companion.shopping.R.layout.item_provinces);
      sKeys.put("layout/item_select_payment_plan_0", com.selnozo.companion.shopping.R.layout.item_select_payment_plan);
      sKeys.put("layout/item_smart_feature_package_0", com.selnozo.companion.shopping.R.layout.item_smart_feature_package);
    }
  }
}
