/*
 * Builds the FAQ search binding from an inflated view tree. mapBindings gathers the views into a
 * six-slot array, with the root in slot 0 and slots 1 to 5 assigned through sViewsWithIds, and the
 * constructor passes the slots to the base class fields. No variables or expressions are bound, so
 * the only state is a dirty-flag word. invalidateAll sets it and schedules a rebind,
 * executeBindings resets it, and hasPendingBindings checks it for a non-zero value.
 */
package com.selnozo.companion.services.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.services.R;

public class FragmentFaqSearchBindingImpl extends FragmentFaqSearchBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the array from mapBindings. The root takes slot 0, so
        // with these five ids the array holds six entries.
        sViewsWithIds.put(R.id.search_view, 1);
        sViewsWithIds.put(R.id.titleSearchResult, 2);
        sViewsWithIds.put(R.id.rcvFaqList, 3);
        sViewsWithIds.put(R.id.shimmerView, 4);
        sViewsWithIds.put(R.id.llSearchNotResult, 5);
    }
    /**
     * Initialized to all bits set, then reset to 1 by the invalidateAll call at the end of the
     * constructor.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public FragmentFaqSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFaqSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no observables, which matches onFieldChange reporting
        // no change for any field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView) bindings[3]
            , (com.selnozo.companion.core.base.ui.widget.VFSearchView) bindings[1]
            , (com.selnozo.companion.core.base.ui.widget.ShimmerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root view's tag after mapping is done.
        this.mboundView0.setTag(null);
        // setRootTag attaches this binding to the root view, so the binding can be retrieved from
        // the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The synchronized blocks keep flag updates from invalidation and from execution
        // consistent across threads.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only clears the dirty flags, and hasPendingBindings
            // returns false afterward.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }
}
