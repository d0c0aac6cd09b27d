/*
 * Binds the rescue notification layout. The constructor maps the root LinearLayout and four text
 * views by id into a five-slot array, passes them to FragmentRescueBinding, tags the root and
 * requests a first bind. The only variable, viewModel, can be set directly or by id through
 * setVariable. It is stored, but no view reads it, so executeBindings just clears the dirty flag
 * under the object's lock.
 */
package com.selnozo.companion.notification.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import com.selnozo.companion.notification.R;

public class FragmentRescueBindingImpl extends FragmentRescueBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvTime, 2);
        sViewsWithIds.put(R.id.tvContent, 3);
        sViewsWithIds.put(R.id.tvLocateRescueVehicle, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public FragmentRescueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRescueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (tvContent) becomes contentText, slot 4 (tvLocateRescueVehicle)
        // locateRescueVehicleButton, slot 2 (tvTime) timeText and slot 1 (tvTitle) titleText,
        // matching the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public void setViewModel(com.selnozo.companion.notification.ui.rescure.NotificationRescueVehicleViewModel ViewModel) {
        // Stores the model without marking a dirty bit or requesting a rebind, since nothing in
        // executeBindings reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted: setVariable(BR.viewModel, vm) returns true, and any
        // other id returns false and leaves mViewModel unchanged. A value of another type fails
        // with a ClassCastException at the cast.
        if (com.selnozo.companion.notification.BR.viewModel == variableId) {
            setViewModel((com.selnozo.companion.notification.ui.rescure.NotificationRescueVehicleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
