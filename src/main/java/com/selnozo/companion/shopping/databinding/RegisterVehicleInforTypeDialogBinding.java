/*
 * Binds a dialog layout with a RelativeLayout root that contains three RelativeLayout containers,
 * three radio buttons, three text views and two plain View dividers. inflate loads the layout and
 * passes the root to bind. bind resolves all eleven children by ID in a fixed order before
 * constructing the binding. The first child not found aborts binding with a NullPointerException
 * naming its resource, so no partial binding exists. The class only exposes the views; it sets no
 * listeners and no checked state.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.shopping.R;

public final class RegisterVehicleInforTypeDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final RelativeLayout layoutIdCard;

    @NonNull
    public final RelativeLayout layoutLicense;

    @NonNull
    public final RelativeLayout layoutPassport;

    @NonNull
    public final AppCompatRadioButton rdIdCard;

    @NonNull
    public final AppCompatRadioButton rdLicense;

    @NonNull
    public final AppCompatRadioButton rdPassport;

    @NonNull
    public final AppCompatTextView tvReferralRegisterVehicleIdcard;

    @NonNull
    public final AppCompatTextView tvReferralRegisterVehicleLicense;

    @NonNull
    public final AppCompatTextView tvReferralRegisterVehiclePassport;

    /**
     * Called only by bind after every lookup succeeds, so none of the twelve arguments is null.
     */
    private RegisterVehicleInforTypeDialogBinding(@NonNull RelativeLayout rootView, @NonNull View divider1,
            @NonNull View divider2, @NonNull RelativeLayout layoutIdCard, @NonNull RelativeLayout layoutLicense,
            @NonNull RelativeLayout layoutPassport, @NonNull AppCompatRadioButton rdIdCard,
            @NonNull AppCompatRadioButton rdLicense, @NonNull AppCompatRadioButton rdPassport,
            @NonNull AppCompatTextView tvReferralRegisterVehicleIdcard,
            @NonNull AppCompatTextView tvReferralRegisterVehicleLicense,
            @NonNull AppCompatTextView tvReferralRegisterVehiclePassport) {
        this.rootView = rootView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.layoutIdCard = layoutIdCard;
        this.layoutLicense = layoutLicense;
        this.layoutPassport = layoutPassport;
        this.rdIdCard = rdIdCard;
        this.rdLicense = rdLicense;
        this.rdPassport = rdPassport;
        this.tvReferralRegisterVehicleIdcard = tvReferralRegisterVehicleIdcard;
        this.tvReferralRegisterVehicleLicense = tvReferralRegisterVehicleLicense;
        this.tvReferralRegisterVehiclePassport = tvReferralRegisterVehiclePassport;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RegisterVehicleInforTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without container layout params and left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegisterVehicleInforTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Setting attach to false keeps the return value as the layout root, so bind receives the
        // root. Attaching happens next, and only when requested.
        View root = inflater.inflate(R.layout.register_vehicle_infor_type_dialog, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegisterVehicleInforTypeDialogBinding bind(@NonNull View rootView) {
        // id tracks the ID currently being resolved, for use in the error message.
        int id;
        missingId: {
            // The dividers are bound as plain View, so a view of any type with this ID passes the
            // lookup.
            id = R.id.divider_1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.divider_2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.layout_id_card;
            // The containers are looked up before the radio buttons. If layout_license is missing,
            // layout_passport and every later ID are never searched.
            RelativeLayout layoutIdCard = ViewBindings.findChildViewById(rootView, id);
            if (layoutIdCard == null) {
                break missingId;
            }

            id = R.id.layout_license;
            RelativeLayout layoutLicense = ViewBindings.findChildViewById(rootView, id);
            if (layoutLicense == null) {
                break missingId;
            }

            id = R.id.layout_passport;
            RelativeLayout layoutPassport = ViewBindings.findChildViewById(rootView, id);
            if (layoutPassport == null) {
                break missingId;
            }

            id = R.id.rd_id_card;
            // The lookup casts to AppCompatRadioButton, so a view of another type with this ID
            // throws ClassCastException on assignment.
            AppCompatRadioButton rdIdCard = ViewBindings.findChildViewById(rootView, id);
            if (rdIdCard == null) {
                break missingId;
            }

            id = R.id.rd_license;
            AppCompatRadioButton rdLicense = ViewBindings.findChildViewById(rootView, id);
            if (rdLicense == null) {
                break missingId;
            }

            id = R.id.rd_passport;
            AppCompatRadioButton rdPassport = ViewBindings.findChildViewById(rootView, id);
            if (rdPassport == null) {
                break missingId;
            }

            id = R.id.tv_referral_register_vehicle_idcard;
            AppCompatTextView tvReferralRegisterVehicleIdcard = ViewBindings.findChildViewById(rootView, id);
            if (tvReferralRegisterVehicleIdcard == null) {
                break missingId;
            }

            id = R.id.tv_referral_register_vehicle_license;
            AppCompatTextView tvReferralRegisterVehicleLicense = ViewBindings.findChildViewById(rootView, id);
            if (tvReferralRegisterVehicleLicense == null) {
                break missingId;
            }

            id = R.id.tv_referral_register_vehicle_passport;
            AppCompatTextView tvReferralRegisterVehiclePassport = ViewBindings.findChildViewById(rootView, id);
            if (tvReferralRegisterVehiclePassport == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order. The three radio buttons
            // share a type, as do the three containers and the three text views, so swapping two
            // would compile but bind the wrong view.
            return new RegisterVehicleInforTypeDialogBinding((RelativeLayout) rootView, divider1, divider2,
                    layoutIdCard, layoutLicense, layoutPassport, rdIdCard, rdLicense, rdPassport,
                    tvReferralRegisterVehicleIdcard, tvReferralRegisterVehicleLicense,
                    tvReferralRegisterVehiclePassport);
        }
        // Builds the message from the full resource name of the first ID not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
