/*
 * Binds a referral-history row made of a RelativeLayout root, a RelativeLayout date container and
 * four text views. Only the three-argument inflate exists, so callers must always supply a parent
 * argument and an attach flag. bind resolves the five children by ID in declaration order and
 * returns a binding only when every one is found. Otherwise it throws, naming the first missing
 * ID.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.shopping.R;

public final class ReferralHistoryItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout llHistoryDate;

    @NonNull
    public final AppCompatTextView tvReferralHistoryDate;

    @NonNull
    public final AppCompatTextView tvReferralHistoryDes;

    @NonNull
    public final AppCompatTextView tvReferralHistoryName;

    @NonNull
    public final AppCompatTextView tvReferralPointHistory;

    /**
     * Reached only from bind, after all five lookups have succeeded.
     */
    private ReferralHistoryItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llHistoryDate,
            @NonNull AppCompatTextView tvReferralHistoryDate, @NonNull AppCompatTextView tvReferralHistoryDes,
            @NonNull AppCompatTextView tvReferralHistoryName, @NonNull AppCompatTextView tvReferralPointHistory) {
        this.rootView = rootView;
        this.llHistoryDate = llHistoryDate;
        this.tvReferralHistoryDate = tvReferralHistoryDate;
        this.tvReferralHistoryDes = tvReferralHistoryDes;
        this.tvReferralHistoryName = tvReferralHistoryName;
        this.tvReferralPointHistory = tvReferralPointHistory;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReferralHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater use the parent's layout params
        // while the attaching is done here, only on request. A null parent combined with
        // attachToParent set to true throws at addView.
        View root = inflater.inflate(R.layout.referral_history_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReferralHistoryItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out here with id still set to that view's ID. For example, a
        // missing tv_referral_history_des leaves id equal to R.id.tv_referral_history_des, and the
        // later checks never run.
        missingId: {
            id = R.id.ll_history_date;
            // The generic lookup returns the view cast to the local variable's type, so a view of
            // the wrong type with this ID throws ClassCastException.
            RelativeLayout llHistoryDate = ViewBindings.findChildViewById(rootView, id);
            if (llHistoryDate == null) {
                break missingId;
            }

            id = R.id.tv_referral_history_date;
            AppCompatTextView tvReferralHistoryDate = ViewBindings.findChildViewById(rootView, id);
            if (tvReferralHistoryDate == null) {
                break missingId;
            }

            id = R.id.tv_referral_history_des;
            AppCompatTextView tvReferralHistoryDes = ViewBindings.findChildViewById(rootView, id);
            if (tvReferralHistoryDes == null) {
                break missingId;
            }

            id = R.id.tv_referral_history_name;
            AppCompatTextView tvReferralHistoryName = ViewBindings.findChildViewById(rootView, id);
            if (tvReferralHistoryName == null) {
                break missingId;
            }

            id = R.id.tv_referral_point_history;
            AppCompatTextView tvReferralPointHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvReferralPointHistory == null) {
                break missingId;
            }

            // The root cast requires a RelativeLayout root.
            return new ReferralHistoryItemBinding((RelativeLayout) rootView, llHistoryDate, tvReferralHistoryDate,
                    tvReferralHistoryDes, tvReferralHistoryName, tvReferralPointHistory);
        }
        // Builds the exception message from the full resource name of the ID that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
