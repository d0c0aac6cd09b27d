/*
 * Binds the access-medium filter item layout. inflate builds the view tree from
 * item_charging_station_filter_access_medium and passes its root to bind. bind looks up eight
 * child views by id and hands them, with the root, to the private constructor. Each child is
 * exposed as a final field and the root through getRoot. Lookups run in a fixed order and stop at
 * the first missing id, which becomes a NullPointerException naming that resource, so a returned
 * binding has every field filled.
 */
package com.selnozo.companion.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.utils.HeaderView;
import com.selnozo.companion.global.R;
import com.selnozo.companion.global.widget.PlugTypeView;

public final class ItemChargingStationFilterAccessMediumBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * plugApp, plugCharge and plugRfidCard share the PlugTypeView type, so nothing in the types
     * stops them being swapped; bind and the constructor pair them purely by argument position.
     */
    @NonNull
    public final PlugTypeView plugApp;

    @NonNull
    public final PlugTypeView plugCharge;

    @NonNull
    public final LinearLayout plugContainer;

    @NonNull
    public final PlugTypeView plugRfidCard;

    @NonNull
    public final RadioButton radioAllAccessMedium;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton radioSomeAccessMedium;

    @NonNull
    public final HeaderView titleStations;

    @NonNull
    public static ItemChargingStationFilterAccessMediumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the layout's own root rather
        // than parent, which is what bind needs to cast and search; attachment is done by hand
        // below.
        View root = inflater.inflate(R.layout.item_charging_station_filter_access_medium, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or addView throws.
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemChargingStationFilterAccessMediumBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name
        int id = R.id.plug_app;
        // findChildViewById searches below rootView, and each nested check lets the next lookup
        // run only once the previous view was found.
        PlugTypeView plugApp = (PlugTypeView) ViewBindings.findChildViewById(rootView, id);
        if (plugApp != null) {
            id = R.id.plug_charge;
            PlugTypeView plugCharge = (PlugTypeView) ViewBindings.findChildViewById(rootView, id);
            if (plugCharge != null) {
                id = R.id.plug_container;
                LinearLayout plugContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (plugContainer != null) {
                    id = R.id.plug_rfid_card;
                    PlugTypeView plugRfidCard = (PlugTypeView) ViewBindings.findChildViewById(rootView, id);
                    if (plugRfidCard != null) {
                        id = R.id.radio_all_access_medium;
                        RadioButton radioAllAccessMedium = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                        if (radioAllAccessMedium != null) {
                            id = R.id.radio_group;
                            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
                            if (radioGroup != null) {
                                id = R.id.radio_some_access_medium;
                                RadioButton radioSomeAccessMedium = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                                if (radioSomeAccessMedium != null) {
                                    id = R.id.tv_title_stations;
                                    HeaderView titleStations = (HeaderView) ViewBindings.findChildViewById(rootView, id);
                                    if (titleStations != null) {
                                        // The root is cast rather than looked up, so the layout's
                                        // top view must be a LinearLayout; any other type fails
                                        // here with ClassCastException instead of the missing-view
                                        // message.
                                        return new ItemChargingStationFilterAccessMediumBinding((LinearLayout) rootView,
                                                plugApp, plugCharge, plugContainer, plugRfidCard, radioAllAccessMedium,
                                                radioGroup, radioSomeAccessMedium, titleStations);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached as soon as any lookup returns null, with id still holding that lookup's id. For
        // example, if radio_group is absent, the message names radio_group even when later views
        // are also absent. getResourceName gives the full package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Arguments must arrive in the order bind passes them; the three PlugTypeView and two
     * RadioButton parameters could be swapped without a compile error.
     */
    private ItemChargingStationFilterAccessMediumBinding(@NonNull LinearLayout rootView,
            @NonNull PlugTypeView plugApp,
            @NonNull PlugTypeView plugCharge,
            @NonNull LinearLayout plugContainer,
            @NonNull PlugTypeView plugRfidCard,
            @NonNull RadioButton radioAllAccessMedium,
            @NonNull RadioGroup radioGroup,
            @NonNull RadioButton radioSomeAccessMedium,
            @NonNull HeaderView titleStations) {
        this.rootView = rootView;
        this.plugApp = plugApp;
        this.plugCharge = plugCharge;
        this.plugContainer = plugContainer;
        this.plugRfidCard = plugRfidCard;
        this.radioAllAccessMedium = radioAllAccessMedium;
        this.radioGroup = radioGroup;
        this.radioSomeAccessMedium = radioSomeAccessMedium;
        this.titleStations = titleStations;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
