/*
 * Concrete binding for fragment_billing_change_package_fee. Its constructor asks
 * ViewDataBinding.mapBindings to walk the inflated tree once and place each view into an array
 * slot. Slot 0 is the root, and slots 1 to 23 come from the ID table in sViewsWithIds. The private
 * constructor then hands those slots to the parent's fields. No variables or expressions are
 * evaluated, so the binding cycle reduces to one dirty flag: invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it.
 */
package vn.selnozo.paymentkitui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.selnozo.paymentkitui.R;

public class FragmentBillingChangePackageFeeBindingImpl extends FragmentBillingChangePackageFeeBinding {
    /**
     * There are no included layouts, so mapBindings has no include entries to resolve.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its index in the bindings array; indexes 1 to 23 are used, leaving 0
     * for the root. A slot stays null if its ID is not found in the inflated tree, so each listed
     * view must exist in the layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * -1 sets every bit, so a new instance reports pending bindings from the start. invalidateAll
     * in the constructor then narrows the flags to the single bit 0x1.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.shimmerView, 1);
        sViewsWithIds.put(R.id.emptyView, 2);
        sViewsWithIds.put(R.id.tvEmptyTitle, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvVinCode, 7);
        sViewsWithIds.put(R.id.tvCreatedTime, 8);
        sViewsWithIds.put(R.id.tvBillID, 9);
        sViewsWithIds.put(R.id.cvPackage, 10);
        sViewsWithIds.put(R.id.clPackage, 11);
        sViewsWithIds.put(R.id.ivPackage, 12);
        sViewsWithIds.put(R.id.tvNamePackageLabel, 13);
        sViewsWithIds.put(R.id.tvNamePackage, 14);
        sViewsWithIds.put(R.id.tvFromPackage, 15);
        sViewsWithIds.put(R.id.tvApplyDate, 16);
        sViewsWithIds.put(R.id.divider_1, 17);
        sViewsWithIds.put(R.id.rlTotalAmount, 18);
        sViewsWithIds.put(R.id.tvTotalAmountLabel, 19);
        sViewsWithIds.put(R.id.tvTotalAmount, 20);
        sViewsWithIds.put(R.id.tvVAT, 21);
        sViewsWithIds.put(R.id.tvPaymentTime, 22);
        sViewsWithIds.put(R.id.tvPaymentMethod, 23);
    }

    public FragmentBillingChangePackageFeeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the array: one slot for the root plus the 23 IDs listed above. A view
        // added to the table with an index of 24 or more would fall outside the array unless this
        // count is raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private FragmentBillingChangePackageFeeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast must match the slot given in
        // sViewsWithIds; for example, cardView takes slot 5 because R.id.cardView maps to 5, and
        // rlT takes slot 0, the root.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.selnozo.companion.core.base.ui.widget.ShimmerView) bindings[1]
            , (vn.selnozo.paymentkitui.ui.base.ItemBillView) bindings[16]
            , (vn.selnozo.paymentkitui.ui.base.ItemBillView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (vn.selnozo.paymentkitui.ui.base.ItemBillView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (vn.selnozo.paymentkitui.ui.base.ItemBillView) bindings[23]
            , (vn.selnozo.paymentkitui.ui.base.ItemBillView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        // The root's tag has already been read by mapBindings, so it is cleared before setRootTag
        // attaches this binding to the root view.
        this.rlT.setTag(null);
        setRootTag(root);

        // Marks the binding dirty and schedules the first rebind before the constructor returns.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags is read under the same lock that invalidateAll and executeBindings hold when
        // writing it, so a check that races with a rebind sees a consistent value.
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
        // requestRebind is called outside the lock, only after the flag has been set.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int bindingComponentLayoutId) {
        // Always returns false because no observable fields are registered, so no change
        // notification leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so a rebind only resets the flags to 0. After that,
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and drops the value, so a caller cannot detect an
        // unknown variable ID through this method.
        boolean variableSet = true;
        return variableSet;
    }
}
