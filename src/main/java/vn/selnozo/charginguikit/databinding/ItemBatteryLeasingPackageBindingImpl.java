/*
 * Implements ItemBatteryLeasingPackageBinding for a layout whose root is the single
 * CustomItemBatteryLeasingPackage view. setItem and setVariable store the model in mItem.
 * mDirtyFlags, guarded by the instance lock, records a pending rebind: invalidateAll sets it and
 * asks for a rebind, executeBindings resets it, and hasPendingBindings tests it for nonzero.
 */
package vn.selnozo.charginguikit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.selnozo.charginguikit.ui.model.ItemBatteryLeasingPackage;
import vn.selnozo.charginguikit.ui.views.battery.CustomItemBatteryLeasingPackage;

@SuppressWarnings("unchecked")
public class ItemBatteryLeasingPackageBindingImpl extends ItemBatteryLeasingPackageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemBatteryLeasingPackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot is mapped with no include or id tables; slot 0 is then cast to the
        // custom view type in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemBatteryLeasingPackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (CustomItemBatteryLeasingPackage) bindings[0]
            );
        // The tag used while mapping is cleared, then setRootTag records this binding on the root
        // view.
        this.customView.setTag(null);
        setRootTag(root);
        // Overrides the all-ones initial mask with 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag value written here; hasPendingBindings checks for nonzero
                // rather than for this exact bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable ItemBatteryLeasingPackage Item) {
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the mask is all this pass does, so after a rebind hasPendingBindings
            // reports false.
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones start value is replaced in the constructor, because field initializers run
     * before the constructor body calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A non-matching variableId makes the method return false; a wrong object type throws
        // ClassCastException at the cast.
        if (vn.selnozo.charginguikit.BR.item == variableId) {
            setItem((ItemBatteryLeasingPackage) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
