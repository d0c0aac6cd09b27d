/*
 * Turns a layout resource id into a small local index, checks the root view's tag, and then builds
 * that layout's binding class. getLayoutId goes the other way, from a tag string to a layout id.
 * Unknown ids and tags give null or 0. The multi-view overload never builds a binding.
 */
package com.selnozo.companion.authentication;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.authentication.databinding.ItemRulePasswordBindingImpl;
import com.selnozo.companion.authentication.databinding.ItemSelectCountryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-binding layouts (item_rule_password, item_select_country) to their
 * binding classes. Layouts from other modules go to the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1, because the lookup below answers 0 for a layout id it does not hold.
   */
  private static final int LAYOUT_ITEMRULEPASSWORD = 1;

  private static final int LAYOUT_ITEMSELECTCOUNTRY = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnozo.companion.authentication.R.layout.item_rule_password, LAYOUT_ITEMRULEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnozo.companion.authentication.R.layout.item_select_country, LAYOUT_ITEMSELECTCOUNTRY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero therefore means the layout is not one of this module's, and the method falls through to
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is an error, not a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMRULEPASSWORD: {
          // Only the exact _0 tag is accepted, and a different tag for a known layout throws
          // instead of returning null.
          if ("layout/item_rule_password_0".equals(tag)) {
            return new ItemRulePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rule_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTCOUNTRY: {
          if ("layout/item_select_country_0".equals(tag)) {
            return new ItemSelectCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_country is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only checks that the first view has a tag, and it returns null
    // either way.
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
    // Reverse lookup: "layout/item_select_country_0" gives R.layout.item_select_country, and an
    // unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is in the table, as "_all", so any other id gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The returned mappers cover layouts from the base adapters library and from the core module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.selnozo.companion.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes fill their maps on first use, not when the mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/item_rule_password_0", com.selnozo.companion.authentication.R.layout.item_rule_password);
      sKeys.put("layout/item_select_country_0", com.selnozo.companion.authentication.R.layout.item_select_country);
    }
  }
}
