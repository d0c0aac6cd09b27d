/*
 * Finds nine views by position and hands them to the base class for the referral row. A static
 * table maps eight layout ids to array slots 1 to 8, and slot 0 holds the root layout. setItem and
 * setVariable only store the model, and executeBindings only clears the dirty flags. No view
 * content is written from here.
 */
package com.selnozo.companion.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.core.R;

public class ItemCustomReferralBindingImpl extends ItemCustomReferralBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array, and the constructor reads those slots by
        // number. Changing a slot here needs the matching cast changed there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootItemView, 1);
        sViewsWithIds.put(R.id.viewContent, 2);
        sViewsWithIds.put(R.id.tvItemTitle, 3);
        // The iv_info id fills slot 4, which the constructor passes on as infoButton.
        sViewsWithIds.put(R.id.iv_info, 4);
        sViewsWithIds.put(R.id.ivLogo, 5);
        sViewsWithIds.put(R.id.tv_point, 6);
        sViewsWithIds.put(R.id.separateInItemView, 7);
        sViewsWithIds.put(R.id.separateInItemFullView, 8);
    }

    // non-zero while a rebind is pending; 0x2L is set by invalidateAll
    private long mDirtyFlags = -1L;
    public ItemCustomReferralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at index 0 plus the eight ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCustomReferralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[4]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (ConstraintLayout) bindings[2]
            );
        // Only the root's tag is cleared; the eight views found by id are left as they are.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable com.selnozo.companion.core.base.ui.model.ItemCustom Item) {
        // Stores the model without setting a dirty bit or requesting a rebind, so
        // hasPendingBindings is not changed by this call.
        this.mCustomItem = Item;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is read from the model; zeroing the flags only ends the pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item id is handled, and its value goes through setItem; other ids return false.
        if (com.selnozo.companion.core.BR.item == variableId) {
            setItem((com.selnozo.companion.core.base.ui.model.ItemCustom) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
