/*
 * Maps this module's layout resources to data binding classes. getDataBinder first translates a
 * layout resource id through INTERNAL_LAYOUT_ID_LOOKUP to a local constant, and then the root
 * view's tag chooses which binding class to build. getLayoutId goes the other way, from tag string
 * to resource id, and convertBrIdToString names variable ids. collectDependencies returns the
 * mappers of four other modules, which cover layouts this mapper does not know.
 */
package com.selnozo.remotecontrols;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnozo.remotecontrols.databinding.FragmentActivateRemoteControlsSuccessBindingImpl;
import com.selnozo.remotecontrols.databinding.ItemSeekBarIndicatorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTACTIVATEREMOTECONTROLSSUCCESS = 1;

  private static final int LAYOUT_ITEMSEEKBARINDICATOR = 2;

  /**
   * The keys are layout resource ids and the values are the local constants 1 and 2.
   * SparseIntArray.get returns 0 for a missing key, so the constants start at 1 and 0 means "not
   * this module's layout".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnozo.remotecontrols.R.layout.fragment_activate_remote_controls_success, LAYOUT_FRAGMENTACTIVATEREMOTECONTROLSSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnozo.remotecontrols.R.layout.item_seek_bar_indicator, LAYOUT_ITEMSEEKBARINDICATOR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.resourcesKit.DataBinderMapperImpl());
    result.add(new com.selnozo.companion.core.DataBinderMapperImpl());
    result.add(new com.selnozo.companion.vehiclekit.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module gives 0, skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root carries no tag cannot be matched to a variant, so it throws
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTACTIVATEREMOTECONTROLSSUCCESS: {
          // Only the "_0" variant of each layout is recognised; any other tag throws
          // IllegalArgumentException showing the tag it received.
          if ("layout/fragment_activate_remote_controls_success_0".equals(tag)) {
            return new FragmentActivateRemoteControlsSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activate_remote_controls_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEEKBARINDICATOR: {
          if ("layout/item_seek_bar_indicator_0".equals(tag)) {
            return new ItemSeekBarIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seek_bar_indicator is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup. For a known layout the first view must
    // carry a tag, but the method returns null in every case.
    if(views == null || views.length == 0) {
      return null;
    }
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
    // Null tags and tags absent from InnerLayoutIdLookup both map to 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so ids other than 0, 1 and 2 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Variable ids 0, 1 and 2 map to "_all", "item" and "model". The nested class is initialised
     * on first use, so the table is built only when a name is first asked for.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "model");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverses INTERNAL_LAYOUT_ID_LOOKUP at the tag level: each "_0" tag string maps to its layout
     * resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_activate_remote_controls_success_0", com.selnozo.remotecontrols.R.layout.fragment_activate_remote_controls_success);
      sKeys.put("layout/item_seek_bar_indicator_0", com.selnozo.remotecontrols.R.layout.item_seek_bar_indicator);
    }
  }
}
