/*
 * Implements the user-guide search binding with no bound variables or observed fields. It only
 * maps the layout's views into the base-class fields and tracks a dirty-flag word. The static
 * table assigns each id-bearing view a slot in the bindings array, slot 0 being the root.
 * mapBindings fills that array and the private constructor unpacks it. invalidateAll marks the
 * binding dirty and schedules a rebind. executeBindings clears the flag, and hasPendingBindings
 * reports whether it is set. Access to the flag is guarded by synchronizing on this instance.
 */
package com.selnozo.companion.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selnozo.companion.services.R;

public class FragmentUserGuideSearchBindingImpl extends FragmentUserGuideSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 go to the four id-bearing children and slot 0 is the root, giving the array
        // size of 5 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_view, 1);
        sViewsWithIds.put(R.id.titleSearchResult, 2);
        sViewsWithIds.put(R.id.rcvUserGuideSearch, 3);
        sViewsWithIds.put(R.id.llSearchNotResult, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentUserGuideSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills a 5-slot array using sIncludes and
        // sViewsWithIds, then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUserGuideSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order. For example,
        // slot 4 (llSearchNotResult) goes first and slot 1 (search_view) goes third.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView) bindings[3]
            , (com.selnozo.companion.core.base.ui.widget.VFSearchView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag before the binding records itself on the root view through
        // setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and requests a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the lowest bit is set, so hasPendingBindings reports true until
                // executeBindings clears the word.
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

    /**
     * Accepts any variable id, stores nothing and always returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field is registered, and this reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are evaluated; a binding pass only resets the dirty flags to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
