/*
 * Concrete binding for fragment_qr_code that carries no variables: at construction it resolves the
 * six id'd views plus the root into typed fields, and afterwards keeps only a dirty flag.
 * invalidateAll sets the flag and schedules a rebind, executeBindings resets it to 0, and
 * hasPendingBindings is true between the two.
 */
package com.selnozo.companion.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.core.R;

public class FragmentQrCodeBindingImpl extends FragmentQrCodeBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    /**
     * Slot index of each id'd view in the array mapBindings returns; index 0 belongs to the
     * LinearLayout root.
     */
    @NonNull
    private static final SparseIntArray idToIndex;

    static {
        includedLayouts = null;

        // binding index of each view that has an id
        final SparseIntArray viewsWithIds = new SparseIntArray();
        idToIndex = viewsWithIds;
        viewsWithIds.put(R.id.tvTitleScanQR, 1);
        viewsWithIds.put(R.id.tvDescScanQR, 2);
        viewsWithIds.put(R.id.llScanner, 3);
        viewsWithIds.put(R.id.scannerView, 4);
        viewsWithIds.put(R.id.scannerViewBg, 5);
        viewsWithIds.put(R.id.scannerLaser, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    // have a pending expression update
    private long mDirtyFlags = -1L;

    public FragmentQrCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: one for the root and six for the ids in idToIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, idToIndex));
    }

    private FragmentQrCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not the slot order: llScanner comes first from
        // bindings[3], and tvTitleScanQR comes last from bindings[1].
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[3]
                , (android.view.View) bindings[6]
                , (com.budiyev.android.codescanner.CodeScannerView) bindings[4]
                , (android.view.View) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts at -1 and invalidateAll sets it to 1, so this is true from
        // construction until executeBindings runs.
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLocalId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            {
                mDirtyFlags = 0;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; the value is ignored and true is returned for any variableId.
        boolean variableSet = true;
        return variableSet;
    }
}
