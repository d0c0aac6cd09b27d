/*
 * Fills ItemHeaderDrivingBinding from an inflated header item. mapBindings places views into a
 * three-slot array: slot 0 holds the LinearLayout root, slot 1 holds a divider section and slot 2
 * holds the title text. The constructor casts slot 2 into headerText and wraps slot 1 with
 * LayoutDividerBinding when present. The rebinding cycle only toggles mDirtyFlags, because the
 * layout has no variables or observed fields.
 */
package com.selnozo.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selnozo.vehicle.R;

public class ItemHeaderDrivingBindingImpl extends ItemHeaderDrivingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title ID is mapped here, into slot 2, and it becomes headerText. Slot 1 is
        // filled during mapping but is not listed in this map.
        sViewsWithIds.put(R.id.title, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.selnozo.vehicle.databinding.LayoutDividerBinding mboundView1;

    public ItemHeaderDrivingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 covers the root, the divider section and the title. A larger slot index would
        // require a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHeaderDrivingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        // When slot 1 is empty, mboundView1 stays null instead of failing. When it is present,
        // LayoutDividerBinding.bind applies its own checks to that view.
        this.mboundView1 = bindings[1] != null ? com.selnozo.vehicle.databinding.LayoutDividerBinding.bind((View) bindings[1]) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets one pending bit and asks for a rebind. executeBindings later clears
                // the bit without touching any view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
