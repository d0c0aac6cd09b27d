/*
 * Concrete binding for the eCall cancellation layout. Four ids are mapped to slots 1 to 4, and
 * mapBindings fills a five-slot array with the root at slot 0. The constructor hands those views
 * to the base class in its own parameter order, then marks everything dirty. Binding work consists
 * only of resetting the dirty flag, and the view model is kept without being read.
 */
package com.selnozo.companion.notification.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.notification.R;
import com.selnozo.companion.notification.ui.ecall.cancel.NotificationECallCancelViewModel;

public class FragmentEcallCancelBindingImpl extends FragmentEcallCancelBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slot numbers here must match the array indices cast in the private constructor.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * -1 marks every bit dirty until invalidateAll runs in the constructor.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.tvTitle, 1);
        viewIdMap.put(R.id.tvTime, 2);
        viewIdMap.put(R.id.tvContent, 3);
        viewIdMap.put(R.id.tvLocateRescueVehicle, 4);
    }

    public FragmentEcallCancelBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Five slots: the root and the four mapped text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    private FragmentEcallCancelBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root, Object[] bindings) {
        // Order is tvContent(3), tvLocateRescueVehicle(4), tvTime(2), tvTitle(1), matching the
        // base constructor rather than slot order.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared and the binding is then recorded on root, so the view can be
        // traced back to this object.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Zero means executeBindings has run since the last invalidateAll; any other value,
            // including the initial -1, counts as pending.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is nothing to react to and false is always
        // returned.
        return false;
    }

    @Override
    public void setViewModel(@Nullable NotificationECallCancelViewModel viewModel) {
        // Stores the model only; no rebind is requested and no view reads from it.
        this.mViewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flag without updating any view.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel is rejected with false. A non-null value of another class
        // fails at the cast.
        if (com.selnozo.companion.notification.BR.viewModel == variableId) {
            setViewModel((NotificationECallCancelViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
