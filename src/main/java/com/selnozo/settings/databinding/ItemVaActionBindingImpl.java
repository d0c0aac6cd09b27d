/*
 * Wraps a layout whose root is a CustomItemVaAction and accepts an ItemVaAction through setItem or
 * setVariable. The item is only stored in mAction: no dirty bit is set for it and executeBindings
 * touches no view, so showing the action is up to code that uses the view or the stored item. The
 * constructor clears the view's tag, attaches the binding to the root and calls invalidateAll.
 */
package com.selnozo.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.settings.ui.virtualAssistant.actions.customview.CustomItemVaAction;
import com.selnozo.companion.settings.ui.virtualAssistant.actions.customview.ItemVaAction;

public class ItemVaActionBindingImpl extends ItemVaActionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public ItemVaActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemVaActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomItemVaAction) bindings[0]
        );
        this.actionView.setTag(null);
        // binding root and other views
        setRootTag(root);
        // invalidate all && request
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is set here, but executeBindings does no work for any bit and just clears the
            // mask.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setItem(@Nullable ItemVaAction item) {
        // the layout binds no expression to this variable, so no rebind is requested
        this.mAction = item;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is taken, and its value must be an ItemVaAction or null or the cast throws
        // ClassCastException; every other id returns false.
        if (com.selnozo.settings.BR.item == variableId) {
            setItem((ItemVaAction) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
