/*
 * Data-binding holder for a layout with one text view and two image views and no bound variables.
 * mapBindings fills a four-slot array once, and the constructor splits it between the root and the
 * superclass. dirtyFlags, locked on this, is set by invalidateAll and cleared by executeBindings,
 * which binds nothing.
 */
package com.selnozo.companion.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.core.R;

public class ItemTimeSelectBindingImpl extends ItemTimeSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its slot in the array that mapBindings returns. The 4 passed there
        // counts the root plus these three entries, so adding an entry means raising that count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTileSelect, 1);
        sViewsWithIds.put(R.id.viewDividerStart, 2);
        sViewsWithIds.put(R.id.viewDividerEnd, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1, and only
     * executeBindings returns it to zero.
     */
    private long dirtyFlags = -1L;

    public ItemTimeSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemTimeSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The start divider (slot 2) goes to ivStart and the end divider (slot 3) to ivEnd. Change
        // this order only together with the superclass constructor.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);


        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and stores nothing, so callers always get true.
        boolean variableSet = true;
        return variableSet;
    }
}
