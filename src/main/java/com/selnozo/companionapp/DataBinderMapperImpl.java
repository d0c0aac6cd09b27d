/*
 * Maps data binding layouts and binding-variable ids for the app module. It binds no layouts
 * itself, lists the 19 module mappers it depends on, and turns variable ids into names through a
 * fixed table of 15 entries. Both getDataBinder overloads check the empty tagRequiredLayouts table
 * and return null. getLayoutId searches an empty map, so every tag gives 0.
 */
package com.selnozo.companionapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to a tag-check flag. It is created with capacity 0 and nothing is ever put
   * into it, so every get returns the default 0.
   */
  private static final SparseIntArray tagRequiredLayouts;

  static {
    final SparseIntArray sparseIntArray = new SparseIntArray(0);
    tagRequiredLayouts = sparseIntArray;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 19 matches the 19 mappers added below, with the androidx base adapters first and
    // then the other modules' mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.resourcesKit.DataBinderMapperImpl());
    result.add(new com.selnozo.companion.authentication.DataBinderMapperImpl());
    result.add(new com.selnozo.companion.core.DataBinderMapperImpl());
    result.add(new com.selnozo.companion.global.DataBinderMapperImpl());
    result.add(new com.selnozo.companion.globalkit.DataBinderMapperImpl());
    result.add(new com.selnozo.companion.launching.DataBinderMapperImpl());
    result.add(new com.selnozo.companion.map.DataBinderMapperImpl());
    result.add(new com.selnozo.companion.notification.DataBinderMapperImpl());
    result.add(new com.selnozo.companion.promotion.DataBinderMapperImpl());
    result.add(new com.selnozo.companion.services.DataBinderMapperImpl());
    result.add(new com.selnozo.companion.shopping.DataBinderMapperImpl());
    result.add(new com.selnozo.companion.shoppingKit.DataBinderMapperImpl());
    result.add(new com.selnozo.companion.vehiclekit.DataBinderMapperImpl());
    result.add(new com.selnozo.remotecontrols.DataBinderMapperImpl());
    result.add(new com.selnozo.settings.DataBinderMapperImpl());
    result.add(new com.selnozo.vehicle.DataBinderMapperImpl());
    result.add(new vn.selnozo.charginguikit.DataBinderMapperImpl());
    result.add(new vn.selnozo.paymentkitui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, so with the empty table the tag check is
    // skipped and null is returned.
    int localizedLayoutId = tagRequiredLayouts.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The guard comes before views[0], so a null or empty array returns null instead of throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = tagRequiredLayouts.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 14 give their names; any other id returns null from SparseArray.get.
    return InnerBrLookup.bindingVariableNames.get(localId);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag skips the lookup, and null and unknown tags both yield 0.
    Integer tmpVal = tag == null ? null : InnerLayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * The nested holder builds the table on first access. Capacity 15 fits ids 0 to 14, and id 0
     * is the _all entry.
     */
    static final SparseArray<String> bindingVariableNames = new SparseArray<String>(15);

    static {
      bindingVariableNames.put(0, "_all");
      bindingVariableNames.put(1, "accountMyProfileNameViewModel");
      bindingVariableNames.put(2, "accountResetPasswordViewModel");
      bindingVariableNames.put(3, "billViewModel");
      bindingVariableNames.put(4, "fotaViewModel");
      bindingVariableNames.put(5, "holder");
      bindingVariableNames.put(6, "item");
      bindingVariableNames.put(7, "mCancelViewModel");
      bindingVariableNames.put(8, "mECallViewModel");
      bindingVariableNames.put(9, "mRescueViewModel");
      bindingVariableNames.put(10, "mapLocation");
      bindingVariableNames.put(11, "model");
      bindingVariableNames.put(12, "modelVehicle");
      bindingVariableNames.put(13, "rfidCard");
      bindingVariableNames.put(14, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
