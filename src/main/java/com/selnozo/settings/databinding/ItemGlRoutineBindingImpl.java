/*
 * Shows a GLRoutine's name and description in tvTitle and tvDescription. setRoutine records a
 * dirty bit and requests a rebind. executeBindings later takes and clears the flags under the
 * lock, reads mRoutine, and writes both texts. invalidateAll forces the same text update without a
 * new routine, so after a pass the views match the current mRoutine.
 */
package com.selnozo.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selnozo.settings.BR;
import com.selnozo.settings.R;

public class ItemGlRoutineBindingImpl extends ItemGlRoutineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only slots 3 to 5 have ids. mapBindings finds slots 0 to 2 through their binding tags,
        // which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_arrow_right, 3);
        sViewsWithIds.put(R.id.tv_routine_active, 4);
        sViewsWithIds.put(R.id.separate_view, 5);
    }
    // 0x1: routine changed, 0x2: full rebind
    private long mDirtyFlags = -1;
    public ItemGlRoutineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGlRoutineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvTitle comes from slot 1 and tvDescription from slot 2, the two views that
        // executeBindings writes to.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        // Clears the binding tags used to locate the title and description views.
        this.tvTitle.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    public void setRoutine(@Nullable com.selnozo.companion.settingskit.data.model.GLRoutine Routine) {
        this.mRoutine = Routine;
        synchronized (this) {
            // The OR keeps a pending 0x2 full-rebind bit when both are set before the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers first, then schedules the rebind.
        notifyPropertyChanged(BR.routine);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and resetting the flags under the lock means a setRoutine during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringModalrroutineDescription = null;
        java.lang.String modalGetRoutineTitle = null;
        com.selnozo.companion.settingskit.data.model.GLRoutine modal = mRoutine;

        // The 0x3 mask catches both bits. After setRoutine the flags are 0x1, after invalidateAll
        // 0x2, and the initial -1 gives 0x3; each of these runs the update.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null routine leaves both strings null, so both texts are set to null.
            if (modal != null) {
                modalGetRoutineTitle = modal.getName();
                stringModalrroutineDescription = modal.getDescription();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, modalGetRoutineTitle);
            TextViewBindingAdapter.setText(this.tvDescription, stringModalrroutineDescription);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.routine is handled; every other id returns false.
        if (com.selnozo.settings.BR.routine == variableId) {
            setRoutine((com.selnozo.companion.settingskit.data.model.GLRoutine) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
