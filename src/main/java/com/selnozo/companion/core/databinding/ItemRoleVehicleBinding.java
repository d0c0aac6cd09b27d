/*
 * Declares the data-binding base for a layout whose single exposed view is a
 * CustomItemRoleVehicle, kept in vehicleView; the concrete subclass supplies that view when it is
 * built.
 */
package com.selnozo.companion.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.core.base.ui.widget.CustomItemRoleVehicle;

@SuppressWarnings("all")
public abstract class ItemRoleVehicleBinding extends ViewDataBinding {
    @NonNull
    public final CustomItemRoleVehicle vehicleView;

    protected ItemRoleVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomItemRoleVehicle vehicleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vehicleView = vehicleView;
    }
}
