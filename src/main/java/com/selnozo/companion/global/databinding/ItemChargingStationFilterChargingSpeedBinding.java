/*
 * Binds the charging-speed filter item. inflate creates the view tree from its layout, and bind
 * resolves the range slider, the header and the value container under the root, in that order. A
 * binding is returned only when all three exist; a missing view stops the chain and is reported by
 * its resource name.
 */
package com.selnozo.companion.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.RangeSlider;
import com.selnozo.companion.core.utils.HeaderView;
import com.selnozo.companion.global.R;

public final class ItemChargingStationFilterChargingSpeedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RangeSlider rangeSlider;

    @NonNull
    public final HeaderView titleStations;

    @NonNull
    public final LinearLayout chargingSpeedValue;

    @NonNull
    public static ItemChargingStationFilterChargingSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is this layout's root, not parent; attaching
        // happens separately, only when requested, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_charging_station_filter_charging_speed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemChargingStationFilterChargingSpeedBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name
        int id = R.id.range_slider;
        // The lookup order range_slider, tv_title_stations, view_charging_speed_value decides
        // which id the error names when several are missing: the first absent one in that order.
        RangeSlider rangeSlider = (RangeSlider) ViewBindings.findChildViewById(rootView, id);
        if (rangeSlider != null) {
            id = R.id.tv_title_stations;
            HeaderView titleStations = (HeaderView) ViewBindings.findChildViewById(rootView, id);
            if (titleStations != null) {
                id = R.id.view_charging_speed_value;
                LinearLayout chargingSpeedValue = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (chargingSpeedValue != null) {
                    // Casting the root requires the layout's top view to be a LinearLayout.
                    return new ItemChargingStationFilterChargingSpeedBinding((LinearLayout) rootView, rangeSlider,
                            titleStations, chargingSpeedValue);
                }
            }
        }

        // getResourceName turns the saved int id into its package:type/name string for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private so instances come only from bind, which passes non-null views only.
     */
    private ItemChargingStationFilterChargingSpeedBinding(@NonNull LinearLayout rootView,
            @NonNull RangeSlider rangeSlider,
            @NonNull HeaderView titleStations,
            @NonNull LinearLayout chargingSpeedValue) {
        this.rootView = rootView;
        this.rangeSlider = rangeSlider;
        this.titleStations = titleStations;
        this.chargingSpeedValue = chargingSpeedValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
