/*
 * Concrete binding for item_about_app_license, which has no layout variables. It maps the five
 * id'd text views and the root into a six-slot array and hands them to the base constructor. Its
 * only state is whether a rebind is pending. executeBindings just clears that flag, because no
 * view here depends on data.
 */
package com.selnozo.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnozo.settings.R;

public class ItemAboutAppLicenseBindingImpl extends ItemAboutAppLicenseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // mapBindings fills slots 1 to 5 from these ids and puts the root in slot 0, for six slots
        // in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.tvAuthor, 2);
        sViewsWithIds.put(R.id.tvDesc, 3);
        sViewsWithIds.put(R.id.tvVersion, 4);
        sViewsWithIds.put(R.id.tvLicense, 5);
    }

    /**
     * -1 sets every bit, so hasPendingBindings reports true until the first executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1;

    public ItemAboutAppLicenseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemAboutAppLicenseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in slot order. For
        // example, tvAuthor comes from slot 2 and tvName from slot 1, as mapped above.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        // Clears the root layout's binding tag once mapBindings has located it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use, so a concurrent
        // flag change is seen consistently.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {

        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id, known or not, is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }
}
