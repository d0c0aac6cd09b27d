/*
 * Binds the plug-type filter item layout. inflate builds the tree from
 * item_charging_station_filter_plug_type and forwards the root to bind. bind resolves, in a fixed
 * order, the plug container, the two radio buttons with their group, the header and four plug
 * views. Only when all nine lookups succeed does it call the private constructor, so every public
 * field of a returned binding is set. The first failure raises a NullPointerException naming that
 * id.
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

public final class ItemChargingStationFilterPlugTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout plugContainer;

    @NonNull
    public final RadioButton radioAllPlugType;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton radioSomePlugType;

    @NonNull
    public final HeaderView titleStations;

    /**
     * type1, type1Combo, type2 and type2Combo are four PlugTypeView fields filled by position.
     * Only keeping the constructor's parameter order in step with bind's call keeps each field on
     * its own view.
     */
    @NonNull
    public final PlugTypeView type1;

    @NonNull
    public final PlugTypeView type1Combo;

    @NonNull
    public final PlugTypeView type2;

    @NonNull
    public final PlugTypeView type2Combo;

    @NonNull
    public static ItemChargingStationFilterPlugTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate with false returns the layout's root itself, which bind casts; passing true here
        // would return parent instead.
        View root = inflater.inflate(R.layout.item_charging_station_filter_plug_type, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemChargingStationFilterPlugTypeBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name
        int id = R.id.plug_container;
        // Each step reassigns id before its lookup, so after the ninth check id points at
        // type2_combo if that was the one missing.
        LinearLayout plugContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (plugContainer != null) {
            id = R.id.radio_all_plug_type;
            RadioButton radioAllPlugType = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioAllPlugType != null) {
                id = R.id.radio_group;
                RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
                if (radioGroup != null) {
                    id = R.id.radio_some_plug_type;
                    RadioButton radioSomePlugType = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                    if (radioSomePlugType != null) {
                        id = R.id.tv_title_stations;
                        HeaderView titleStations = (HeaderView) ViewBindings.findChildViewById(rootView, id);
                        if (titleStations != null) {
                            id = R.id.type1;
                            PlugTypeView type1 = (PlugTypeView) ViewBindings.findChildViewById(rootView, id);
                            if (type1 != null) {
                                id = R.id.type1_combo;
                                PlugTypeView type1Combo = (PlugTypeView) ViewBindings.findChildViewById(rootView, id);
                                if (type1Combo != null) {
                                    id = R.id.type2;
                                    PlugTypeView type2 = (PlugTypeView) ViewBindings.findChildViewById(rootView, id);
                                    if (type2 != null) {
                                        id = R.id.type2_combo;
                                        PlugTypeView type2Combo = (PlugTypeView) ViewBindings.findChildViewById(rootView, id);
                                        if (type2Combo != null) {
                                            // The root itself is cast, not looked up: a layout
                                            // whose top view is not a LinearLayout fails here with
                                            // ClassCastException.
                                            return new ItemChargingStationFilterPlugTypeBinding((LinearLayout) rootView,
                                                    plugContainer, radioAllPlugType, radioGroup, radioSomePlugType,
                                                    titleStations, type1, type1Combo, type2, type2Combo);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if radio_group is absent, the chain stops at the third lookup and the message
        // names radio_group even if later views are also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ItemChargingStationFilterPlugTypeBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout plugContainer,
            @NonNull RadioButton radioAllPlugType,
            @NonNull RadioGroup radioGroup,
            @NonNull RadioButton radioSomePlugType,
            @NonNull HeaderView titleStations,
            @NonNull PlugTypeView type1,
            @NonNull PlugTypeView type1Combo,
            @NonNull PlugTypeView type2,
            @NonNull PlugTypeView type2Combo) {
        this.rootView = rootView;
        this.plugContainer = plugContainer;
        this.radioAllPlugType = radioAllPlugType;
        this.radioGroup = radioGroup;
        this.radioSomePlugType = radioSomePlugType;
        this.titleStations = titleStations;
        this.type1 = type1;
        this.type1Combo = type1Combo;
        this.type2 = type2;
        this.type2Combo = type2Combo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
