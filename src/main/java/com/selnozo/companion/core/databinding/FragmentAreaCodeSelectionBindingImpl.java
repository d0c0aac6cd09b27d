/*
 * Implements the area-code selection data binding. A static table maps three view ids to slots,
 * and mapBindings fills a four-slot array from the root, with slot 0 holding the root LinearLayout
 * itself. The constructor hands the slots to the base type in its parameter order and registers
 * the binding on the root. A dirty-flag field, read and written under the instance lock, tracks
 * whether a rebind is pending.
 */
package com.selnozo.companion.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.core.R;
import com.selnozo.companion.core.base.ui.widget.VFSearchView;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;

public class FragmentAreaCodeSelectionBindingImpl extends FragmentAreaCodeSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the bindings array, so search_view lands in bindings[1], rcvListItem
        // in [2] and llSearchNotResult in [3]; slot 0 is left for the root.
        sViewsWithIds.put(R.id.search_view, 1);
        sViewsWithIds.put(R.id.rcvListItem, 2);
        sViewsWithIds.put(R.id.llSearchNotResult, 3);
    }

    /**
     * Starts as all bits set, so hasPendingBindings reports true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentAreaCodeSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAreaCodeSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor: [3] no-result panel, [2] list, [0]
        // root as toolbarLayout, [1] search view.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (BaseRecyclerView) bindings[2]
            , (LinearLayout) bindings[0]
            , (VFSearchView) bindings[1]
            );
        this.toolbarLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so a pending state exists from
        // construction until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 is enough, because this binding has no variables whose separate
                // bits would need tracking.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending; the value returns to 0 only inside
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state without updating any view, because the layout declares no
            // expressions.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }
}
