/*
 * Fills a header from a Vehicle. Project binding adapters send its image URL to an avatar, its VIN
 * code to a status line and its display name to the subtitle. setVehicle marks a dirty bit and
 * requests a rebind. executeBindings takes and clears the flags, reads mVehicle and calls the
 * three adapters. The root, avatar and status views have no field in the base class, so they are
 * kept as private fields here.
 */
package com.selnozo.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.settings.adapter.BindingAdapterKt;
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle;
import com.selnozo.settings.BR;
import com.selnozo.settings.R;

public class ItemHeaderNotificationSettingBindingImpl extends ItemHeaderNotificationSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only tvRole has an id mapping, in slot 4. Slots 0 to 3 are found by their binding tags,
        // which gives five slots.
        sViewsWithIds.put(R.id.tvRole, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivAvatar;
    @NonNull
    private final android.widget.TextView tvStatus;
    // 0x1: vehicle changed, 0x2: full rebind
    private long mDirtyFlags = -1;
    public ItemHeaderNotificationSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHeaderNotificationSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor gets tvRole from slot 4 and tvSubtitle from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each tagged view's binding tag is cleared once the view is mapped.
        this.rootLayout.setTag(null);
        this.ivAvatar = (android.widget.ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[3];
        this.tvStatus.setTag(null);
        this.tvSubtitle.setTag(null);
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
                mDirtyFlags = 2L;
            }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    public void setVehicle(@Nullable Vehicle Vehicle) {
        this.mVehicle = Vehicle;
        synchronized (this) {
            // The OR keeps any pending 0x2 full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vehicle);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and reset under the lock, so a setVehicle during the pass sets bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringVehicleVinCode = null;
        java.lang.String vehicleImageUrl = null;
        java.lang.String vehicleDisplayName = null;
        Vehicle Vehicle = mVehicle;

        // The 0x3 mask covers both bits, so a vehicle change and a full rebind each refresh all
        // three views.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null vehicle all three values stay null and are passed to the adapters as
            // null.
            if (Vehicle != null) {
                vehicleDisplayName = Vehicle.getDisplayName();
                stringVehicleVinCode = Vehicle.getVinCode();
                vehicleImageUrl = Vehicle.getImageUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapterKt.loadCarImage(this.ivAvatar, vehicleImageUrl);
            BindingAdapterKt.setVinNumber(this.tvStatus, stringVehicleVinCode);
            BindingAdapterKt.setVehicleName(this.tvSubtitle, vehicleDisplayName);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.selnozo.settings.BR.vehicle == variableId) {
            // Only BR.vehicle is accepted, and a non-Vehicle value throws ClassCastException.
            // Other ids return false.
            setVehicle((Vehicle) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
