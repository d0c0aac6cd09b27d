/*
 * Implements the choose-state binding with no variables. The public constructor maps the view tree
 * into a slot array using sIdsMap. The private constructor pulls the radio button and title out by
 * slot, tags the root and schedules a first rebind. The dirty flags are read and written under the
 * object's lock, and executeBindings only clears them.
 */
package com.selnozo.companion.global.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.global.R;

public class ItemChooseStateBindingImpl extends ItemChooseStateBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @NonNull
    private static final SparseIntArray sIdsMap = new SparseIntArray();
    static {
        // Slot numbers index the array from mapBindings: slot 0 is the root, 1 the title, 2 the
        // radio button, matching the casts below; the 3 passed to mapBindings is this slot count.
        sIdsMap.put(R.id.tvItemTitle, 1);
        sIdsMap.put(R.id.rbSelection, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ItemChooseStateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sIdsMap));
    }

    private ItemChooseStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] biding) {
        super(bindingComponent, root, 0,
                (AppCompatRadioButton) biding[2],
                (AppCompatTextView) biding[1]);

        rootLayout = (LinearLayout) biding[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view, where
        // the data-binding library looks it up.
        rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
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
    protected boolean onFieldChange(int localFieldId, Object object, int i) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any variableId and stores nothing.
        return variableSet;
    }
}
