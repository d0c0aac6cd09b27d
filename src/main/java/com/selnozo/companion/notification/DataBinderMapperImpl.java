/*
 * Maps this package's layouts to their generated data binding classes. getDataBinder first turns a
 * layout resource id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root view's tag, and constructs the binding class for that layout. getLayoutId goes the other
 * way, from a tag string to a resource id, through a HashMap. convertBrIdToString turns a variable
 * id into its name. collectDependencies returns the mappers of six other packages. Both nested
 * lookup classes fill their maps in static blocks, so each map is built the first time it is read.
 */
package com.selnozo.companion.notification;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.notification.databinding.FragmentEcallBindingImpl;
import com.selnozo.companion.notification.databinding.FragmentEcallCancelBindingImpl;
import com.selnozo.companion.notification.databinding.FragmentFotaInstallCompletedNotificationBindingImpl;
import com.selnozo.companion.notification.databinding.FragmentFotaInstallFailedNotificationBindingImpl;
import com.selnozo.companion.notification.databinding.FragmentFotaNotificationBindingImpl;
import com.selnozo.companion.notification.databinding.FragmentFotaSchedExpInstallFailedNotificationBindingImpl;
import com.selnozo.companion.notification.databinding.FragmentRemoteControlActivationNotificationBindingImpl;
import com.selnozo.companion.notification.databinding.FragmentRescueBindingImpl;
import com.selnozo.companion.notification.databinding.FragmentRsaRequestNotificationBindingImpl;
import com.selnozo.companion.notification.databinding.FragmentTelltalesNotificationBindingImpl;
import com.selnozo.companion.notification.databinding.ItemTextInfoContentRoleManagementBindingImpl;
import com.selnozo.companion.notification.databinding.ItemTextInfoDividerRoleManagementBindingImpl;
import com.selnozo.companion.notification.databinding.ItemTextInfoHeaderRoleManagementBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants run from 1 to 13 with no gaps. 0 stays unused because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as "not a layout of this package".
   */
  private static final int LAYOUT_FRAGMENTECALL = 1;

  private static final int LAYOUT_FRAGMENTECALLCANCEL = 2;

  private static final int LAYOUT_FRAGMENTFOTAINSTALLCOMPLETEDNOTIFICATION = 3;

  private static final int LAYOUT_FRAGMENTFOTAINSTALLFAILEDNOTIFICATION = 4;

  private static final int LAYOUT_FRAGMENTFOTANOTIFICATION = 5;

  private static final int LAYOUT_FRAGMENTFOTASCHEDEXPINSTALLFAILEDNOTIFICATION = 6;

  private static final int LAYOUT_FRAGMENTREMOTECONTROLACTIVATIONNOTIFICATION = 7;

  private static final int LAYOUT_FRAGMENTRESCUE = 8;

  private static final int LAYOUT_FRAGMENTRSAREQUESTNOTIFICATION = 9;

  private static final int LAYOUT_FRAGMENTTELLTALESNOTIFICATION = 10;

  private static final int LAYOUT_ITEMTEXTINFOCONTENTROLEMANAGEMENT = 11;

  private static final int LAYOUT_ITEMTEXTINFODIVIDERROLEMANAGEMENT = 12;

  private static final int LAYOUT_ITEMTEXTINFOHEADERROLEMANAGEMENT = 13;

  /**
   * Initial capacity 13 matches the number of entries the static block below adds.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each R.layout id is paired with its local constant. A new layout needs an entry here, a
    // constant above, a case in the switch and a tag in InnerLayoutIdLookup. If the entry here is
    // missing, getDataBinder returns null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ecall, LAYOUT_FRAGMENTECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ecall_cancel, LAYOUT_FRAGMENTECALLCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fota_install_completed_notification, LAYOUT_FRAGMENTFOTAINSTALLCOMPLETEDNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fota_install_failed_notification, LAYOUT_FRAGMENTFOTAINSTALLFAILEDNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fota_notification, LAYOUT_FRAGMENTFOTANOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fota_sched_exp_install_failed_notification, LAYOUT_FRAGMENTFOTASCHEDEXPINSTALLFAILEDNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remote_control_activation_notification, LAYOUT_FRAGMENTREMOTECONTROLACTIVATIONNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rescue, LAYOUT_FRAGMENTRESCUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rsa_request_notification, LAYOUT_FRAGMENTRSAREQUESTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_telltales_notification, LAYOUT_FRAGMENTTELLTALESNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_info_content_role_management, LAYOUT_ITEMTEXTINFOCONTENTROLEMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_info_divider_role_management, LAYOUT_ITEMTEXTINFODIVIDERROLEMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_info_header_role_management, LAYOUT_ITEMTEXTINFOHEADERROLEMANAGEMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not added above, this yields 0, the branch is skipped, and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails at once, because the tag is what confirms
      // which binding class to build.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name with the "_0" suffix. For example, a
      // view from fragment_ecall tagged "layout/fragment_ecall_0" gets a FragmentEcallBindingImpl.
      // Any other tag throws IllegalArgumentException naming the layout and the tag received.
      // Every case either returns or throws, so no case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTECALL: {
          if ("layout/fragment_ecall_0".equals(tag)) {
            return new FragmentEcallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ecall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTECALLCANCEL: {
          if ("layout/fragment_ecall_cancel_0".equals(tag)) {
            return new FragmentEcallCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ecall_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOTAINSTALLCOMPLETEDNOTIFICATION: {
          if ("layout/fragment_fota_install_completed_notification_0".equals(tag)) {
            return new FragmentFotaInstallCompletedNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fota_install_completed_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOTAINSTALLFAILEDNOTIFICATION: {
          if ("layout/fragment_fota_install_failed_notification_0".equals(tag)) {
            return new FragmentFotaInstallFailedNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fota_install_failed_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOTANOTIFICATION: {
          if ("layout/fragment_fota_notification_0".equals(tag)) {
            return new FragmentFotaNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fota_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOTASCHEDEXPINSTALLFAILEDNOTIFICATION: {
          if ("layout/fragment_fota_sched_exp_install_failed_notification_0".equals(tag)) {
            return new FragmentFotaSchedExpInstallFailedNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fota_sched_exp_install_failed_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMOTECONTROLACTIVATIONNOTIFICATION: {
          if ("layout/fragment_remote_control_activation_notification_0".equals(tag)) {
            return new FragmentRemoteControlActivationNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remote_control_activation_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESCUE: {
          if ("layout/fragment_rescue_0".equals(tag)) {
            return new FragmentRescueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rescue is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRSAREQUESTNOTIFICATION: {
          if ("layout/fragment_rsa_request_notification_0".equals(tag)) {
            return new FragmentRsaRequestNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rsa_request_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTELLTALESNOTIFICATION: {
          if ("layout/fragment_telltales_notification_0".equals(tag)) {
            return new FragmentTelltalesNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_telltales_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXTINFOCONTENTROLEMANAGEMENT: {
          if ("layout/item_text_info_content_role_management_0".equals(tag)) {
            return new ItemTextInfoContentRoleManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_info_content_role_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXTINFODIVIDERROLEMANAGEMENT: {
          if ("layout/item_text_info_divider_role_management_0".equals(tag)) {
            return new ItemTextInfoDividerRoleManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_info_divider_role_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXTINFOHEADERROLEMANAGEMENT: {
          if ("layout/item_text_info_header_role_management_0".equals(tag)) {
            return new ItemTextInfoHeaderRoleManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_info_header_role_management is invalid. Received: " + tag);
        }
      }
    }
    // Null here means this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout, only the first view's tag is checked, and only for presence. No layout
    // here has a multi-view binding, so even a tagged known layout ends at the null below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag returns 0, the same value as an unknown tag, so a caller cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys loads that nested class and runs its static
    // block, so the map is filled only on the first tag lookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the found id or falls back to 0. For example, "layout/fragment_rescue_0" returns
    // R.layout.fragment_rescue, and an unlisted tag returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0 to 8 gives null rather
    // than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 fits the six mappers added below. Each call creates new mapper objects instead of
    // reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.resourcesKit.DataBinderMapperImpl());
    result.add(new com.selnozo.companion.core.DataBinderMapperImpl());
    result.add(new com.selnozo.companion.map.DataBinderMapperImpl());
    result.add(new com.selnozo.companion.shoppingKit.DataBinderMapperImpl());
    result.add(new com.selnozo.companion.vehiclekit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable ids 0 to 8 with their names. Its static block runs only when
   * convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 9 matches the nine ids put in the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "billViewModel");
      sKeys.put(2, "item");
      sKeys.put(3, "mCancelViewModel");
      sKeys.put(4, "mECallViewModel");
      sKeys.put(5, "mRescueViewModel");
      sKeys.put(6, "mapLocation");
      sKeys.put(7, "model");
      sKeys.put(8, "rfidCard");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Tag-to-resource map, sized for its 13 entries. Its keys must be the same strings that the
     * switch in getDataBinder compares against, or a tag found here would be rejected there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/fragment_ecall_0", R.layout.fragment_ecall);
      sKeys.put("layout/fragment_ecall_cancel_0", R.layout.fragment_ecall_cancel);
      sKeys.put("layout/fragment_fota_install_completed_notification_0", R.layout.fragment_fota_install_completed_notification);
      sKeys.put("layout/fragment_fota_install_failed_notification_0", R.layout.fragment_fota_install_failed_notification);
      sKeys.put("layout/fragment_fota_notification_0", R.layout.fragment_fota_notification);
      sKeys.put("layout/fragment_fota_sched_exp_install_failed_notification_0", R.layout.fragment_fota_sched_exp_install_failed_notification);
      sKeys.put("layout/fragment_remote_control_activation_notification_0", R.layout.fragment_remote_control_activation_notification);
      sKeys.put("layout/fragment_rescue_0", R.layout.fragment_rescue);
      sKeys.put("layout/fragment_rsa_request_notification_0", R.layout.fragment_rsa_request_notification);
      sKeys.put("layout/fragment_telltales_notification_0", R.layout.fragment_telltales_notification);
      sKeys.put("layout/item_text_info_content_role_management_0", R.layout.item_text_info_content_role_management);
      sKeys.put("layout/item_text_info_divider_role_management_0", R.layout.item_text_info_divider_role_management);
      sKeys.put("layout/item_text_info_header_role_management_0", R.layout.item_text_info_header_role_management);
    }
  }
}
