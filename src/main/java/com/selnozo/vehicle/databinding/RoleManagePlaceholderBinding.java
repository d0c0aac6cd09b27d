/*
 * Exposes a LinearLayout root through getRoot and holds no references to child views.
 */
package com.selnozo.vehicle.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RoleManagePlaceholderBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
