/*
 * Maps layout resource ids to data binding classes for this module's five bound layouts, and lists
 * the mappers of the modules it depends on. getDataBinder first translates a layout id through
 * layoutIds into a small local constant. It then checks the root view's tag against the expected
 * tag string before constructing the matching binding. InnerLayoutIdLookup turns tag strings back
 * into layout ids, and InnerBrLookup turns binding variable ids into names. Unknown layouts yield
 * null or 0 rather than an error.
 */
package vn.selnozo.charginguikit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vn.selnozo.charginguikit.databinding.FragmentBatteryLeasingChangePackageFeeBindingImpl;
import vn.selnozo.charginguikit.databinding.FragmentBillDetailBindingImpl;
import vn.selnozo.charginguikit.databinding.ItemBatteryLeasingHistoryBindingImpl;
import vn.selnozo.charginguikit.databinding.ItemBatteryLeasingPackageBindingImpl;
import vn.selnozo.charginguikit.databinding.ItemSelectImageBindingImpl;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Translates resource layout ids, whose values are assigned by the build, into the dense
   * constants 1 to 5 used by the switch below. Looking up any other id returns SparseIntArray's
   * default of 0.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(5);

  /**
   * The local constants start at 1 because 0 is what layoutIds.get returns for an unregistered
   * layout, and getDataBinder treats anything not above 0 as not handled here.
   */
  private static final int LAYOUT_FRAGMENTBATTERYLEASINGCHANGEPACKAGEFEE = 1;

  private static final int LAYOUT_FRAGMENTBILLDETAIL = 2;

  private static final int LAYOUT_ITEMBATTERYLEASINGHISTORY = 3;

  private static final int LAYOUT_ITEMBATTERYLEASINGPACKAGE = 4;

  private static final int LAYOUT_ITEMSELECTIMAGE = 5;

  static {
    // Filled once when the class loads, before any getDataBinder call can read the table.
    layoutIds.put(R.layout.fragment_battery_leasing_change_package_fee, LAYOUT_FRAGMENTBATTERYLEASINGCHANGEPACKAGEFEE);
    layoutIds.put(R.layout.fragment_bill_detail, LAYOUT_FRAGMENTBILLDETAIL);
    layoutIds.put(R.layout.item_battery_leasing_history, LAYOUT_ITEMBATTERYLEASINGHISTORY);
    layoutIds.put(R.layout.item_battery_leasing_package, LAYOUT_ITEMBATTERYLEASINGPACKAGE);
    layoutIds.put(R.layout.item_select_image, LAYOUT_ITEMSELECTIMAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Example: R.layout.fragment_bill_detail yields 2 and enters the switch, while a layout from
    // another module yields 0 and skips to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A bound layout's root must carry its tag; a view without one cannot be matched, so this
      // throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBATTERYLEASINGCHANGEPACKAGEFEE: {
          // Only this exact tag string with the _0 suffix is accepted. Any other tag for this
          // layout id throws IllegalArgumentException naming the tag received.
          if ("layout/fragment_battery_leasing_change_package_fee_0".equals(tag)) {
            return new FragmentBatteryLeasingChangePackageFeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_battery_leasing_change_package_fee is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILLDETAIL: {
          if ("layout/fragment_bill_detail_0".equals(tag)) {
            return new FragmentBillDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bill_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBATTERYLEASINGHISTORY: {
          if ("layout/item_battery_leasing_history_0".equals(tag)) {
            return new ItemBatteryLeasingHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_battery_leasing_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBATTERYLEASINGPACKAGE: {
          if ("layout/item_battery_leasing_package_0".equals(tag)) {
            return new ItemBatteryLeasingPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_battery_leasing_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTIMAGE: {
          if ("layout/item_select_image_0".equals(tag)) {
            return new ItemSelectImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_image is invalid. Received: " + tag);
        }
      }
    }
    // Returned for layout ids not registered in layoutIds.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Overload for a layout bound from several root views; a null or empty array returns null
    // before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, including a registered layout whose
    // first view has a tag, since no binding is built from a view array.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Unboxes the Integer only when it is present; for example "layout/item_select_image_0" yields
    // R.layout.item_select_image.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for a missing key, so an unknown variable id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below, and a new instance of each is created on
    // every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.resourcesKit.DataBinderMapperImpl());
    result.add(new com.selnozo.companion.core.DataBinderMapperImpl());
    result.add(new com.selnozo.companion.globalkit.DataBinderMapperImpl());
    result.add(new com.selnozo.companion.vehiclekit.DataBinderMapperImpl());
    result.add(new vn.selnozo.paymentkitui.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Id 0 holds the reserved _all entry, and ids 1 to 3 map to variable names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "billViewModel");
      sKeys.put(2, "item");
      sKeys.put(3, "model");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Each key is exactly the tag string that getDataBinder accepts for the same layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_battery_leasing_change_package_fee_0", R.layout.fragment_battery_leasing_change_package_fee);
      sKeys.put("layout/fragment_bill_detail_0", R.layout.fragment_bill_detail);
      sKeys.put("layout/item_battery_leasing_history_0", R.layout.item_battery_leasing_history);
      sKeys.put("layout/item_battery_leasing_package_0", R.layout.item_battery_leasing_package);
      sKeys.put("layout/item_select_image_0", R.layout.item_select_image);
    }
  }
}
