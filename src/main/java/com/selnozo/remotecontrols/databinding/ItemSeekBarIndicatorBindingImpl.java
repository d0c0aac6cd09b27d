/*
 * Implements the seek bar indicator binding on top of the data-binding runtime. A static table
 * maps child IDs to slots, and mapBindings fills an array from root. The private constructor takes
 * the FrameLayout root, the TextView and the ProgressBar from that array. A dirty-flag field
 * tracks whether a rebind is pending. executeBindings only clears that flag and pushes no values
 * to the views.
 */
package com.selnozo.remotecontrols.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selnozo.remotecontrols.R;

public class ItemSeekBarIndicatorBindingImpl extends ItemSeekBarIndicatorBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps tvIndicator to slot 1 and icLoading to slot 2; slot 0 is left for the root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Nonzero means a rebind is pending; it is read and written only inside synchronized (this).
     */
    private long mDirtyFlags;

    public ItemSeekBarIndicatorBindingImpl(
            DataBindingComponent bindingComponent,
            View root
    ) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
        );
    }

    private ItemSeekBarIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because the binding observes no fields, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0, (ProgressBar) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        // setRootTag links this binding to root so the runtime can find it from the view.
        setRootTag(root);
        // Replaces the -1 set above with 1 and schedules a rebind, so hasPendingBindings reports
        // true until executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole bind step; no view property is set here.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvIndicator, 1);
        sViewsWithIds.put(R.id.icLoading, 2);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
