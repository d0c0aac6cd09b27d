/*
 * Concrete binding for the eCall detail layout. A static table maps eight view ids to slots 1 to
 * 8, and mapBindings fills a nine-slot array, slot 0 being the root, from which the constructor
 * passes views to the base class. A dirty flag tracks whether a rebind is pending. executeBindings
 * only clears that flag, and the stored view model is not read when binding.
 */
package com.selnozo.companion.notification.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.here.sdk.mapview.MapView;
import com.selnozo.companion.notification.R;
import com.selnozo.companion.notification.ui.ecall.NotificationEcallDetailViewModel;

public class FragmentEcallBindingImpl extends FragmentEcallBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Ids are placed in slots 1 to 8, leaving slot 0 for the root; the indices must agree with the
     * casts in the private constructor.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts at -1 so every bit reads as dirty until the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    static {
        // The ids here differ from the field names: slot 2 (tvTime) feeds tvDate, slot 3
        // (tvContent) feeds tvDescription, and slot 4 (tvTimeRemaining) feeds tvTriggeredTime.
        viewIdMap.put(R.id.tvTitle, 1);
        viewIdMap.put(R.id.tvTime, 2);
        viewIdMap.put(R.id.tvContent, 3);
        viewIdMap.put(R.id.tvTimeRemaining, 4);
        viewIdMap.put(R.id.tvLocateRescueVehicle, 5);
        viewIdMap.put(R.id.tv_what_is_eCall, 6);
        viewIdMap.put(R.id.card_map_view, 7);
        viewIdMap.put(R.id.map_view, 8);
    }

    public FragmentEcallBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Nine is the array size: the root plus the eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    private FragmentEcallBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: bindings[7] is the card,
        // bindings[8] is the map, then 3, 5, 2, 4, 1 and 6.
        super(bindingComponent, root, 0, (CardView) bindings[7], (MapView) bindings[8],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag before this binding records itself on the root view.
        this.rootLayout.setTag(null);
        // Records this binding on the root so it can later be looked up from that view.
        setRootTag(root);
        // Sets dirtyFlags to 2 and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier value rather than OR-ing into it.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    public void setViewModel(@Nullable NotificationEcallDetailViewModel viewModel) {
        // Only stores the reference; it neither sets a dirty bit nor requests a rebind.
        this.mViewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the pending state; no view is written, so running bindings changes nothing on
            // screen.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled; any other id returns false. A value of the wrong class
        // throws ClassCastException at the cast.
        if (com.selnozo.companion.notification.BR.viewModel == variableId) {
            setViewModel((NotificationEcallDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
