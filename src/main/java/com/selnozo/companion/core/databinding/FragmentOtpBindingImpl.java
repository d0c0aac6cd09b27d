/*
 * Concrete binding for fragment_otp with no variables or expressions. The constructor maps the
 * inflated tree into a slot array and assigns each slot to a typed field; everything else only
 * tracks a dirty flag. invalidateAll sets the flag and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is set.
 */
package com.selnozo.companion.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.core.R;

public class FragmentOtpBindingImpl extends FragmentOtpBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so ids
     * start at 1.
     */
    @NonNull
    private static final SparseIntArray idToIndex;

    static {
        includedLayouts = null;

        // binding index of each view that has an id
        final SparseIntArray viewsWithIds = new SparseIntArray();
        idToIndex = viewsWithIds;
        viewsWithIds.put(R.id.lnCode, 1);
        viewsWithIds.put(R.id.tvPhone, 2);
        viewsWithIds.put(R.id.tvCountdown, 3);
        viewsWithIds.put(R.id.otpInput, 4);
        viewsWithIds.put(R.id.tvIncorrectCode, 5);
        viewsWithIds.put(R.id.tvNotReceiveCode, 6);
        viewsWithIds.put(R.id.tvResendCode, 7);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    // have a pending expression update
    private long mDirtyFlags = -1L;

    public FragmentOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root plus the seven ids in idToIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, idToIndex));
    }

    private FragmentOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because nothing is observed. Each cast matches its idToIndex slot, e.g.
        // bindings[4] is otpInput because R.id.otpInput maps to 4.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (com.selnozo.companion.core.utils.verifyPhone.OtpEditText) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag that marked this view during mapping; setRootTag then links root to
        // this binding.
        this.mboundView0.setTag(null);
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLocalId) {
        // No observable fields are registered, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            {
                // There is nothing to bind, so running bindings only clears the pending flag.
                mDirtyFlags = 0;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
