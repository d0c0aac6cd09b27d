/*
 * Binds the referral-program dialog layout: a LinearLayout root holding three image views and six
 * text views. The static inflate overloads load the layout and delegate to bind. bind finds each
 * view by ID in order and builds the binding only after all nine are present. A missing view ends
 * the search at once and raises a NullPointerException naming it, so callers get either a full
 * binding or an exception.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.shopping.R;

public final class ReferralProgramDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgReferralItemCode;

    @NonNull
    public final ImageView imgReferralRewardCode;

    @NonNull
    public final ImageView imgShareReferralCode;

    @NonNull
    public final AppCompatTextView tvReferralRewardDes;

    @NonNull
    public final AppCompatTextView tvReferralRewardTitle;

    @NonNull
    public final AppCompatTextView tvReferralTestDriveDes;

    @NonNull
    public final AppCompatTextView tvReferralTestDriveTitle;

    @NonNull
    public final AppCompatTextView tvShareReferralCodeDes;

    @NonNull
    public final AppCompatTextView tvShareReferralCodeTitle;

    /**
     * All nine children are non-null, because bind is the only caller and it checks each one
     * first.
     */
    private ReferralProgramDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgReferralItemCode,
            @NonNull ImageView imgReferralRewardCode, @NonNull ImageView imgShareReferralCode,
            @NonNull AppCompatTextView tvReferralRewardDes, @NonNull AppCompatTextView tvReferralRewardTitle,
            @NonNull AppCompatTextView tvReferralTestDriveDes, @NonNull AppCompatTextView tvReferralTestDriveTitle,
            @NonNull AppCompatTextView tvShareReferralCodeDes, @NonNull AppCompatTextView tvShareReferralCodeTitle) {
        this.rootView = rootView;
        this.imgReferralItemCode = imgReferralItemCode;
        this.imgReferralRewardCode = imgReferralRewardCode;
        this.imgShareReferralCode = imgShareReferralCode;
        this.tvReferralRewardDes = tvReferralRewardDes;
        this.tvReferralRewardTitle = tvReferralRewardTitle;
        this.tvReferralTestDriveDes = tvReferralTestDriveDes;
        this.tvReferralTestDriveTitle = tvReferralTestDriveTitle;
        this.tvShareReferralCodeDes = tvShareReferralCodeDes;
        this.tvShareReferralCodeTitle = tvShareReferralCodeTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReferralProgramDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: no parent, and the root is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReferralProgramDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attach set to false, so the inflater returns the layout's root rather than
        // the parent. The root is then attached below only on request.
        View root = inflater.inflate(R.layout.referral_program_dialog, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReferralProgramDialogBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a break jumps past the return to the error path and keeps id at the last
        // ID tried.
        missingId: {
            id = R.id.img_referral_item_code;
            // The image views are looked up first, so a missing img_referral_item_code stops
            // binding before any text view is searched.
            ImageView imgReferralItemCode = ViewBindings.findChildViewById(rootView, id);
            if (imgReferralItemCode == null) {
                break missingId;
            }

            id = R.id.img_referral_reward_code;
            ImageView imgReferralRewardCode = ViewBindings.findChildViewById(rootView, id);
            if (imgReferralRewardCode == null) {
                break missingId;
            }

            id = R.id.img_share_referral_code;
            ImageView imgShareReferralCode = ViewBindings.findChildViewById(rootView, id);
            if (imgShareReferralCode == null) {
                break missingId;
            }

            id = R.id.tv_referral_reward_des;
            AppCompatTextView tvReferralRewardDes = ViewBindings.findChildViewById(rootView, id);
            if (tvReferralRewardDes == null) {
                break missingId;
            }

            id = R.id.tv_referral_reward_title;
            AppCompatTextView tvReferralRewardTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvReferralRewardTitle == null) {
                break missingId;
            }

            id = R.id.tv_referral_test_drive_des;
            AppCompatTextView tvReferralTestDriveDes = ViewBindings.findChildViewById(rootView, id);
            if (tvReferralTestDriveDes == null) {
                break missingId;
            }

            id = R.id.tv_referral_test_drive_title;
            AppCompatTextView tvReferralTestDriveTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvReferralTestDriveTitle == null) {
                break missingId;
            }

            id = R.id.tv_share_referral_code_des;
            AppCompatTextView tvShareReferralCodeDes = ViewBindings.findChildViewById(rootView, id);
            if (tvShareReferralCodeDes == null) {
                break missingId;
            }

            id = R.id.tv_share_referral_code_title;
            AppCompatTextView tvShareReferralCodeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvShareReferralCodeTitle == null) {
                break missingId;
            }

            // The root cast assumes a LinearLayout root. The argument order must match the
            // constructor's parameters: six arguments share the AppCompatTextView type, so a swap
            // would compile but bind the wrong view.
            return new ReferralProgramDialogBinding((LinearLayout) rootView, imgReferralItemCode,
                    imgReferralRewardCode, imgShareReferralCode, tvReferralRewardDes, tvReferralRewardTitle,
                    tvReferralTestDriveDes, tvReferralTestDriveTitle, tvShareReferralCodeDes, tvShareReferralCodeTitle);
        }
        // Converts the numeric ID in id into its full resource name. For example, a missing
        // tv_share_referral_code_title gives a message ending in that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
