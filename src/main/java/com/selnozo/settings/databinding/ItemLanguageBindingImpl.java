/*
 * Binds one ItemCustom to a CustomItemView that is both the root and the only bound view. setItem
 * stores the model, sets dirty bit 1 and asks for a rebind, while invalidateAll sets bit 2 and
 * does the same. executeBindings later takes and clears the flags under the instance lock and,
 * when either bit is set, passes the view and the current model to bindCustomItem. Every read and
 * write of the flags locks on this instance, so a setter on one thread and a rebind on another see
 * a consistent mask.
 */
package com.selnozo.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.core.base.ui.adapter.BindingAdapterKt;
import com.selnozo.companion.core.base.ui.model.ItemCustom;
import com.selnozo.companion.core.base.ui.widget.CustomItemView;
import com.selnozo.settings.BR;

public class ItemLanguageBindingImpl extends ItemLanguageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 1 means the item changed and bit 2 means everything is stale; the constructor's
     * invalidateAll replaces this starting all-ones value with 2.
     */
    private long mDirtyFlags = -1L;

    public ItemLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a one-slot array, and slot 0 holds the root view, which here is the
        // CustomItemView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomItemView) bindings[0]
        );
        this.itemView.setTag(null);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setItem(@Nullable ItemCustom item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        // call notify data binding
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemCustom model = mItem;
        // Mask 3 covers both bits: after setItem alone the flags are 1, after invalidateAll they
        // are 2, and either passes, so the model handed on may still be null.
        if ((dirtyFlags & 3) != 0) {
            BindingAdapterKt.bindCustomItem(this.itemView, model);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item reaches setItem; any other id returns false so the caller knows the value
        // was not taken.
        if (com.selnozo.settings.BR.item == variableId) {
            setItem((ItemCustom) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
