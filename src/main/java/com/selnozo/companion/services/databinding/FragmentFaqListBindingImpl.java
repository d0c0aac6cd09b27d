/*
 * Builds the FAQ list binding from an inflated view tree. mapBindings collects the views into a
 * six-slot array, with the root in slot 0 and the ids in sViewsWithIds in slots 1 to 5, and the
 * constructor passes those slots to the base class fields. The layout declares no variables or
 * expressions, so a single dirty-flag word is the only state. invalidateAll marks it and requests
 * a rebind, executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.selnozo.companion.services.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.services.R;

public class FragmentFaqListBindingImpl extends FragmentFaqListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is left for the
        // root, so five entries plus the root give the size of six passed to mapBindings.
        sViewsWithIds.put(R.id.search_view, 1);
        sViewsWithIds.put(R.id.titleSearchResult, 2);
        sViewsWithIds.put(R.id.rcvFaqList, 3);
        sViewsWithIds.put(R.id.shimmerView, 4);
        sViewsWithIds.put(R.id.llSearchNotResult, 5);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then overwrites it with 1.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public FragmentFaqListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFaqListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, so onFieldChange is never
        // expected to report a change.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView) bindings[3]
            , (com.selnozo.companion.core.base.ui.widget.VFSearchView) bindings[1]
            , (com.selnozo.companion.core.base.ui.widget.ShimmerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag once the views are mapped.
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view so the binding can later be found from
        // the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting and reading the flags inside synchronized blocks keeps invalidation and
            // execution consistent when they run on different threads.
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
            // No expressions are bound, so executing bindings only clears the dirty flags, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
