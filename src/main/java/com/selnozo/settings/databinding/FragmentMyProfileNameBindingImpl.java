/*
 * Implements the profile-name binding: it maps the inflated views into slots, records the view
 * model, and tracks pending work in a dirtyFlags mask guarded by synchronized blocks.
 * invalidateAll marks the binding dirty and requests a rebind, and executeBindings later clears
 * the mask, which is what hasPendingBindings reports.
 */
package com.selnozo.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.core.base.ui.widget.CustomEditTextItem;
import com.selnozo.companion.settings.ui.accountsetting.myprofile.MyProfileNameViewModel;
import com.selnozo.settings.R;

public class FragmentMyProfileNameBindingImpl extends FragmentMyProfileNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the etName id to slot 1 of the bindings array; slot 0 holds the root, so
        // mapBindings is asked for 2 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etName, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts with all bits set, so the binding reports pending work even before the constructor's
     * invalidateAll replaces the value.
     */
    private long dirtyFlags = -1L;
    public FragmentMyProfileNameBindingImpl(@Nullable DataBindingComponent root, @NonNull View view) {
        this(root, view, mapBindings(root, view, 2, sIncludes, sViewsWithIds));
    }
    private FragmentMyProfileNameBindingImpl(DataBindingComponent root, View view, Object[] bindings) {
        super(root, view, 0
            , (com.selnozo.companion.core.base.ui.widget.CustomEditTextItem) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag leaves the view tagged with this
        // binding instead of the layout's tag value.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.selnozo.companion.settings.ui.accountsetting.myprofile.MyProfileNameViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false, and a value of another
        // type fails the cast with ClassCastException.
        if (com.selnozo.settings.BR.viewModel == variableId) {
            setViewModel((MyProfileNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
