/*
 * Maps this module's data-binding layouts to their binding classes and chains to the mappers of
 * dependent modules. A layout resource id is first turned into a local index through LAYOUT_IDS.
 * getDataBinder then checks the root view's tag against the expected string and builds the
 * matching binding. getLayoutId turns a tag string back into a layout id, and convertBrIdToString
 * turns a variable id into its name.
 */
package com.selnozo.companion.global;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.global.databinding.FragmentGlRfidDetailsBindingImpl;
import com.selnozo.companion.global.databinding.ItemChooseStateBindingImpl;
import com.selnozo.companion.global.databinding.RfidCardGlLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the local binding index used below
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(3);

  static {
    // Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
    // mean the layout is not one of this module's.
    LAYOUT_IDS.put(R.layout.fragment_gl_rfid_details, 1);
    LAYOUT_IDS.put(R.layout.item_choose_state, 2);
    LAYOUT_IDS.put(R.layout.rfid_card_gl_layout, 3);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns the mappers of the other modules so the data-binding library can search them for
    // layouts this class does not know.
    ArrayList<DataBinderMapper> list = new ArrayList<>(6);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new com.example.resourcesKit.DataBinderMapperImpl());
    list.add(new com.selnozo.companion.core.DataBinderMapperImpl());
    list.add(new com.selnozo.companion.globalkit.DataBinderMapperImpl());
    list.add(new com.selnozo.companion.vehiclekit.DataBinderMapperImpl());
    list.add(new vn.selnozo.paymentkitui.DataBinderMapperImpl());
    return list;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module is missing from the table, so it yields 0,
    // skips every branch and returns null.
    int localLayoutId = LAYOUT_IDS.get(layoutId);
    if (localLayoutId > 0) {
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (localLayoutId == 1) {
        // The root view's tag must equal this exact string. A view from any other layout throws
        // rather than being bound with the wrong class.
        if (!"layout/fragment_gl_rfid_details_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_gl_rfid_details is invalid. Received: " + tag);
        }
        return new FragmentGlRfidDetailsBindingImpl(component, view);
      }
      if (localLayoutId == 2) {
        if (!"layout/item_choose_state_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_choose_state is invalid. Received: " + tag);
        }
        return new ItemChooseStateBindingImpl(component, view);
      }
      if (localLayoutId == 3) {
        if (!"layout/rfid_card_gl_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for rfid_card_gl_layout is invalid. Received: " + tag);
        }
        return new RfidCardGlLayoutBindingImpl(component, view);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view's tag is checked, and only for layouts this module knows. Every call
    // that does not throw returns null.
    if (views != null && views.length != 0 && LAYOUT_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or a tag missing from the table, gives 0, the same result as an unknown layout.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = InnerLayoutIdLookup.KEYS.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Ids with no entry return null.
    return InnerBrLookup.KEYS.get(id);
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> KEYS = new HashMap<>(3);

    static {
      KEYS.put("layout/fragment_gl_rfid_details_0", R.layout.fragment_gl_rfid_details);
      KEYS.put("layout/item_choose_state_0", R.layout.item_choose_state);
      KEYS.put("layout/rfid_card_gl_layout_0", R.layout.rfid_card_gl_layout);
    }
  }

  private static class InnerBrLookup {
    static final SparseArray<String> KEYS = new SparseArray<>(4);

    static {
      KEYS.put(0, "_all");
      KEYS.put(1, "item");
      KEYS.put(BR.model, "model");
      KEYS.put(BR.rfidCard, "rfidCard");
    }
  }
}
