/*
 * Concrete binding for fragment_alert_detail with no variables and no observed fields. viewIdMap
 * gives the seven child ids slots 1 to 7, and mapBindings collects them, plus the root at slot 0,
 * into an array of eight. The private constructor casts each slot for the parent constructor. The
 * remaining methods keep a dirty flag that invalidateAll sets and executeBindings clears, with
 * nothing else to bind.
 */
package com.selnozo.companion.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.selnozo.companion.services.R;

/**
 * @noinspection ALL
 */
public class FragmentAlertDetailBindingImpl extends FragmentAlertDetailBinding {
    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    private final RelativeLayout root;
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.tvTitle, 1);
        viewIdMap.put(R.id.tvTime, 2);
        viewIdMap.put(R.id.tvContent, 3);
        viewIdMap.put(R.id.tvToOM, 4);
        viewIdMap.put(R.id.tvServiceBooked, 5);
        viewIdMap.put(R.id.llCallHotline, 6);
        viewIdMap.put(R.id.tvGoToService, 7);
    }

    public FragmentAlertDetailBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The 8 is the slot count, one root plus seven mapped children, so it must equal the
        // highest slot in viewIdMap plus one.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, includes, viewIdMap));
    }

    private FragmentAlertDetailBindingImpl(DataBindingComponent dataBindingComponent, View view,
            Object[] objArr) {
        super(dataBindingComponent, view, 0, (LinearLayoutCompat) objArr[6], (AppCompatTextView) objArr[3],
                (AppCompatTextView) objArr[7], (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[2],
                (AppCompatTextView) objArr[1], (AppCompatTextView) objArr[4]);
        root = (RelativeLayout) objArr[0];
        // The layout tag read during mapping is cleared, and setRootTag then records this binding
        // on the root view.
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
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
