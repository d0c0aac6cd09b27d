/*
 * Maps layout resource ids and root-view tags to binding classes for 23 data-bound layouts. A
 * layout id is first turned into a local number from 1 to 23 through layoutIds. getDataBinder then
 * checks that the root view's tag names that same layout and builds the matching binding.
 * getLayoutId does the reverse lookup from tag to layout id, and convertBrIdToString turns a
 * binding-variable id into its name. collectDependencies returns the mappers of nine other modules
 * and libraries.
 */
package com.selnozo.settings;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnozo.settings.databinding.FragmentAutoDownloadBindingImpl;
import com.selnozo.settings.databinding.FragmentFotaBindingImpl;
import com.selnozo.settings.databinding.FragmentFotaFe34BindingImpl;
import com.selnozo.settings.databinding.FragmentFotaTermAndConditions89BindingImpl;
import com.selnozo.settings.databinding.FragmentFotaTermAndConditionsBindingImpl;
import com.selnozo.settings.databinding.FragmentFotaVf89BindingImpl;
import com.selnozo.settings.databinding.FragmentMyProfileNameBindingImpl;
import com.selnozo.settings.databinding.FragmentResetPasswordBindingImpl;
import com.selnozo.settings.databinding.ItemAboutAppLicenseBindingImpl;
import com.selnozo.settings.databinding.ItemActionBindingImpl;
import com.selnozo.settings.databinding.ItemGlActionBindingImpl;
import com.selnozo.settings.databinding.ItemGlRoutineBindingImpl;
import com.selnozo.settings.databinding.ItemHeaderNotificationSettingBindingImpl;
import com.selnozo.settings.databinding.ItemLanguageBindingImpl;
import com.selnozo.settings.databinding.ItemRoutineAddNewBindingImpl;
import com.selnozo.settings.databinding.ItemRoutineBindingImpl;
import com.selnozo.settings.databinding.ItemStockListBindingImpl;
import com.selnozo.settings.databinding.ItemTextChargingNotificationSettingBindingImpl;
import com.selnozo.settings.databinding.ItemTitleBindingImpl;
import com.selnozo.settings.databinding.ItemUnitsBottomsheetBindingImpl;
import com.selnozo.settings.databinding.ItemVaActionBindingImpl;
import com.selnozo.settings.databinding.ItemVehicleSettingNotificationBindingImpl;
import com.selnozo.settings.databinding.ItemWeatherAddressListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout handled here appears in four places that must stay in step: a LAYOUT_ constant, an
 * entry in layoutIds, a case in getDataBinder, and a tag entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent key and
   * getDataBinder treats 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_FRAGMENTAUTODOWNLOAD = 1;

  private static final int LAYOUT_FRAGMENTFOTA = 2;

  private static final int LAYOUT_FRAGMENTFOTAFE34 = 3;

  private static final int LAYOUT_FRAGMENTFOTATERMANDCONDITIONS = 4;

  private static final int LAYOUT_FRAGMENTFOTATERMANDCONDITIONS89 = 5;

  private static final int LAYOUT_FRAGMENTFOTAVF89 = 6;

  private static final int LAYOUT_FRAGMENTMYPROFILENAME = 7;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 8;

  private static final int LAYOUT_ITEMABOUTAPPLICENSE = 9;

  private static final int LAYOUT_ITEMACTION = 10;

  private static final int LAYOUT_ITEMGLACTION = 11;

  private static final int LAYOUT_ITEMGLROUTINE = 12;

  private static final int LAYOUT_ITEMHEADERNOTIFICATIONSETTING = 13;

  private static final int LAYOUT_ITEMLANGUAGE = 14;

  private static final int LAYOUT_ITEMROUTINE = 15;

  private static final int LAYOUT_ITEMROUTINEADDNEW = 16;

  private static final int LAYOUT_ITEMSTOCKLIST = 17;

  private static final int LAYOUT_ITEMTEXTCHARGINGNOTIFICATIONSETTING = 18;

  private static final int LAYOUT_ITEMTITLE = 19;

  private static final int LAYOUT_ITEMUNITSBOTTOMSHEET = 20;

  private static final int LAYOUT_ITEMVAACTION = 21;

  private static final int LAYOUT_ITEMVEHICLESETTINGNOTIFICATION = 22;

  private static final int LAYOUT_ITEMWEATHERADDRESSLIST = 23;

  /**
   * Capacity 23 matches the number of entries the static block puts in.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(23);

  static {
    // Keys are resource ids from com.selnozo.remotecontrols.R and values are local numbers;
    // putting the same key twice would overwrite the earlier value and leave that layout's case
    // unreachable.
    layoutIds.put(com.selnozo.remotecontrols.R.layout.fragment_auto_download, LAYOUT_FRAGMENTAUTODOWNLOAD);
    layoutIds.put(com.selnozo.remotecontrols.R.layout.fragment_fota, LAYOUT_FRAGMENTFOTA);
    layoutIds.put(com.selnozo.remotecontrols.R.layout.fragment_fota_fe34, LAYOUT_FRAGMENTFOTAFE34);
    layoutIds.put(com.selnozo.remotecontrols.R.layout.fragment_fota_term_and_conditions, LAYOUT_FRAGMENTFOTATERMANDCONDITIONS);
    layoutIds.put(com.selnozo.remotecontrols.R.layout.fragment_fota_term_and_conditions_89, LAYOUT_FRAGMENTFOTATERMANDCONDITIONS89);
    layoutIds.put(com.selnozo.remotecontrols.R.layout.fragment_fota_vf89, LAYOUT_FRAGMENTFOTAVF89);
    layoutIds.put(com.selnozo.remotecontrols.R.layout.fragment_my_profile_name, LAYOUT_FRAGMENTMYPROFILENAME);
    layoutIds.put(com.selnozo.remotecontrols.R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    layoutIds.put(com.selnozo.remotecontrols.R.layout.item_about_app_license, LAYOUT_ITEMABOUTAPPLICENSE);
    layoutIds.put(com.selnozo.remotecontrols.R.layout.item_action, LAYOUT_ITEMACTION);
    layoutIds.put(com.selnozo.remotecontrols.R.layout.item_gl_action, LAYOUT_ITEMGLACTION);
    layoutIds.put(com.selnozo.remotecontrols.R.layout.item_gl_routine, LAYOUT_ITEMGLROUTINE);
    layoutIds.put(com.selnozo.remotecontrols.R.layout.item_header_notification_setting, LAYOUT_ITEMHEADERNOTIFICATIONSETTING);
    layoutIds.put(com.selnozo.remotecontrols.R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    layoutIds.put(com.selnozo.remotecontrols.R.layout.item_routine, LAYOUT_ITEMROUTINE);
    layoutIds.put(com.selnozo.remotecontrols.R.layout.item_routine_add_new, LAYOUT_ITEMROUTINEADDNEW);
    layoutIds.put(com.selnozo.remotecontrols.R.layout.item_stock_list, LAYOUT_ITEMSTOCKLIST);
    layoutIds.put(com.selnozo.remotecontrols.R.layout.item_text_charging_notification_setting, LAYOUT_ITEMTEXTCHARGINGNOTIFICATIONSETTING);
    layoutIds.put(com.selnozo.remotecontrols.R.layout.item_title, LAYOUT_ITEMTITLE);
    layoutIds.put(com.selnozo.remotecontrols.R.layout.item_units_bottomsheet, LAYOUT_ITEMUNITSBOTTOMSHEET);
    layoutIds.put(com.selnozo.remotecontrols.R.layout.item_va_action, LAYOUT_ITEMVAACTION);
    layoutIds.put(com.selnozo.remotecontrols.R.layout.item_vehicle_setting_notification, LAYOUT_ITEMVEHICLESETTINGNOTIFICATION);
    layoutIds.put(com.selnozo.remotecontrols.R.layout.item_weather_address_list, LAYOUT_ITEMWEATHERADDRESSLIST);
  }

  /**
   * Builds a new list on each call; the mappers appear in the order they are added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 9 equals the number of mappers added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.resourcesKit.DataBinderMapperImpl());
    result.add(new com.selnozo.companion.core.DataBinderMapperImpl());
    result.add(new com.selnozo.companion.globalkit.DataBinderMapperImpl());
    result.add(new com.selnozo.companion.map.DataBinderMapperImpl());
    result.add(new com.selnozo.companion.notification.DataBinderMapperImpl());
    result.add(new com.selnozo.companion.promotion.DataBinderMapperImpl());
    result.add(new com.selnozo.companion.shoppingKit.DataBinderMapperImpl());
    result.add(new com.selnozo.companion.vehiclekit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns a new binding for one root view, or null when layoutId is not among this module's
   * layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_title gives 19 and an unknown id gives 0, which skips straight to
    // the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The layout id already shows that this mapper owns the layout, so a missing tag is an error
      // and not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example trace: item_title maps to 19, which selects LAYOUT_ITEMTITLE; a tag of
      // "layout/item_title_0" then yields an ItemTitleBindingImpl, and any other tag throws
      // IllegalArgumentException with the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTAUTODOWNLOAD: {
          // The comparison is an exact String equals on the literal, so a non-String tag or a tag
          // with another suffix never matches and falls through to the throw.
          if ("layout/fragment_auto_download_0".equals(tag)) {
            return new FragmentAutoDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auto_download is invalid. Received: " + tag);
        }
        // The fota, fota_fe34 and fota_vf89 layouts have separate ids and tags, and there is no
        // prefix matching, so each layout builds only its own binding class.
        case  LAYOUT_FRAGMENTFOTA: {
          if ("layout/fragment_fota_0".equals(tag)) {
            return new FragmentFotaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fota is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOTAFE34: {
          if ("layout/fragment_fota_fe34_0".equals(tag)) {
            return new FragmentFotaFe34BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fota_fe34 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOTATERMANDCONDITIONS: {
          if ("layout/fragment_fota_term_and_conditions_0".equals(tag)) {
            return new FragmentFotaTermAndConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fota_term_and_conditions is invalid. Received: " + tag);
        }
        // This tag differs from the plain terms layout only by "_89", and the exact match keeps
        // the two bindings apart.
        case  LAYOUT_FRAGMENTFOTATERMANDCONDITIONS89: {
          if ("layout/fragment_fota_term_and_conditions_89_0".equals(tag)) {
            return new FragmentFotaTermAndConditions89BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fota_term_and_conditions_89 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOTAVF89: {
          if ("layout/fragment_fota_vf89_0".equals(tag)) {
            return new FragmentFotaVf89BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fota_vf89 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPROFILENAME: {
          if ("layout/fragment_my_profile_name_0".equals(tag)) {
            return new FragmentMyProfileNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_profile_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPASSWORD: {
          if ("layout/fragment_reset_password_0".equals(tag)) {
            return new FragmentResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMABOUTAPPLICENSE: {
          if ("layout/item_about_app_license_0".equals(tag)) {
            return new ItemAboutAppLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_about_app_license is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTION: {
          if ("layout/item_action_0".equals(tag)) {
            return new ItemActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGLACTION: {
          if ("layout/item_gl_action_0".equals(tag)) {
            return new ItemGlActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gl_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGLROUTINE: {
          if ("layout/item_gl_routine_0".equals(tag)) {
            return new ItemGlRoutineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gl_routine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERNOTIFICATIONSETTING: {
          if ("layout/item_header_notification_setting_0".equals(tag)) {
            return new ItemHeaderNotificationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_notification_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            return new ItemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROUTINE: {
          if ("layout/item_routine_0".equals(tag)) {
            return new ItemRoutineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_routine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROUTINEADDNEW: {
          if ("layout/item_routine_add_new_0".equals(tag)) {
            return new ItemRoutineAddNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_routine_add_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTOCKLIST: {
          if ("layout/item_stock_list_0".equals(tag)) {
            return new ItemStockListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stock_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXTCHARGINGNOTIFICATIONSETTING: {
          if ("layout/item_text_charging_notification_setting_0".equals(tag)) {
            return new ItemTextChargingNotificationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_charging_notification_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLE: {
          if ("layout/item_title_0".equals(tag)) {
            return new ItemTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUNITSBOTTOMSHEET: {
          if ("layout/item_units_bottomsheet_0".equals(tag)) {
            return new ItemUnitsBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_units_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVAACTION: {
          if ("layout/item_va_action_0".equals(tag)) {
            return new ItemVaActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_va_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVEHICLESETTINGNOTIFICATION: {
          if ("layout/item_vehicle_setting_notification_0".equals(tag)) {
            return new ItemVehicleSettingNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vehicle_setting_notification is invalid. Received: " + tag);
        }
        // Like every other case, this one either returns or throws, so control leaves the switch
        // only for local numbers that have no case.
        case  LAYOUT_ITEMWEATHERADDRESSLIST: {
          if ("layout/item_weather_address_list_0".equals(tag)) {
            return new ItemWeatherAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_address_list is invalid. Received: " + tag);
        }
      }
    }
    // In practice this is reached when layoutIds has no entry for layoutId, since each number from
    // 1 to 23 has a case.
    return null;
  }

  /**
   * Multi-root variant: it returns null on every path and throws only when the layout is mapped
   * and the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which keeps views[0] below in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag string into its R.layout id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null returns 0, the same answer given for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIdsByTag.get(tag);
    // The Integer is unboxed only after the null check, so an unknown tag gives 0 rather than a
    // NullPointerException; for example "layout/item_language_0" gives R.layout.item_language,
    // while "layout/item_language_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for a key it does not hold, so an id outside 0 to 12, such as 20,
   * gives null; 4 gives "fotaViewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.brNames.get(localId);
  }

  /**
   * The nested holder class delays building brNames until convertBrIdToString first touches it,
   * not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 13 matches the keys 0 through 12 put in below.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(13);

    static {
      // Keys run without gaps from 0 to 12 with the names in ascending string order after "_all";
      // keys 11 and 12 hold the same names as BR.modelVehicle and BR.rfidCard.
      brNames.put(0, "_all");
      brNames.put(1, "accountMyProfileNameViewModel");
      brNames.put(2, "accountResetPasswordViewModel");
      brNames.put(3, "billViewModel");
      brNames.put(4, "fotaViewModel");
      brNames.put(5, "item");
      brNames.put(6, "mCancelViewModel");
      brNames.put(7, "mECallViewModel");
      brNames.put(8, "mRescueViewModel");
      brNames.put(9, "mapLocation");
      brNames.put(10, "model");
      brNames.put(11, "modelVehicle");
      brNames.put(12, "rfidCard");
    }
  }

  /**
   * Holder for the tag table; it is built on the first call to getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds the same 23 layouts as layoutIds, keyed by tag instead of by resource id.
     */
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(23);

    static {
      // Each key must be the exact literal that the matching getDataBinder case tests, and each
      // value the same R.layout id that layoutIds uses as a key, so that getLayoutId and
      // getDataBinder agree on every layout.
      layoutIdsByTag.put("layout/fragment_auto_download_0", com.selnozo.remotecontrols.R.layout.fragment_auto_download);
      layoutIdsByTag.put("layout/fragment_fota_0", com.selnozo.remotecontrols.R.layout.fragment_fota);
      layoutIdsByTag.put("layout/fragment_fota_fe34_0", com.selnozo.remotecontrols.R.layout.fragment_fota_fe34);
      layoutIdsByTag.put("layout/fragment_fota_term_and_conditions_0", com.selnozo.remotecontrols.R.layout.fragment_fota_term_and_conditions);
      layoutIdsByTag.put("layout/fragment_fota_term_and_conditions_89_0", com.selnozo.remotecontrols.R.layout.fragment_fota_term_and_conditions_89);
      layoutIdsByTag.put("layout/fragment_fota_vf89_0", com.selnozo.remotecontrols.R.layout.fragment_fota_vf89);
      layoutIdsByTag.put("layout/fragment_my_profile_name_0", com.selnozo.remotecontrols.R.layout.fragment_my_profile_name);
      layoutIdsByTag.put("layout/fragment_reset_password_0", com.selnozo.remotecontrols.R.layout.fragment_reset_password);
      layoutIdsByTag.put("layout/item_about_app_license_0", com.selnozo.remotecontrols.R.layout.item_about_app_license);
      layoutIdsByTag.put("layout/item_action_0", com.selnozo.remotecontrols.R.layout.item_action);
      layoutIdsByTag.put("layout/item_gl_action_0", com.selnozo.remotecontrols.R.layout.item_gl_action);
      layoutIdsByTag.put("layout/item_gl_routine_0", com.selnozo.remotecontrols.R.layout.item_gl_routine);
      layoutIdsByTag.put("layout/item_header_notification_setting_0", com.selnozo.remotecontrols.R.layout.item_header_notification_setting);
      layoutIdsByTag.put("layout/item_language_0", com.selnozo.remotecontrols.R.layout.item_language);
      layoutIdsByTag.put("layout/item_routine_0", com.selnozo.remotecontrols.R.layout.item_routine);
      layoutIdsByTag.put("layout/item_routine_add_new_0", com.selnozo.remotecontrols.R.layout.item_routine_add_new);
      layoutIdsByTag.put("layout/item_stock_list_0", com.selnozo.remotecontrols.R.layout.item_stock_list);
      layoutIdsByTag.put("layout/item_text_charging_notification_setting_0", com.selnozo.remotecontrols.R.layout.item_text_charging_notification_setting);
      layoutIdsByTag.put("layout/item_title_0", com.selnozo.remotecontrols.R.layout.item_title);
      layoutIdsByTag.put("layout/item_units_bottomsheet_0", com.selnozo.remotecontrols.R.layout.item_units_bottomsheet);
      layoutIdsByTag.put("layout/item_va_action_0", com.selnozo.remotecontrols.R.layout.item_va_action);
      layoutIdsByTag.put("layout/item_vehicle_setting_notification_0", com.selnozo.remotecontrols.R.layout.item_vehicle_setting_notification);
      layoutIdsByTag.put("layout/item_weather_address_list_0", com.selnozo.remotecontrols.R.layout.item_weather_address_list);
    }
  }
}
