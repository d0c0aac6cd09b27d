/*
 * Binds an item layout whose root is a LinearLayout, mapping five child views by resource ID into
 * fixed slots of a binding array and handing them to the superclass constructor. The public
 * constructor builds that array through mapBindings, and the private one casts each slot to its
 * view type. A dirty-flag word tracks whether a rebind is pending, and it is guarded by the
 * object's monitor. Construction calls invalidateAll, which marks the binding dirty and requests a
 * rebind, and executeBindings clears the flag. There are no observed fields or variables, so no
 * view contents are written here.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selnozo.companion.shopping.R;

public class ItemSmartFeaturePackageBindingImpl extends ItemSmartFeaturePackageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 is kept for the root, which
        // is why mapBindings is asked for an array of size 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imvPackage, 1);
        sViewsWithIds.put(R.id.imgLogoType, 2);
        sViewsWithIds.put(R.id.tvPackageTitle, 3);
        sViewsWithIds.put(R.id.tvPackageDes, 4);
        sViewsWithIds.put(R.id.btnPackageAction, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public ItemSmartFeaturePackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSmartFeaturePackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange ignoring every
        // change. The order of the view arguments decides which field gets which view: for
        // example, slot 5, btnPackageAction, goes first as an AppCompatTextView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules an initial rebind so the pending state is set from construction onward.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting value of -1 (all bits set) with the single dirty bit this
                // binding uses.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the pending flag is cleared; no view values are set.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable ID is reported as accepted, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
