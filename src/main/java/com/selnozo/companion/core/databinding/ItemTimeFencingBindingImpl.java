/*
 * Concrete binding for the time-fencing item, whose root view is itself the
 * CustomItemTimeFencingView held in slot 0 of the mapped array. The constructor clears that view's
 * tag, registers the binding on the root and invalidates it. The timeFencing variable arrives
 * either directly through setTimeFencing or by ID through setVariable, which routes to the same
 * setter.
 */
package com.selnozo.companion.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.core.base.ui.model.ItemTimeFencing;

public class ItemTimeFencingBindingImpl extends ItemTimeFencingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces it.
     */
    private long dirtyFlags = -1;

    public ItemTimeFencingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTimeFencingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selnozo.companion.core.base.ui.widget.CustomItemTimeFencingView) bindings[0]
            );
        this.fencingView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 1 only and leaves bit 0 clear; executeBindings clears the whole word either
            // way.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setTimeFencing(@Nullable ItemTimeFencing timeFencing) {
        // Only stores the value; this method sets no dirty bit and schedules no rebind.
        this.mTimeFencing = timeFencing;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A match casts the value, so an object of another type throws ClassCastException while
        // null passes. Any other ID returns false, so the caller knows the variable was not taken.
        if (com.selnozo.companion.core.BR.timeFencing == variableId) {
            setTimeFencing((ItemTimeFencing) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
