/*
 * Binds one item model to a custom item view inside a LinearLayout root. The public constructor
 * collects the layout's two views into an array. The private constructor then passes index 1 to
 * the base class as itemView, keeps index 0 as the root, and marks everything dirty. setItem or
 * setVariable store the model and set a dirty bit. The data binding runtime later calls
 * executeBindings, which takes and clears the dirty bits under the lock and, if either low bit was
 * set, passes the current model to bindCustomItem.
 */
package com.selnozo.companion.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.core.BR;

public class ItemCustomItemBindingImpl extends ItemCustomItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    // bit 0 (0x1L): item changed, bit 1 (0x2L): full rebind requested
    private long mDirtyFlags = -1L;
    public ItemCustomItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the size of the view array: index 0 becomes the root and index 1 the item view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCustomItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selnozo.companion.core.base.ui.widget.CustomItemView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on both bound views; setRootTag then links the root view to this
        // binding.
        this.mboundView0.setTag(null);
        this.itemView.setTag(null);
        setRootTag(root);
        // Field initializers have already run by this point, so this replaces the starting -1 with
        // 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this stays true from construction until executeBindings has
            // run once.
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
        // With a local field count of 0 no observable fields are bound, so a field change never
        // asks for a rebind.
        return false;
    }

    @Override
    public void setItem(@Nullable com.selnozo.companion.core.base.ui.model.ItemCustom Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps a pending full-rebind bit; for example, right after construction the
            // flags go from 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selnozo.companion.core.base.ui.model.ItemCustom Item = mItem;
        // The mask 0x3 covers both bits: with 0x3 from the example above, bindCustomItem runs once
        // with the newest model, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            com.selnozo.companion.core.base.ui.adapter.BindingAdapterKt.bindCustomItem(this.itemView, Item);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is recognised; any other id returns false and leaves the state
        // unchanged.
        if (com.selnozo.companion.core.BR.item == variableId) {
            setItem((com.selnozo.companion.core.base.ui.model.ItemCustom) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
