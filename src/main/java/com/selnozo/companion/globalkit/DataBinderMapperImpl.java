/*
 * Maps layout ids and tags to data-binding classes, but it registers no layouts of its own. Both
 * getDataBinder overloads return null after an optional tag check, and getLayoutId returns 0 for
 * every tag. convertBrIdToString resolves only the ids 0, 1 and 2. collectDependencies returns
 * four other mappers to be consulted for layouts this one does not know.
 */
package com.selnozo.companion.globalkit;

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

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view,
            int i) {
        // tagRequiredLayouts stays empty, so get(i) returns its default of 0 for every id, this
        // check never throws, and the method always returns null.
        if (tagRequiredLayouts.get(i) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views,
            int i) {
        // A null or empty array returns null here, before views[0] is read; reading it on an empty
        // array would throw.
        if (views == null || views.length == 0) {
            return null;
        }
        if (tagRequiredLayouts.get(i) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Holds the layout ids whose root view must carry a tag. It is private and is only ever
     * created empty, so no id is present.
     */
    private static final SparseIntArray tagRequiredLayouts;

    static {
        tagRequiredLayouts = new SparseIntArray(0);
    }

    @Override
    public List collectDependencies() {
        // The capacity of 4 matches the four mappers added below.
        ArrayList dependencies = new ArrayList(4);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dependencies.add(new com.example.resourcesKit.DataBinderMapperImpl());
        dependencies.add(new com.selnozo.companion.core.DataBinderMapperImpl());
        dependencies.add(new com.selnozo.companion.vehiclekit.DataBinderMapperImpl());
        return dependencies;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same result as an unknown tag, so a caller cannot tell the two
        // apart.
        if (tag == null) {
            return 0;
        }
        Object tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The lookup map is created empty, so tmpVal is always null and the result is 0.
        return tmpVal == null ? 0 : (Integer) tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for ids outside 0 to 2; for example, 1 gives "item" and 5
        // gives null.
        return InnerBrLookup.sKeys.get(localId);
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys;

        static {
            sKeys = new SparseArray<>(3);
            sKeys.put(0, "_all");
            sKeys.put(1, "item");
            sKeys.put(2, "model");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap sKeys;

        static {
            sKeys = new HashMap(0);
        }
    }
}
