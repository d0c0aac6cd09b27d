/*
 * Fills ItemChartDrivingBinding from the inflated chart item. mapBindings walks the root once and
 * places each view whose ID is listed in sViewsWithIds into its numbered slot of an array. The
 * private constructor then casts each slot into the matching base-class field. The layout has no
 * bound variables, so the rebinding cycle only moves mDirtyFlags between set and 0. invalidateAll
 * marks it dirty and requests a rebind, and executeBindings clears it.
 */
package com.selnozo.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selnozo.vehicle.R;

public class ItemChartDrivingBindingImpl extends ItemChartDrivingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view ID to its slot in the bindings array, and slot 0 is the root. The
        // ID names differ from the field names: tvHeader fills headerText, tvSum fills sumText,
        // tvUnit fills unitText, and month_tabs, value_layout and chart_pager fill the other
        // fields.
        sViewsWithIds.put(R.id.month_tabs, 1);
        sViewsWithIds.put(R.id.tvHeader, 2);
        sViewsWithIds.put(R.id.value_layout, 3);
        sViewsWithIds.put(R.id.tvSum, 4);
        sViewsWithIds.put(R.id.tvUnit, 5);
        sViewsWithIds.put(R.id.chart_pager, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemChartDrivingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 passed to mapBindings is the array size: the root plus six IDs. Adding an ID to
        // sViewsWithIds requires raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemChartDrivingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not the slot order. For example,
        // chartPager takes slot 6, monthTabs slot 1, sumText slot 4 and valueLayout slot 3.
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (com.selnozo.companion.core.base.ui.widget.tablayout.VfTabLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // This clears the tag the root carried from the layout. setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flags to 1 replaces the initial all-ones value with a single pending
                // bit. hasPendingBindings stays true until executeBindings sets the flags to 0.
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
        // The layout has no variables, so the value is ignored and true is returned for every
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field exists, so no change ever requires a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No views have bound expressions, so clearing the flags is the only work. This is what
        // makes hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
