/*
 * Maps this module's layout resources to their binding classes, and converts between names and ids
 * in both directions. getDataBinder first translates a layout resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP into a small local id. It then switches on that id, checks the root
 * view's tag against the one string that layout expects, and constructs the matching binding.
 * getLayoutId goes the other way, from tag string to resource id, through InnerLayoutIdLookup.
 * convertBrIdToString turns a variable id into its name through InnerBrLookup. Both layout tables
 * and the switch cover the same fourteen layouts.
 */
package com.selnozo.companion.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.core.databinding.FragmentAreaCodeSelectionBindingImpl;
import com.selnozo.companion.core.databinding.FragmentOtpBindingImpl;
import com.selnozo.companion.core.databinding.FragmentQrCodeBindingImpl;
import com.selnozo.companion.core.databinding.ItemAddDriverBindingImpl;
import com.selnozo.companion.core.databinding.ItemButtonBindingImpl;
import com.selnozo.companion.core.databinding.ItemCustomItemBindingImpl;
import com.selnozo.companion.core.databinding.ItemCustomReferralBindingImpl;
import com.selnozo.companion.core.databinding.ItemGalleryPreviewBindingImpl;
import com.selnozo.companion.core.databinding.ItemGallerySwipeBindingImpl;
import com.selnozo.companion.core.databinding.ItemRoleVehicleBindingImpl;
import com.selnozo.companion.core.databinding.ItemStepBindingImpl;
import com.selnozo.companion.core.databinding.ItemTimeFencingBindingImpl;
import com.selnozo.companion.core.databinding.ItemTimeLinesStateBindingImpl;
import com.selnozo.companion.core.databinding.ItemTimeSelectBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
   * kept to mean the layout does not belong to this mapper.
   */
  private static final int LAYOUT_FRAGMENTAREACODESELECTION = 1;

  private static final int LAYOUT_FRAGMENTOTP = 2;

  private static final int LAYOUT_FRAGMENTQRCODE = 3;

  private static final int LAYOUT_ITEMADDDRIVER = 4;

  private static final int LAYOUT_ITEMBUTTON = 5;

  private static final int LAYOUT_ITEMCUSTOMITEM = 6;

  private static final int LAYOUT_ITEMCUSTOMREFERRAL = 7;

  private static final int LAYOUT_ITEMGALLERYPREVIEW = 8;

  private static final int LAYOUT_ITEMGALLERYSWIPE = 9;

  private static final int LAYOUT_ITEMROLEVEHICLE = 10;

  private static final int LAYOUT_ITEMSTEP = 11;

  private static final int LAYOUT_ITEMTIMEFENCING = 12;

  private static final int LAYOUT_ITEMTIMELINESSTATE = 13;

  private static final int LAYOUT_ITEMTIMESELECT = 14;

  /**
   * Keyed by R.layout resource id and valued by the local ids above. The initial capacity of 14
   * equals the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Filled once when the class loads, before any getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnozo.companion.core.R.layout.fragment_area_code_selection, LAYOUT_FRAGMENTAREACODESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnozo.companion.core.R.layout.fragment_otp, LAYOUT_FRAGMENTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnozo.companion.core.R.layout.fragment_qr_code, LAYOUT_FRAGMENTQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnozo.companion.core.R.layout.item_add_driver, LAYOUT_ITEMADDDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnozo.companion.core.R.layout.item_button, LAYOUT_ITEMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnozo.companion.core.R.layout.item_custom_item, LAYOUT_ITEMCUSTOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnozo.companion.core.R.layout.item_custom_referral, LAYOUT_ITEMCUSTOMREFERRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnozo.companion.core.R.layout.item_gallery_preview, LAYOUT_ITEMGALLERYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnozo.companion.core.R.layout.item_gallery_swipe, LAYOUT_ITEMGALLERYSWIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnozo.companion.core.R.layout.item_role_vehicle, LAYOUT_ITEMROLEVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnozo.companion.core.R.layout.item_step, LAYOUT_ITEMSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnozo.companion.core.R.layout.item_time_fencing, LAYOUT_ITEMTIMEFENCING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnozo.companion.core.R.layout.item_time_lines_state, LAYOUT_ITEMTIMELINESSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnozo.companion.core.R.layout.item_time_select, LAYOUT_ITEMTIMESELECT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.resourcesKit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Creates the binding for a single root view. Example: for R.layout.item_step the lookup yields
   * 11 and the switch reaches LAYOUT_ITEMSTEP. A view tagged "layout/item_step_0" then gets a new
   * ItemStepBindingImpl, while any other tag throws IllegalArgumentException naming the tag
   * received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout that is not in the table yields 0 and goes straight to the final null, without
    // reading the view's tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, an untagged view throws RuntimeException before the switch is reached.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTAREACODESELECTION: {
          // The tag must equal this exact string. Because equals is called on the literal, a tag
          // that is not a String simply fails the comparison instead of raising
          // ClassCastException.
          if ("layout/fragment_area_code_selection_0".equals(tag)) {
            return new FragmentAreaCodeSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_area_code_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTP: {
          if ("layout/fragment_otp_0".equals(tag)) {
            return new FragmentOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQRCODE: {
          if ("layout/fragment_qr_code_0".equals(tag)) {
            return new FragmentQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDDRIVER: {
          if ("layout/item_add_driver_0".equals(tag)) {
            return new ItemAddDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUTTON: {
          if ("layout/item_button_0".equals(tag)) {
            return new ItemButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMITEM: {
          if ("layout/item_custom_item_0".equals(tag)) {
            return new ItemCustomItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMREFERRAL: {
          if ("layout/item_custom_referral_0".equals(tag)) {
            return new ItemCustomReferralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_referral is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGALLERYPREVIEW: {
          if ("layout/item_gallery_preview_0".equals(tag)) {
            return new ItemGalleryPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGALLERYSWIPE: {
          if ("layout/item_gallery_swipe_0".equals(tag)) {
            return new ItemGallerySwipeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery_swipe is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROLEVEHICLE: {
          if ("layout/item_role_vehicle_0".equals(tag)) {
            return new ItemRoleVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_role_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTEP: {
          if ("layout/item_step_0".equals(tag)) {
            return new ItemStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_step is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMEFENCING: {
          if ("layout/item_time_fencing_0".equals(tag)) {
            return new ItemTimeFencingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_time_fencing is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMELINESSTATE: {
          if ("layout/item_time_lines_state_0".equals(tag)) {
            return new ItemTimeLinesStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_time_lines_state is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMESELECT: {
          if ("layout/item_time_select_0".equals(tag)) {
            return new ItemTimeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_time_select is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from INTERNAL_LAYOUT_ID_LOOKUP, since each local id from 1
    // to 14 has a case that either returns or throws.
    return null;
  }

  /**
   * Variant that receives several root views. A null or empty array returns null, and a known
   * layout whose first view has no tag throws. Every other path also returns null, because no
   * layout of this module gets a binding here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and only to require that it is present.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag checks in getDataBinder: turns a tag such as "layout/item_step_0" into
   * R.layout.item_step. A null tag and an unknown tag both return 0, so callers cannot tell the
   * two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown key, so the value is checked for null before it is
    // unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a BR id, or null for an id missing from InnerBrLookup. For
   * example, 1 gives "item", but BR.customItem (3) gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holder class: its table is built only when convertBrIdToString first touches it, not when
   * DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "model");
    }
  }

  /**
   * Uses the same lazy holder pattern for the tag-to-layout table read by getLayoutId. Each key is
   * the tag string that getDataBinder checks for the same layout, and the capacity of 14 matches
   * the entries below.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/fragment_area_code_selection_0", com.selnozo.companion.core.R.layout.fragment_area_code_selection);
      sKeys.put("layout/fragment_otp_0", com.selnozo.companion.core.R.layout.fragment_otp);
      sKeys.put("layout/fragment_qr_code_0", com.selnozo.companion.core.R.layout.fragment_qr_code);
      sKeys.put("layout/item_add_driver_0", com.selnozo.companion.core.R.layout.item_add_driver);
      sKeys.put("layout/item_button_0", com.selnozo.companion.core.R.layout.item_button);
      sKeys.put("layout/item_custom_item_0", com.selnozo.companion.core.R.layout.item_custom_item);
      sKeys.put("layout/item_custom_referral_0", com.selnozo.companion.core.R.layout.item_custom_referral);
      sKeys.put("layout/item_gallery_preview_0", com.selnozo.companion.core.R.layout.item_gallery_preview);
      sKeys.put("layout/item_gallery_swipe_0", com.selnozo.companion.core.R.layout.item_gallery_swipe);
      sKeys.put("layout/item_role_vehicle_0", com.selnozo.companion.core.R.layout.item_role_vehicle);
      sKeys.put("layout/item_step_0", com.selnozo.companion.core.R.layout.item_step);
      sKeys.put("layout/item_time_fencing_0", com.selnozo.companion.core.R.layout.item_time_fencing);
      sKeys.put("layout/item_time_lines_state_0", com.selnozo.companion.core.R.layout.item_time_lines_state);
      sKeys.put("layout/item_time_select_0", com.selnozo.companion.core.R.layout.item_time_select);
    }
  }
}
