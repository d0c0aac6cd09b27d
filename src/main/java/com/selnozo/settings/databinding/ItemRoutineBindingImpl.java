/*
 * Copies a Routine's name and description into two text views whenever the routine changes or the
 * whole binding is invalidated. setRoutine stores the model, sets dirty bit 1 and requests a
 * rebind, and invalidateAll sets bit 2. executeBindings snapshots and clears the flags under the
 * instance lock, reads the model's fields outside it, and writes the text only when either bit is
 * set. The remaining views are only found and exposed.
 */
package com.selnozo.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selnozo.companion.settingskit.data.model.Routine;
import com.selnozo.settings.BR;
import com.selnozo.settings.R;

public class ItemRoutineBindingImpl extends ItemRoutineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ic_arrow_right, 3);
        sViewsWithIds.put(R.id.tv_routine_active, 4);
        sViewsWithIds.put(R.id.separate_view, 5);
    }

    private long mDirtyFlags = -1L;

    public ItemRoutineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the two tagged text views and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRoutineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
        );
        // These three views were located through their tags, so the tags are cleared once the
        // lookup is done.
        this.rootLayout.setTag(null);
        this.tvRoutineName.setTag(null);
        this.tvRoutineDescription.setTag(null);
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
    public void setRoutine(@Nullable Routine routine) {
        this.mRoutine = routine;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        // call notify data binding
        notifyPropertyChanged(BR.routine);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Routine model = mRoutine;
        java.lang.String modelName = null;
        java.lang.String modelDescription = null;
        // Mask 3 accepts either bit; with a null routine both strings stay null, so the views are
        // given null text instead of keeping the previous routine's values.
        if ((dirtyFlags & 3) != 0) {
            if (model != null) {
                modelName = model.getName();
                modelDescription = model.getDescription();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // TextViewBindingAdapter.setText returns without touching the view when the new text
            // has the same contents as what it already shows.
            TextViewBindingAdapter.setText(this.tvRoutineName, modelName);
            TextViewBindingAdapter.setText(this.tvRoutineDescription, modelDescription);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.routine is taken, and its value must be a Routine or null or the cast throws
        // ClassCastException; every other id returns false.
        if (com.selnozo.settings.BR.routine == variableId) {
            setRoutine((Routine) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
