/*
 * Concrete binding for the step item. A static table maps five view IDs to array slots 1 through
 * 5, and mapBindings fills a six-slot array with slot 0 for the root. The private constructor
 * hands the slots to the base class and keeps the ConstraintLayout root. With no variables, each
 * rebind only resets the dirty flags.
 */
package com.selnozo.companion.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.core.R;

public class ItemStepBindingImpl extends ItemStepBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    static {
        // These slot numbers decide which array entry each view lands in. The constructor reads
        // slot 5, which is registered under R.id.tvTitle, as tvStepTitle.
        sViewsWithIds.put(R.id.imgStep, 1);
        sViewsWithIds.put(R.id.tvNumberStep, 2);
        sViewsWithIds.put(R.id.viewLineStart, 3);
        sViewsWithIds.put(R.id.viewLineEnd, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
    }

    public ItemStepBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in numeric order: 1, 2,
        // 5, 4, 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            );
        // Slot 0 holds the root passed to mapBindings, and the cast requires it to be a
        // ConstraintLayout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    /**
     * No expressions are bound, so running bindings only clears the flags, making
     * hasPendingBindings return false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
