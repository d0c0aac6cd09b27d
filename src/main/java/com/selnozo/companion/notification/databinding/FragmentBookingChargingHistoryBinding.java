/*
 * Binds the booking charging history layout to one object whose root is a NestedScrollView holding
 * three text views and six ViewStubs. Both inflate methods inflate the layout, optionally add it
 * to a parent, and then pass the root to bind. bind looks up each required child by id in a fixed
 * order. It either builds the binding or throws, naming the first id it could not find. The fields
 * are final, so once a ViewStub is inflated its field still points at the stub and not at the
 * content that replaced it.
 */
package com.selnozo.companion.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.notification.R;

public final class FragmentBookingChargingHistoryBinding implements ViewBinding {
    /**
     * The same view handed to bind, cast to NestedScrollView; getRoot returns it so a caller can
     * place it in a fragment or window.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final AppCompatTextView tvMessage;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * The six stubs hold no content until a caller inflates them, and their ids differ from the
     * field names: viewStubFee, for example, comes from view_stub_history_fee.
     */
    @NonNull
    public final ViewStub viewStubAdditionalChargingFee;

    @NonNull
    public final ViewStub viewStubBookingChargingInfo;

    @NonNull
    public final ViewStub viewStubBookingDetail;

    @NonNull
    public final ViewStub viewStubFee;

    @NonNull
    public final ViewStub viewStubReportDetail;

    @NonNull
    public final ViewStub viewStubTransaction;

    private FragmentBookingChargingHistoryBinding(@NonNull NestedScrollView rootView,
            @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvTime,
            @NonNull AppCompatTextView tvTitle,
            @NonNull ViewStub viewStubAdditionalChargingFee,
            @NonNull ViewStub viewStubBookingChargingInfo,
            @NonNull ViewStub viewStubBookingDetail,
            @NonNull ViewStub viewStubFee,
            @NonNull ViewStub viewStubReportDetail,
            @NonNull ViewStub viewStubTransaction) {
        this.rootView = rootView;
        this.tvMessage = tvMessage;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.viewStubAdditionalChargingFee = viewStubAdditionalChargingFee;
        this.viewStubBookingChargingInfo = viewStubBookingChargingInfo;
        this.viewStubBookingDetail = viewStubBookingDetail;
        this.viewStubFee = viewStubFee;
        this.viewStubReportDetail = viewStubReportDetail;
        this.viewStubTransaction = viewStubTransaction;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBookingChargingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false inflates the root with no layout params taken
        // from any parent.
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static FragmentBookingChargingHistoryBinding inflateInto(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards makes root the layout's own
        // root rather than the parent, which the cast in bind needs. If attachToParent is true,
        // parent must not be null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_booking_charging_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookingChargingHistoryBinding bind(@NonNull View rootView) {
        int id;
        // id is written before every lookup, so a null result that breaks out of this block leaves
        // id holding the resource that failed, and the remaining lookups are skipped.
        missingId: {
            id = R.id.tv_message;
            // findChildViewById searches the children of rootView, so rootView itself never
            // matches one of these ids.
            AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_stub_history_additional_charging_fee;
            ViewStub viewStubAdditionalChargingFee = ViewBindings.findChildViewById(rootView, id);
            if (viewStubAdditionalChargingFee == null) {
                break missingId;
            }

            id = R.id.view_stub_history_booking_charging_info;
            ViewStub viewStubBookingChargingInfo = ViewBindings.findChildViewById(rootView, id);
            if (viewStubBookingChargingInfo == null) {
                break missingId;
            }

            id = R.id.view_stub_history_booking_detail;
            ViewStub viewStubBookingDetail = ViewBindings.findChildViewById(rootView, id);
            if (viewStubBookingDetail == null) {
                break missingId;
            }

            id = R.id.view_stub_history_fee;
            ViewStub viewStubFee = ViewBindings.findChildViewById(rootView, id);
            if (viewStubFee == null) {
                break missingId;
            }

            id = R.id.view_stub_history_report_detail;
            ViewStub viewStubReportDetail = ViewBindings.findChildViewById(rootView, id);
            if (viewStubReportDetail == null) {
                break missingId;
            }

            id = R.id.view_stub_history_transaction;
            ViewStub viewStubTransaction = ViewBindings.findChildViewById(rootView, id);
            if (viewStubTransaction == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is handed a root that is not a
            // NestedScrollView, even when every id was found.
            return new FragmentBookingChargingHistoryBinding((NestedScrollView) rootView, tvMessage,
                    tvTime, tvTitle, viewStubAdditionalChargingFee, viewStubBookingChargingInfo,
                    viewStubBookingDetail, viewStubFee, viewStubReportDetail, viewStubTransaction);
        }
        // getResourceName turns the int id into a full name of the form package:id/entry, so a
        // layout lacking tv_time fails with "Missing required view with ID: " followed by that
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
