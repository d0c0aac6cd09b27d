/*
 * Maps layout resource ids and view tags to the binding classes for five layouts. A layout id is
 * first turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag
 * is then checked against the expected layout/name_0 string before the matching binding is
 * constructed. Unknown ids give null, and collectDependencies lists six other mappers. getLayoutId
 * and convertBrIdToString are reverse lookups, from tag to layout id and from variable id to
 * variable name.
 */
package com.selnozo.vehicle;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnozo.vehicle.databinding.FragmentAddDriverBindingImpl;
import com.selnozo.vehicle.databinding.FragmentRoleInfoBindingImpl;
import com.selnozo.vehicle.databinding.ItemChartDrivingBindingImpl;
import com.selnozo.vehicle.databinding.ItemHeaderDrivingBindingImpl;
import com.selnozo.vehicle.databinding.ItemPinPointBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constants start at 1 because getDataBinder treats 0, which SparseIntArray returns for an
   * absent key, as an unknown layout.
   */
  private static final int LAYOUT_FRAGMENTADDDRIVER = 1;

  private static final int LAYOUT_FRAGMENTROLEINFO = 2;

  private static final int LAYOUT_ITEMCHARTDRIVING = 3;

  private static final int LAYOUT_ITEMHEADERDRIVING = 4;

  private static final int LAYOUT_ITEMPINPOINT = 5;

  /**
   * Keys are layout IDs from com.selnozo.settings.R; values are the local constants above. A new
   * layout needs an entry here and a case below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnozo.settings.R.layout.fragment_add_driver, LAYOUT_FRAGMENTADDDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnozo.settings.R.layout.fragment_role_info, LAYOUT_FRAGMENTROLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnozo.settings.R.layout.item_chart_driving, LAYOUT_ITEMCHARTDRIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnozo.settings.R.layout.item_header_driving, LAYOUT_ITEMHEADERDRIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnozo.settings.R.layout.item_pin_point, LAYOUT_ITEMPINPOINT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below, and a new list is built on every
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.resourcesKit.DataBinderMapperImpl());
    result.add(new com.github.mikephil.charting.DataBinderMapperImpl());
    result.add(new com.selnozo.companion.core.DataBinderMapperImpl());
    result.add(new com.selnozo.companion.globalkit.DataBinderMapperImpl());
    result.add(new com.selnozo.companion.vehiclekit.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, skips the switch and ends in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A recognised layout whose view carries no tag is treated as an error rather than answered
      // with null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: item_pin_point maps to 5, so the tag must equal layout/item_pin_point_0; any
      // other tag throws IllegalArgumentException quoting the received value.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTADDDRIVER: {
          if ("layout/fragment_add_driver_0".equals(tag)) {
            return new FragmentAddDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROLEINFO: {
          if ("layout/fragment_role_info_0".equals(tag)) {
            return new FragmentRoleInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_role_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHARTDRIVING: {
          if ("layout/item_chart_driving_0".equals(tag)) {
            return new ItemChartDrivingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chart_driving is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERDRIVING: {
          if ("layout/item_header_driving_0".equals(tag)) {
            return new ItemHeaderDrivingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_driving is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPINPOINT: {
          if ("layout/item_pin_point_0".equals(tag)) {
            return new ItemPinPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pin_point is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the tag check runs here; no case builds a binding from several views, so even a
    // recognised layout with a tagged first view returns null.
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
    // A null tag maps to 0, the same value returned for a tag not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 5.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Index 0, _all, stands for every variable at once; the other indices map to single variable
     * names.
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

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against, so a layout added
     * there needs a matching entry here for getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_add_driver_0", com.selnozo.settings.R.layout.fragment_add_driver);
      sKeys.put("layout/fragment_role_info_0", com.selnozo.settings.R.layout.fragment_role_info);
      sKeys.put("layout/item_chart_driving_0", com.selnozo.settings.R.layout.item_chart_driving);
      sKeys.put("layout/item_header_driving_0", com.selnozo.settings.R.layout.item_header_driving);
      sKeys.put("layout/item_pin_point_0", com.selnozo.settings.R.layout.item_pin_point);
    }
  }
}
