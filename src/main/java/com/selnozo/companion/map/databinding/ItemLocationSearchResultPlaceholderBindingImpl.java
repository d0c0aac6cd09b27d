/*
 * Fills the placeholder binding's fields from a layout with no variables or expressions. The
 * public constructor lets mapBindings collect views into an eight-slot array using sViewsWithIds,
 * and the private constructor casts each slot into a superclass field. The dirty-flag methods only
 * track whether a rebind is pending; executeBindings just clears the flags.
 */
package com.selnozo.companion.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.map.R;

public class ItemLocationSearchResultPlaceholderBindingImpl extends ItemLocationSearchResultPlaceholderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so seven ids
        // fill slots 1 to 7 and mapBindings is asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_ph_search_result_icon, 1);
        sViewsWithIds.put(R.id.item_content, 2);
        sViewsWithIds.put(R.id.tv_ph_result_title, 3);
        sViewsWithIds.put(R.id.tv_ph_result_address_1, 4);
        sViewsWithIds.put(R.id.tv_ph_result_address_2, 5);
        sViewsWithIds.put(R.id.iv_ph_search_result_arrow_up, 6);
        sViewsWithIds.put(R.id.bs_vehicle_detail_divide, 7);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemLocationSearchResultPlaceholderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemLocationSearchResultPlaceholderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 7 is the divider,
        // 2 the content, 6 the arrow, 1 the icon, 4 and 5 the address lines, 3 the title; the 0 is
        // the local field count.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[7]
            , (LinearLayout) bindings[2]
            , (View) bindings[6]
            , (View) bindings[1]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones start value of mDirtyFlags
        // with 0x2 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // With zero local fields there is nothing observed to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
