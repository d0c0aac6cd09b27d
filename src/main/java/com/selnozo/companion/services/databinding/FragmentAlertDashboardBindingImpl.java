/*
 * Concrete binding for fragment_alert_dashboard that has no variables and no observed fields. The
 * static map assigns each child id a slot from 1 to 6, and mapBindings fills an array of seven
 * slots from the inflated view, with the root at slot 0. The private constructor casts each slot
 * to the view type the parent constructor expects. The dirty-flag methods only track whether a
 * rebind is pending, since executeBindings has nothing to write.
 */
package com.selnozo.companion.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.services.R;

/**
 * @noinspection ALL
 */
public class FragmentAlertDashboardBindingImpl extends FragmentAlertDashboardBinding {
    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    private final RelativeLayout root;
    /**
     * Starts at -1 so hasPendingBindings is true even before the constructor calls invalidateAll;
     * 0 means no rebind is pending.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.rcvListItem, 1);
        viewIdMap.put(R.id.noIssue, 2);
        viewIdMap.put(R.id.icSuccess, 3);
        viewIdMap.put(R.id.tvOoh, 4);
        viewIdMap.put(R.id.ll_bs_vehicle_alert_service_btn, 5);
        viewIdMap.put(R.id.btnService, 6);
    }

    public FragmentAlertDashboardBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, includes, viewIdMap));
    }

    private FragmentAlertDashboardBindingImpl(DataBindingComponent dataBindingComponent, View view,
            Object[] objArr) {
        // Slot numbers follow viewIdMap: slot 6 holds btnService, 3 icSuccess, 5 the service
        // button row, 2 noIssue, 1 rcvListItem and 4 tvOoh. The 0 passed first is the count of
        // observed local fields.
        super(dataBindingComponent, view, 0, (AppCompatTextView) objArr[6], (ImageView) objArr[3],
                (LinearLayoutCompat) objArr[5], (RelativeLayout) objArr[2], (BaseRecyclerView) objArr[1],
                (AppCompatTextView) objArr[4]);
        root = (RelativeLayout) objArr[0];
        root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, @Nullable Object obj, int i2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
