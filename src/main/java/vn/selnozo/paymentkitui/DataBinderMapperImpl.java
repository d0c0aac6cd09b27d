/*
 * Maps data-binding layout ids and view tags to binding classes for two billing fragment layouts,
 * and names three other mappers for the data-binding library to consult. getDataBinder translates
 * a layout resource id through layoutIds to a local index, checks the root view's tag and
 * constructs the matching binding. getLayoutId and convertBrIdToString go the other way through
 * the two nested lookup tables.
 */
package vn.selnozo.paymentkitui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vn.selnozo.paymentkitui.databinding.FragmentBillingChangePackageFeeBindingImpl;
import vn.selnozo.paymentkitui.databinding.FragmentBillingFeeLateDetailsBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each resource id to local index 1 or 2; SparseIntArray.get returns 0 for an absent key,
   * so 0 means the layout does not belong to this mapper.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.fragment_billing_change_package_fee, 1);
    layoutIds.put(R.layout.fragment_billing_fee_late_details, 2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // For example, a layout id missing from the table gives 0, skips this block and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal this exact string; any other non-null tag throws instead of
          // returning null.
          if ("layout/fragment_billing_change_package_fee_0".equals(tag)) {
            return new FragmentBillingChangePackageFeeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_billing_change_package_fee is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_billing_fee_late_details_0".equals(tag)) {
            return new FragmentBillingFeeLateDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_billing_fee_late_details is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // For a known layout, this overload only checks that the first view has a tag and then returns
    // null either way; unknown layouts and empty arrays also return null.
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
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag maps to 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 2 return null, because SparseArray.get yields null for absent keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.resourcesKit.DataBinderMapperImpl());
    result.add(new com.selnozo.companion.core.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "model");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_billing_change_package_fee_0", R.layout.fragment_billing_change_package_fee);
      sKeys.put("layout/fragment_billing_fee_late_details_0", R.layout.fragment_billing_fee_late_details);
    }
  }
}
