/*
 * Concrete binding for the package-change fee layout: it maps the inflated tree into an array of
 * views and passes them to the abstract base in field order. The layout has no binding variables
 * or observed fields, so the dirty-flag cycle only tracks whether a rebind is pending.
 * invalidateAll marks the binding dirty and schedules a rebind, and executeBindings clears the
 * flags without touching any view.
 */
package vn.selnozo.charginguikit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.selnozo.charginguikit.R;

public class FragmentBatteryLeasingChangePackageFeeBindingImpl extends FragmentBatteryLeasingChangePackageFeeBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Maps each child view ID to its slot in the bindings array. Slot 0 is kept for the root, so the
   * children take slots 1 to 22.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.shimmerView, 1);
    viewsWithIds.put(R.id.emptyView, 2);
    viewsWithIds.put(R.id.tvEmptyTitle, 3);
    viewsWithIds.put(R.id.scrollView, 4);
    viewsWithIds.put(R.id.cardView, 5);
    viewsWithIds.put(R.id.tvTitle, 6);
    viewsWithIds.put(R.id.tvVinCode, 7);
    viewsWithIds.put(R.id.tvCreatedTime, 8);
    viewsWithIds.put(R.id.tvBillID, 9);
    viewsWithIds.put(R.id.cvPackage, 10);
    viewsWithIds.put(R.id.clPackage, 11);
    viewsWithIds.put(R.id.ivPackage, 12);
    viewsWithIds.put(R.id.tvNamePackageLabel, 13);
    viewsWithIds.put(R.id.tvNamePackage, 14);
    viewsWithIds.put(R.id.tvFromPackage, 15);
    viewsWithIds.put(R.id.tvApplyDate, 16);
    viewsWithIds.put(R.id.divider_1, 17);
    viewsWithIds.put(R.id.rlTotalAmount, 18);
    viewsWithIds.put(R.id.tvTotalAmountLabel, 19);
    viewsWithIds.put(R.id.tvTotalAmount, 20);
    viewsWithIds.put(R.id.tvVAT, 21);
    viewsWithIds.put(R.id.btnPayNow, 22);
  }

  /**
   * Bitmask of pending rebind work, read and written only while synchronized on this. It starts
   * with all bits set, and the constructor's invalidateAll narrows it to 0x2.
   */
  private long dirtyFlags = 0xffffffffffffffffL;


  public FragmentBatteryLeasingChangePackageFeeBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root){
    // mapBindings walks the tree once and fills a 23-slot array: the root plus the 22 IDs above.
    // The tvBillID ID lands in slot 9, which feeds the tvBillId field.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includedLayouts, viewsWithIds));
  }

  private FragmentBatteryLeasingChangePackageFeeBindingImpl(
      DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
            , (com.selnozo.companion.core.base.ui.widget.VFIconTextButton) bindings[22]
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
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
    );
    // Clears the tag the layout put on the root. setRootTag then links this binding to the root
    // view so it can be found from that view later.
    this.root.setTag(null);
    setRootTag(root);
    // Leaves dirtyFlags at 0x2, so hasPendingBindings reports true until the scheduled
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so no field change can mark the binding
    // dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to apply, so clearing the flags is the whole rebind. Afterwards
      // hasPendingBindings returns false until the next invalidateAll.
      this.dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
