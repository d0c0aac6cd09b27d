/*
 * Concrete binding for the GLAction row. mapBindings puts the root in slot 0 and the five id'd
 * views in slots 1 to 5, and the private constructor forwards them in the base class's parameter
 * order. setAction stores the value in mAction. executeBindings reads no variables and only resets
 * the dirty flags under the lock.
 */
package com.selnozo.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnozo.settings.R;

public class ItemGlActionBindingImpl extends ItemGlActionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icStart, 1);
        sViewsWithIds.put(R.id.tv_action_title, 2);
        sViewsWithIds.put(R.id.tv_action_des, 3);
        sViewsWithIds.put(R.id.ic_clear_right, 4);
        sViewsWithIds.put(R.id.separate_view, 5);
    }
    private long mDirtyFlags = -1;
    public ItemGlActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 for the tagged root and slots 1 to 5 for the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGlActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base parameters: icClearRight from slot 4, icStart from 1, rootLayout
        // from 0, separateView from 5, tvActionDes from 3 and tvActionTitle from 2.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags and schedules the first binding pass.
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
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // runs.
                mDirtyFlags = 2L;
            }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    public void setAction(@Nullable com.selnozo.companion.settingskit.data.model.GLAction Action) {
        // Only the field is written; no dirty bit is set and no rebind is requested here.
        this.mAction = Action;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flags under the lock shared with invalidateAll and hasPendingBindings.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.action is handled, and a value of another type throws ClassCastException. Every
        // other id returns false.
        if (com.selnozo.settings.BR.action == variableId) {
            setAction((com.selnozo.companion.settingskit.data.model.GLAction) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
