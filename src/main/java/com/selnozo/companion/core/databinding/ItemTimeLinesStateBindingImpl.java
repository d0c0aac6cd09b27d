/*
 * Concrete binding for the timeline-state row, in which tvStatus shows the title of the bound
 * ItemTimelineState. setTimelineState records the value, sets dirty bit 0, notifies property
 * listeners and requests a rebind. executeBindings later takes and clears the flags under the lock
 * and, when bit 0 or the invalidation bit 1 is set, writes the title or null to tvStatus.
 * mapBindings collects the views into a 17-slot array: slot 0 is the root, slot 1 the status text,
 * and slots 2 to 16 come from the static ID table.
 */
package com.selnozo.companion.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selnozo.companion.core.BR;
import com.selnozo.companion.core.R;
import com.selnozo.companion.core.base.ui.adapter.timelinestate.ItemTimelineState;

public class ItemTimeLinesStateBindingImpl extends ItemTimeLinesStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    static {
        // Slot 1 is absent from this table; tvStatus fills it through its binding tag, which the
        // constructor clears afterwards.
        sViewsWithIds.put(R.id.icLineTop, 2);
        sViewsWithIds.put(R.id.ivTracked, 3);
        sViewsWithIds.put(R.id.icLineBottom, 4);
        sViewsWithIds.put(R.id.viewDetail, 5);
        sViewsWithIds.put(R.id.tvTrackingDetail, 6);
        sViewsWithIds.put(R.id.viewAction, 7);
        sViewsWithIds.put(R.id.btnActionLeft, 8);
        sViewsWithIds.put(R.id.icActionLeft, 9);
        sViewsWithIds.put(R.id.tvActionLeft, 10);
        sViewsWithIds.put(R.id.viewSpace, 11);
        sViewsWithIds.put(R.id.btnActionRight, 12);
        sViewsWithIds.put(R.id.icActionRight, 13);
        sViewsWithIds.put(R.id.tvActionRight, 14);
        sViewsWithIds.put(R.id.viewSpace2, 15);
        sViewsWithIds.put(R.id.viewSpace3, 16);
    }

    public ItemTimeLinesStateBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemTimeLinesStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slot numbers jump around: the left
        // button comes from slot 8, the right button from 12, and tvStatus from 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[5]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root and tvStatus carried tags used for lookup; clearing them leaves their tags free
        // for other code.
        this.tvStatus.setTag(null);
        setRootTag(root);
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
            // Bit 1 marks a full invalidation; executeBindings treats it like a state change and
            // rewrites tvStatus.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setTimelineState(@Nullable ItemTimelineState timelineState) {
        this.mTimelineState = timelineState;
        synchronized(this) {
            // OR keeps bit 1 set if an invalidation is still pending, so neither request is lost.
            dirtyFlags |= 0x1L;
        }
        // Informs callbacks registered on this binding that BR.timelineState changed.
        notifyPropertyChanged(BR.timelineState);
        // Schedules executeBindings rather than running it, so several setter calls before the
        // next frame produce one view update.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setter call that arrives while
        // bindings run sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemTimelineState timelineState = mTimelineState;
        // bit 0 marks a changed timeline state, bit 1 a full invalidation
        long timelineStateDirty = dirtyFlags & 0x3L;
        // Worked case: right after construction the flags are 0x2, so the mask gives 0x2 and, with
        // no state set, title is null. After setTimelineState(s) the flags are 0x1 and title is
        // s.getTitle().
        String title = timelineStateDirty != 0 && timelineState != null ? timelineState.getTitle() : null;
        if (timelineStateDirty != 0) {
            // Skipped when neither bit was set, so a rebind without a state change leaves the text
            // untouched. TextViewBindingAdapter.setText also returns early when the text is
            // unchanged, and null leaves the view empty.
            TextViewBindingAdapter.setText(this.tvStatus, title);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other ID returns false. A non-null value of a type other than ItemTimelineState
        // throws ClassCastException here.
        if (com.selnozo.companion.core.BR.timelineState == variableId) {
            setTimelineState((ItemTimelineState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
