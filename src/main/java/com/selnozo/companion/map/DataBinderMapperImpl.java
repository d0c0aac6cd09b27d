/*
 * Resolves data-binding classes for this module's one layout,
 * item_location_search_result_placeholder, after checking the root view's tag. Unknown layouts
 * yield null or 0, and collectDependencies lists the mappers of other modules that can be asked
 * for those instead. The class also maps binding variable ids 0 to 5 to their names and maps a
 * layout tag back to its layout id.
 */
package com.selnozo.companion.map;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.map.databinding.ItemLocationSearchResultPlaceholderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a resource layout id to a local index starting at 1. An unknown id reads as the default
     * 0.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_search_result_placeholder, 1);
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(6);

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
        static final HashMap<String, Integer> sKeys = new HashMap<>(1);

        static {
            sKeys.put("layout/item_location_search_result_placeholder_0", Integer.valueOf(R.layout.item_location_search_result_placeholder));
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.example.resourcesKit.DataBinderMapperImpl());
        result.add(new com.selnozo.companion.core.DataBinderMapperImpl());
        result.add(new com.selnozo.companion.global.DataBinderMapperImpl());
        result.add(new com.selnozo.companion.globalkit.DataBinderMapperImpl());
        result.add(new com.selnozo.companion.vehiclekit.DataBinderMapperImpl());
        result.add(new vn.selnozo.charginguikit.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Example: R.layout.item_location_search_result_placeholder gives 1 and leads to the tag
        // check. Any other layout id gives 0 and falls through to null.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == 1) {
                // Any tag other than this exact string throws instead of producing a binding.
                if (!"layout/item_location_search_result_placeholder_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_location_search_result_placeholder is invalid. Received: " + tag);
                }
                return new ItemLocationSearchResultPlaceholderBindingImpl(component, view);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This overload builds no binding. It returns null for every input, after throwing if the
        // first view of a known layout has no tag.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // A null tag and a tag missing from the table both give 0.
        if (tag == null || (tmpVal = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids outside 0 to 5 give null, which is the SparseArray default.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }
}
