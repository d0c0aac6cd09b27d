/*
 * Wraps a LinearLayout root behind the ViewBinding interface; getRoot hands back the private
 * rootView field, and no child views are bound.
 */
package com.selnozo.companion.global.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemChargingStationFilterSaveFilterBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
