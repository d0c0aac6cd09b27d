/*
 * Concrete binding for the button item. mapBindings places the root LinearLayout in slot 0 and
 * btnAction, listed in the id table at index 1, in slot 1. The binding has no variables or
 * observed fields, so a rebind only clears a single dirty flag that invalidateAll sets.
 */
package com.selnozo.companion.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.core.R;

public class ItemButtonBindingImpl extends ItemButtonBinding  {

    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    private static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // btnAction is registered at index 1, which is the slot the constructor casts to
        // LocalizeTextView.
        sViewsWithIds.put(R.id.btnAction, 1);
    }
    /**
     * Starts with every bit set, so bindings count as pending before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the layout root, a LinearLayout passed as the root field, and slot 1 is
        // btnAction.
        super(bindingComponent, root, 0
            , (com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The tag on the root LinearLayout is cleared first; setRootTag then attaches this binding
        // to the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single flag bit and asks for a rebind, which runs executeBindings and
                // clears it.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is reported as set, although no value is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
