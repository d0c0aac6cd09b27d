/*
 * Maps layout resource ids and view tags to this module's generated binding classes for the
 * Android data binding library. Two static tables link the module's twenty layouts: layoutIdMap
 * turns a resource id into a local number from 1 to 20, and InnerLayoutIdLookup turns a tag string
 * back into the resource id. getDataBinder uses the local number to pick a switch case, then
 * checks the root view's tag before building the matching binding. getLayoutId,
 * convertBrIdToString and collectDependencies answer the library's lookups of tags, variable ids
 * and other modules' mappers.
 */
package com.selnozo.companion.services;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.services.databinding.DialogComplaintTopicBottomSheetBindingImpl;
import com.selnozo.companion.services.databinding.FragmentAlertDashboardBindingImpl;
import com.selnozo.companion.services.databinding.FragmentAlertDetailBindingImpl;
import com.selnozo.companion.services.databinding.FragmentFaqListBindingImpl;
import com.selnozo.companion.services.databinding.FragmentFaqSearchBindingImpl;
import com.selnozo.companion.services.databinding.FragmentFaqTypeBindingImpl;
import com.selnozo.companion.services.databinding.FragmentUserGuideSearchBindingImpl;
import com.selnozo.companion.services.databinding.ItemAddressListBindingImpl;
import com.selnozo.companion.services.databinding.ItemAlertBindingImpl;
import com.selnozo.companion.services.databinding.ItemAlertHeaderBindingImpl;
import com.selnozo.companion.services.databinding.ItemCarProblemBindingImpl;
import com.selnozo.companion.services.databinding.ItemCarStatusBindingImpl;
import com.selnozo.companion.services.databinding.ItemFaqListBindingImpl;
import com.selnozo.companion.services.databinding.ItemFaqTypeBindingImpl;
import com.selnozo.companion.services.databinding.ItemFeatureDiscoverBindingImpl;
import com.selnozo.companion.services.databinding.ItemRsaDetailGlBindingImpl;
import com.selnozo.companion.services.databinding.ItemSelectImageServiceBindingImpl;
import com.selnozo.companion.services.databinding.ItemTextCheckboxBlueBindingImpl;
import com.selnozo.companion.services.databinding.ItemUserGuideBindingImpl;
import com.selnozo.companion.services.databinding.ItemUserGuideSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by R.layout id, with values 1 to 20 that follow the case order of the switch in
   * getDataBinder. SparseIntArray.get returns 0 for an id not put here, so 0 means the layout is
   * not one of this module's.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(20);

  static {
    // Each local number must match the case that builds the same layout. If two numbers were
    // swapped, one layout's root would go to another layout's case, fail that case's tag check and
    // throw.
    layoutIdMap.put(com.selnozo.companion.services.R.layout.dialog_complaint_topic_bottom_sheet, 1);
    layoutIdMap.put(com.selnozo.companion.services.R.layout.fragment_alert_dashboard, 2);
    layoutIdMap.put(com.selnozo.companion.services.R.layout.fragment_alert_detail, 3);
    layoutIdMap.put(com.selnozo.companion.services.R.layout.fragment_faq_list, 4);
    layoutIdMap.put(com.selnozo.companion.services.R.layout.fragment_faq_search, 5);
    layoutIdMap.put(com.selnozo.companion.services.R.layout.fragment_faq_type, 6);
    layoutIdMap.put(com.selnozo.companion.services.R.layout.fragment_user_guide_search, 7);
    layoutIdMap.put(com.selnozo.companion.services.R.layout.item_address_list, 8);
    layoutIdMap.put(com.selnozo.companion.services.R.layout.item_alert, 9);
    layoutIdMap.put(com.selnozo.companion.services.R.layout.item_alert_header, 10);
    layoutIdMap.put(com.selnozo.companion.services.R.layout.item_car_problem, 11);
    layoutIdMap.put(com.selnozo.companion.services.R.layout.item_car_status, 12);
    layoutIdMap.put(com.selnozo.companion.services.R.layout.item_faq_list, 13);
    layoutIdMap.put(com.selnozo.companion.services.R.layout.item_faq_type, 14);
    layoutIdMap.put(com.selnozo.companion.services.R.layout.item_feature_discover, 15);
    layoutIdMap.put(com.selnozo.companion.services.R.layout.item_rsa_detail_gl, 16);
    layoutIdMap.put(com.selnozo.companion.services.R.layout.item_select_image_service, 17);
    layoutIdMap.put(com.selnozo.companion.services.R.layout.item_text_checkbox_blue, 18);
    layoutIdMap.put(com.selnozo.companion.services.R.layout.item_user_guide, 19);
    layoutIdMap.put(com.selnozo.companion.services.R.layout.item_user_guide_search, 20);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag cannot be a key, so it gets 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the tags checked in getDataBinder: for example, "layout/item_alert_0"
    // gives R.layout.item_alert, while a tag absent from the table gives null and so 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Looks up a variable name by id in InnerBrLookup; SparseArray.get yields null for any id
    // outside 0 to 7, and that null is returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below. Each mapper is a new instance built
    // on every call, and each one answers for its own module's layouts and variable ids.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.resourcesKit.DataBinderMapperImpl());
    result.add(new com.selnozo.companion.core.DataBinderMapperImpl());
    result.add(new com.selnozo.companion.map.DataBinderMapperImpl());
    result.add(new com.selnozo.companion.vehiclekit.DataBinderMapperImpl());
    result.add(new vn.selnozo.paymentkitui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id to the local number. A layout that is not one of the twenty gives
    // 0, skips the whole block and ends in the null return.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here; a null tag throws a
      // RuntimeException rather than falling through to the null return.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the single string its layout accepts, builds that binding
      // on a match, and otherwise throws IllegalArgumentException. Example: R.layout.item_alert
      // maps to 9, so a root tagged "layout/item_alert_0" yields an ItemAlertBindingImpl, while
      // any other tag on that root throws.
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the literal, so a tag that is not a String fails the match and
          // reaches the throw instead of causing a cast error.
          if ("layout/dialog_complaint_topic_bottom_sheet_0".equals(tag)) {
            return new DialogComplaintTopicBottomSheetBindingImpl(component, view);
          }
          // The message names the layout and echoes the tag it received, so a mismatched root can
          // be traced from the exception alone.
          throw new IllegalArgumentException("The tag for dialog_complaint_topic_bottom_sheet is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_alert_dashboard_0".equals(tag)) {
            return new FragmentAlertDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alert_dashboard is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_alert_detail_0".equals(tag)) {
            return new FragmentAlertDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alert_detail is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_faq_list_0".equals(tag)) {
            return new FragmentFaqListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_faq_list is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_faq_search_0".equals(tag)) {
            return new FragmentFaqSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_faq_search is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_faq_type_0".equals(tag)) {
            return new FragmentFaqTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_faq_type is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_user_guide_search_0".equals(tag)) {
            return new FragmentUserGuideSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_guide_search is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/item_address_list_0".equals(tag)) {
            return new ItemAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_list is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/item_alert_0".equals(tag)) {
            return new ItemAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alert is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/item_alert_header_0".equals(tag)) {
            return new ItemAlertHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alert_header is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/item_car_problem_0".equals(tag)) {
            return new ItemCarProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car_problem is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/item_car_status_0".equals(tag)) {
            return new ItemCarStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car_status is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/item_faq_list_0".equals(tag)) {
            return new ItemFaqListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_faq_list is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/item_faq_type_0".equals(tag)) {
            return new ItemFaqTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_faq_type is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/item_feature_discover_0".equals(tag)) {
            return new ItemFeatureDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feature_discover is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/item_rsa_detail_gl_0".equals(tag)) {
            return new ItemRsaDetailGlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rsa_detail_gl is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/item_select_image_service_0".equals(tag)) {
            return new ItemSelectImageServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_image_service is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/item_text_checkbox_blue_0".equals(tag)) {
            return new ItemTextCheckboxBlueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_checkbox_blue is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/item_user_guide_0".equals(tag)) {
            return new ItemUserGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_guide is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/item_user_guide_search_0".equals(tag)) {
            return new ItemUserGuideSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_guide_search is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in layoutIdMap. Every local number the map can
    // yield, 1 to 20, has a case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root to inspect, so null is returned before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // For a layout of this module, the first view's tag is still required and a missing one
    // throws. When the tag is present, as with any unknown layout, the method returns null,
    // because no branch here builds a binding from several root views.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds one entry per layout, with capacity 20; its key strings must equal those compared in
     * getDataBinder, or getLayoutId and the tag check would disagree. Because it sits in a nested
     * class, the table is built on the first getLayoutId call rather than when
     * DataBinderMapperImpl loads.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      sKeys.put("layout/dialog_complaint_topic_bottom_sheet_0", com.selnozo.companion.services.R.layout.dialog_complaint_topic_bottom_sheet);
      sKeys.put("layout/fragment_alert_dashboard_0", com.selnozo.companion.services.R.layout.fragment_alert_dashboard);
      sKeys.put("layout/fragment_alert_detail_0", com.selnozo.companion.services.R.layout.fragment_alert_detail);
      sKeys.put("layout/fragment_faq_list_0", com.selnozo.companion.services.R.layout.fragment_faq_list);
      sKeys.put("layout/fragment_faq_search_0", com.selnozo.companion.services.R.layout.fragment_faq_search);
      sKeys.put("layout/fragment_faq_type_0", com.selnozo.companion.services.R.layout.fragment_faq_type);
      sKeys.put("layout/fragment_user_guide_search_0", com.selnozo.companion.services.R.layout.fragment_user_guide_search);
      sKeys.put("layout/item_address_list_0", com.selnozo.companion.services.R.layout.item_address_list);
      sKeys.put("layout/item_alert_0", com.selnozo.companion.services.R.layout.item_alert);
      sKeys.put("layout/item_alert_header_0", com.selnozo.companion.services.R.layout.item_alert_header);
      sKeys.put("layout/item_car_problem_0", com.selnozo.companion.services.R.layout.item_car_problem);
      sKeys.put("layout/item_car_status_0", com.selnozo.companion.services.R.layout.item_car_status);
      sKeys.put("layout/item_faq_list_0", com.selnozo.companion.services.R.layout.item_faq_list);
      sKeys.put("layout/item_faq_type_0", com.selnozo.companion.services.R.layout.item_faq_type);
      sKeys.put("layout/item_feature_discover_0", com.selnozo.companion.services.R.layout.item_feature_discover);
      sKeys.put("layout/item_rsa_detail_gl_0", com.selnozo.companion.services.R.layout.item_rsa_detail_gl);
      sKeys.put("layout/item_select_image_service_0", com.selnozo.companion.services.R.layout.item_select_image_service);
      sKeys.put("layout/item_text_checkbox_blue_0", com.selnozo.companion.services.R.layout.item_text_checkbox_blue);
      sKeys.put("layout/item_user_guide_0", com.selnozo.companion.services.R.layout.item_user_guide);
      sKeys.put("layout/item_user_guide_search_0", com.selnozo.companion.services.R.layout.item_user_guide_search);
    }
  }

  private static class InnerBrLookup {
    /**
     * This id-to-name table is read only by convertBrIdToString and covers ids 0 to 7, with "_all"
     * at 0. Like InnerLayoutIdLookup, it is filled on first use.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "billViewModel");
      sKeys.put(2, "holder");
      sKeys.put(3, "item");
      sKeys.put(4, "mapLocation");
      sKeys.put(5, "model");
      sKeys.put(6, "rfidCard");
      sKeys.put(7, "viewModel");
    }
  }
}
