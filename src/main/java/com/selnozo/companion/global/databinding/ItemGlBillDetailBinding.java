/*
 * Binds the bill detail item to an already-inflated LinearLayout root; no inflate method is
 * offered, so callers inflate the layout first. bind walks eighteen child lookups in a fixed
 * order: the discount container, then fourteen LineView rows, then the card number, transaction
 * time and vehicle info views. It calls the private constructor only after every lookup succeeds,
 * so a returned binding has every field set. The first null stops the walk and is thrown as a
 * NullPointerException naming that id.
 */
package com.selnozo.companion.global.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.adapter.lineTextView.LineView;
import com.selnozo.companion.global.R;

public final class ItemGlBillDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by ln_discount, an id different from the lv_discount row held in discount; the two
     * fields refer to separate views.
     */
    @NonNull
    public final LinearLayout discountLayout;

    /**
     * The fourteen fields from here through vin share the LineView type, so the constructor
     * accepts them in any order at compile time. Each lands on the right view only because bind
     * passes them in the declared parameter order.
     */
    @NonNull
    public final LineView chargingDuration;

    @NonNull
    public final LineView chargingStartTime;

    @NonNull
    public final LineView cpo;

    @NonNull
    public final LineView discount;

    @NonNull
    public final LineView energyConsumption;

    /**
     * Filled from lv_evseid.
     */
    @NonNull
    public final LineView evseId;

    @NonNull
    public final LineView mediaAccess;

    /**
     * Filled from lv_name.
     */
    @NonNull
    public final LineView stationName;

    @NonNull
    public final LineView stationAddress;

    @NonNull
    public final LineView subtotal;

    @NonNull
    public final LineView tax;

    @NonNull
    public final LineView totalPaid;

    @NonNull
    public final LineView transactionId;

    @NonNull
    public final LineView vin;

    /**
     * Filled from tv_card_number. This and transactionTime are both AppCompatTextView, so they too
     * rely on positional order.
     */
    @NonNull
    public final AppCompatTextView cardNumberText;

    @NonNull
    public final AppCompatTextView transactionTime;

    /**
     * Filled from vehicle_info, the last lookup, so it is reported missing only when all seventeen
     * earlier views exist.
     */
    @NonNull
    public final LinearLayout vehicleInfo;

    /**
     * Only bind calls this, after all eighteen lookups have succeeded, passing the root cast to
     * LinearLayout first.
     */
    private ItemGlBillDetailBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout discountLayout,
            @NonNull LineView chargingDuration,
            @NonNull LineView chargingStartTime,
            @NonNull LineView cpo,
            @NonNull LineView discount,
            @NonNull LineView energyConsumption,
            @NonNull LineView evseId,
            @NonNull LineView mediaAccess,
            @NonNull LineView stationName,
            @NonNull LineView stationAddress,
            @NonNull LineView subtotal,
            @NonNull LineView tax,
            @NonNull LineView totalPaid,
            @NonNull LineView transactionId,
            @NonNull LineView vin,
            @NonNull AppCompatTextView cardNumberText,
            @NonNull AppCompatTextView transactionTime,
            @NonNull LinearLayout vehicleInfo) {
        this.rootView = rootView;
        this.discountLayout = discountLayout;
        this.chargingDuration = chargingDuration;
        this.chargingStartTime = chargingStartTime;
        this.cpo = cpo;
        this.discount = discount;
        this.energyConsumption = energyConsumption;
        this.evseId = evseId;
        this.mediaAccess = mediaAccess;
        this.stationName = stationName;
        this.stationAddress = stationAddress;
        this.subtotal = subtotal;
        this.tax = tax;
        this.totalPaid = totalPaid;
        this.transactionId = transactionId;
        this.vin = vin;
        this.cardNumberText = cardNumberText;
        this.transactionTime = transactionTime;
        this.vehicleInfo = vehicleInfo;
    }

    @NonNull
    public static ItemGlBillDetailBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name
        int id = R.id.ln_discount;
        // Each lookup searches below rootView, and the nesting means a later lookup runs only once
        // every earlier one is non-null.
        LinearLayout discountLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (discountLayout != null) {
            id = R.id.lv_charging_duration;
            LineView chargingDuration = (LineView) ViewBindings.findChildViewById(rootView, id);
            if (chargingDuration != null) {
                id = R.id.lv_charging_start_time;
                LineView chargingStartTime = (LineView) ViewBindings.findChildViewById(rootView, id);
                if (chargingStartTime != null) {
                    id = R.id.lv_cpo;
                    LineView cpo = (LineView) ViewBindings.findChildViewById(rootView, id);
                    if (cpo != null) {
                        id = R.id.lv_discount;
                        LineView discount = (LineView) ViewBindings.findChildViewById(rootView, id);
                        if (discount != null) {
                            id = R.id.lv_energy_consumption;
                            LineView energyConsumption = (LineView) ViewBindings.findChildViewById(rootView, id);
                            if (energyConsumption != null) {
                                id = R.id.lv_evseid;
                                LineView evseId = (LineView) ViewBindings.findChildViewById(rootView, id);
                                if (evseId != null) {
                                    id = R.id.lv_media_access;
                                    LineView mediaAccess = (LineView) ViewBindings.findChildViewById(rootView, id);
                                    if (mediaAccess != null) {
                                        id = R.id.lv_name;
                                        LineView stationName = (LineView) ViewBindings.findChildViewById(rootView, id);
                                        if (stationName != null) {
                                            id = R.id.lv_station_address;
                                            LineView stationAddress = (LineView) ViewBindings.findChildViewById(rootView, id);
                                            if (stationAddress != null) {
                                                id = R.id.lv_subtotal;
                                                LineView subtotal = (LineView) ViewBindings.findChildViewById(rootView, id);
                                                if (subtotal != null) {
                                                    id = R.id.lv_tax;
                                                    // Example: if lv_tax is missing, eleven lookups have
                                                    // already succeeded and id now holds lv_tax. The
                                                    // chain falls through to the throw without checking
                                                    // lv_total_paid or anything after it.
                                                    LineView tax = (LineView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tax != null) {
                                                        id = R.id.lv_total_paid;
                                                        LineView totalPaid = (LineView) ViewBindings.findChildViewById(rootView, id);
                                                        if (totalPaid != null) {
                                                            id = R.id.lv_transaction_id;
                                                            LineView transactionId = (LineView) ViewBindings.findChildViewById(rootView,
                                                                    id);
                                                            if (transactionId != null) {
                                                                id = R.id.lv_vin;
                                                                LineView vin = (LineView) ViewBindings.findChildViewById(rootView,
                                                                        id);
                                                                if (vin != null) {
                                                                    id = R.id.tv_card_number;
                                                                    AppCompatTextView cardNumberText = (AppCompatTextView) ViewBindings.findChildViewById(rootView,
                                                                            id);
                                                                    if (cardNumberText != null) {
                                                                        id = R.id.tv_transaction_time;
                                                                        AppCompatTextView transactionTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView,
                                                                                id);
                                                                        if (transactionTime != null) {
                                                                            id = R.id.vehicle_info;
                                                                            LinearLayout vehicleInfo = (LinearLayout) ViewBindings.findChildViewById(rootView,
                                                                                    id);
                                                                            if (vehicleInfo != null) {
                                                                                // Casting the root requires the layout's top view to
                                                                                // be a LinearLayout; a different root type fails
                                                                                // here with ClassCastException rather than the
                                                                                // missing-view message.
                                                                                return new ItemGlBillDetailBinding((LinearLayout) rootView,
                                                                                        discountLayout, chargingDuration, chargingStartTime, cpo, discount,
                                                                                        energyConsumption, evseId, mediaAccess, stationName, stationAddress,
                                                                                        subtotal, tax, totalPaid, transactionId, vin,
                                                                                        cardNumberText, transactionTime, vehicleInfo);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the stored id into a package:type/name string; it throws
        // Resources.NotFoundException if the id belongs to no resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // This is the same object bind received, only cast.
        return rootView;
    }
}
