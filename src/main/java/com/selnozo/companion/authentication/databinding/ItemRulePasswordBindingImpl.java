/*
 * Data binding for a row layout. It maps the row's views by id once at construction, keeps the
 * root LinearLayout, and tracks pending work with a single dirty flag. The constructor calls
 * invalidateAll, which sets the flag and requests a rebind. executeBindings later clears the flag,
 * and hasPendingBindings reports whether that has happened yet. No variables are stored and no
 * fields are observed, so executeBindings sets no view content.
 */
package com.selnozo.companion.authentication.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.authentication.R;

public class ItemRulePasswordBindingImpl extends ItemRulePasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each child id to its slot in the array that mapBindings returns: slot 1 holds
        // viewTickRule and slot 2 holds tvRuleTitle. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewTickRule, 1);
        sViewsWithIds.put(R.id.tvRuleTitle, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemRulePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for three slots: the root plus the two ids registered in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRulePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. Slot 2 becomes ruleTitle and slot 1 becomes tickIcon,
        // matching the ids put in sViewsWithIds.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (ImageView) bindings[1]
            );
        // initialize
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag on the root view, then setRootTag records this binding on the root.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Marks the binding dirty again, then calls requestRebind().
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one flag bit is used, so 1L marks the whole binding as dirty.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings use when
        // writing it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for any variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No fields are observed, so a field change never marks the binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings() returns false until invalidateAll() sets the flag again.
            mDirtyFlags = 0;
        }
    }

}
