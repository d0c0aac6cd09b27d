/*
 * Binds the status filter item to a view that has already been inflated. No inflate method is
 * offered, so callers inflate the layout themselves. bind finds the status item and the header
 * under the root and returns a binding only when both exist. A missing child is reported by its
 * resource name in a NullPointerException.
 */
package com.selnozo.companion.global.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.CustomItemView;
import com.selnozo.companion.core.utils.HeaderView;
import com.selnozo.companion.global.R;

public final class ItemChargingStationFilterStatusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomItemView itemStatus;

    @NonNull
    public final HeaderView titleStations;

    @NonNull
    public static ItemChargingStationFilterStatusBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name
        int id = R.id.item_status;
        // item_status is checked first, so if both views are absent the error names item_status.
        CustomItemView itemStatus = (CustomItemView) ViewBindings.findChildViewById(rootView, id);
        if (itemStatus != null) {
            id = R.id.tv_title_stations;
            HeaderView titleStations = (HeaderView) ViewBindings.findChildViewById(rootView, id);
            if (titleStations != null) {
                // Casting the root requires the layout's top view to be a LinearLayout.
                return new ItemChargingStationFilterStatusBinding((LinearLayout) rootView, itemStatus, titleStations);
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Only bind constructs instances, after both lookups have succeeded.
     */
    private ItemChargingStationFilterStatusBinding(@NonNull LinearLayout rootView,
            @NonNull CustomItemView itemStatus,
            @NonNull HeaderView titleStations) {
        this.rootView = rootView;
        this.itemStatus = itemStatus;
        this.titleStations = titleStations;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
