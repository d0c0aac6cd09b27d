/*
 * Binds a late-fee bill detail layout through data binding, but no variables are declared, so no
 * values are ever copied into views. The static block maps each child view ID to a slot index. The
 * public constructor has mapBindings fill a 24-slot array from those slots, and the private
 * constructor casts each slot and hands the views to the superclass. A single dirty bit, set by
 * invalidateAll, is cleared by executeBindings; hasPendingBindings reports whether it is set.
 */
package vn.selnozo.paymentkitui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBillingFeeLateDetailsBindingImpl extends vn.selnozo.paymentkitui.databinding.FragmentBillingFeeLateDetailsBinding {

    /**
     * Null because no included-layout table is passed to mapBindings alongside the ID table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry gives a view's index in the bindings array; indexes run 1 through 23 and slot
        // 0 is absent, later read as the RelativeLayout rlT.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(vn.selnozo.paymentkitui.R.id.shimmerView, 1);
        sViewsWithIds.put(vn.selnozo.paymentkitui.R.id.emptyView, 2);
        sViewsWithIds.put(vn.selnozo.paymentkitui.R.id.tvEmptyTitle, 3);
        sViewsWithIds.put(vn.selnozo.paymentkitui.R.id.scrollView, 4);
        sViewsWithIds.put(vn.selnozo.paymentkitui.R.id.cardView, 5);
        sViewsWithIds.put(vn.selnozo.paymentkitui.R.id.clDetails, 6);
        sViewsWithIds.put(vn.selnozo.paymentkitui.R.id.tvBillSubChargeTitle, 7);
        sViewsWithIds.put(vn.selnozo.paymentkitui.R.id.tv_vin_code, 8);
        sViewsWithIds.put(vn.selnozo.paymentkitui.R.id.tv_bill_fee_late_id, 9);
        sViewsWithIds.put(vn.selnozo.paymentkitui.R.id.divider_1, 10);
        sViewsWithIds.put(vn.selnozo.paymentkitui.R.id.tv_original_bill_id, 11);
        sViewsWithIds.put(vn.selnozo.paymentkitui.R.id.tv_bill_total_amount, 12);
        sViewsWithIds.put(vn.selnozo.paymentkitui.R.id.tv_bill_date_expried, 13);
        sViewsWithIds.put(vn.selnozo.paymentkitui.R.id.tv_bill_total_day_expried, 14);
        sViewsWithIds.put(vn.selnozo.paymentkitui.R.id.tv_bill_unit_price_fee_late, 15);
        sViewsWithIds.put(vn.selnozo.paymentkitui.R.id.tv_total_fee, 16);
        sViewsWithIds.put(vn.selnozo.paymentkitui.R.id.ll_voucher, 17);
        sViewsWithIds.put(vn.selnozo.paymentkitui.R.id.tv_voucher, 18);
        sViewsWithIds.put(vn.selnozo.paymentkitui.R.id.ll_total_payment, 19);
        sViewsWithIds.put(vn.selnozo.paymentkitui.R.id.tv_total_payment, 20);
        sViewsWithIds.put(vn.selnozo.paymentkitui.R.id.tv_bill_no_vat, 21);
        sViewsWithIds.put(vn.selnozo.paymentkitui.R.id.tv_bill_date_pay, 22);
        sViewsWithIds.put(vn.selnozo.paymentkitui.R.id.rcv_payment_method, 23);
    }

    public FragmentBillingFeeLateDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array length, covering indexes 0 to 23, the highest value in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentBillingFeeLateDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which fits onFieldChange always returning
        // false. The cast order must match the superclass constructor's parameter order, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.selnozo.companion.core.base.ui.widget.ShimmerView) bindings[1]
            , (com.selnozo.companion.core.base.ui.adapter.lineTextView.LineView) bindings[13]
            , (com.selnozo.companion.core.base.ui.adapter.lineTextView.LineView) bindings[22]
            , (com.selnozo.companion.core.base.ui.adapter.lineTextView.LineView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.selnozo.companion.core.base.ui.adapter.lineTextView.LineView) bindings[12]
            , (com.selnozo.companion.core.base.ui.adapter.lineTextView.LineView) bindings[14]
            , (com.selnozo.companion.core.base.ui.adapter.lineTextView.LineView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.selnozo.companion.core.base.ui.adapter.lineTextView.LineView) bindings[11]
            , (com.selnozo.companion.core.base.ui.adapter.lineTextView.LineView) bindings[16]
            , (com.selnozo.companion.core.base.ui.adapter.lineTextView.LineView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.selnozo.companion.core.base.ui.adapter.lineTextView.LineView) bindings[18]
            );
        // mapBindings has already read the view tags to fill the array, so rlT's tag is cleared
        // and the root is tagged with this binding via setRootTag.
        this.rlT.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used because there are no variables to track separately; it
                // stays set until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use to write, so a
        // concurrent update is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the entire bind pass, since no variables exist to write into
        // views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones initial value means everything is dirty until the constructor's invalidateAll
     * narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and ignores the value, so a caller can't tell a known
        // id from an unknown one here.
        boolean variableSet = true;
        return variableSet;
    }
}
