/*
 * Implements the bill detail binding for a layout that has no bound variables or expressions. The
 * constructor has mapBindings walk the inflated tree once into a 12-slot array, placing each view
 * by the id-to-slot table filled in the static block. It then hands each slot to the parent
 * constructor, tags the root and marks itself dirty. The dirty flag, read and written under the
 * instance lock, is the only mutable state: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package vn.selnozo.charginguikit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.core.base.ui.widget.VFIconTextButton;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;

import vn.selnozo.charginguikit.R;

public class FragmentBillDetailBindingImpl extends FragmentBillDetailBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
     * root, so the ids take slots 1 to 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 1
     * before the instance is handed out.
     */
    private long mDirtyFlags = -1L;

    @SuppressWarnings("ConstantConditions")
    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as executeBindings and invalidateAll, so the flag is never read
        // halfway through an update.
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    static {
        // Each slot number here must match the index the private constructor reads; for example
        // btnPayNow is stored at 11 and read back from bindings[11].
        sViewsWithIds.put(R.id.shimmerView, 1);
        sViewsWithIds.put(R.id.emptyView, 2);
        sViewsWithIds.put(R.id.tvEmptyTitle, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.tv_title_bill, 6);
        sViewsWithIds.put(R.id.tv_vincode_bill, 7);
        sViewsWithIds.put(R.id.tv_time_bill, 8);
        sViewsWithIds.put(R.id.tv_package, 9);
        sViewsWithIds.put(R.id.rv_list, 10);
        sViewsWithIds.put(R.id.btnPayNow, 11);
    }

    public FragmentBillDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the root plus the eleven id-mapped views; sIncludes is null because
        // the layout includes no other bound layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentBillDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (VFIconTextButton) bindings[11],
                (CardView) bindings[5],
                (LinearLayout) bindings[2],
                (RelativeLayout) bindings[0],
                (BaseRecyclerView) bindings[10],
                (NestedScrollView) bindings[4],
                (ShimmerView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[9],
                (TextView) bindings[8],
                (TextView) bindings[6],
                (TextView) bindings[7]
        );
        // Resets the root view's tag now that mapping has finished.
        rootLayout.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to evaluate, running the bindings only clears the pending flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings through the base class rather than running it inline.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are registered, since the count passed up is 0, so no field change
        // ever needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as set and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
