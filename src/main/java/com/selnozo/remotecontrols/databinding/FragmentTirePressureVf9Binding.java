/*
 * Wraps the views of the layout fragment_tire_pressure_vf9 in one object, so callers reach each
 * child through a typed field instead of repeated findViewById calls. Callers use one of the
 * inflate methods or call bind directly on a view that is already inflated. bind looks up 39
 * required child IDs in a fixed order and passes them, with the root, to the private constructor.
 * It fails fast on the first ID that is not found. Once built, the object holds only final
 * references and has no mutable state.
 */
package com.selnozo.remotecontrols.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.remotecontrols.R;

/**
 * Instances exist only after every required view has been found, so each public field can be read
 * without a null check for the life of the binding.
 */
public final class FragmentTirePressureVf9Binding implements ViewBinding {
    /**
     * barrierLeft and barrierRight are resolved from the IDs barrier_left and barrier_right; the
     * field names follow a camelCase form that differs from the IDs.
     */
    @NonNull
    public final Barrier barrierLeft;

    @NonNull
    public final Barrier barrierRight;

    @NonNull
    public final ConstraintLayout clCar;

    /**
     * The four Group fields come from the IDs group_info_front_left, group_info_front_right,
     * group_info_rear_left and group_info_rear_right.
     */
    @NonNull
    public final Group groupInfoFrontLeft;

    @NonNull
    public final Group groupInfoFrontRight;

    @NonNull
    public final Group groupInfoRearLeft;

    @NonNull
    public final Group groupInfoRearRight;

    /**
     * Resolved from R.id.guideLineBottom, not guideline_bottom; the ID spelling differs from the
     * field name, so a rename in the layout must be matched in bind.
     */
    @NonNull
    public final Guideline guidelineBottom;

    /**
     * Resolved from R.id.guideLineTop; the same spelling note as guidelineBottom applies.
     */
    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final ImageView ivCar;

    @NonNull
    public final ImageView ivWheelFrontLeft;

    @NonNull
    public final ImageView ivWheelFrontRight;

    @NonNull
    public final ImageView ivWheelRearLeft;

    @NonNull
    public final ImageView ivWheelRearRight;

    @NonNull
    public final LinearLayout llBottomLeft;

    @NonNull
    public final LinearLayout llBottomRight;

    @NonNull
    public final LinearLayout llTopLeft;

    @NonNull
    public final LinearLayout llTopRight;

    @NonNull
    public final AppCompatTextView tvBottomLeft;

    @NonNull
    public final AppCompatTextView tvBottomLeftUnit;

    @NonNull
    public final AppCompatTextView tvBottomRight;

    @NonNull
    public final AppCompatTextView tvBottomRightUnit;

    @NonNull
    public final AppCompatTextView tvLastUpdated;

    @NonNull
    public final AppCompatTextView tvTempFrontLeft;

    @NonNull
    public final AppCompatTextView tvTempFrontRight;

    @NonNull
    public final AppCompatTextView tvTempRearLeft;

    @NonNull
    public final AppCompatTextView tvTempRearRight;

    @NonNull
    public final AppCompatTextView tvTopLeft;

    @NonNull
    public final AppCompatTextView tvTopLeftUnit;

    @NonNull
    public final AppCompatTextView tvTopRight;

    @NonNull
    public final AppCompatTextView tvTopRightUnit;

    /**
     * The eight tvWarning fields come from snake_case IDs such as tv_warning_failure_front_left,
     * while tvTopLeft and its neighbours use camelCase IDs; bind must use exactly the spelling
     * found in the layout.
     */
    @NonNull
    public final AppCompatTextView tvWarningFailureFrontLeft;

    @NonNull
    public final AppCompatTextView tvWarningFailureFrontRight;

    @NonNull
    public final AppCompatTextView tvWarningFailureRearLeft;

    @NonNull
    public final AppCompatTextView tvWarningFailureRearRight;

    @NonNull
    public final AppCompatTextView tvWarningFrontLeft;

    @NonNull
    public final AppCompatTextView tvWarningFrontRight;

    @NonNull
    public final AppCompatTextView tvWarningRearLeft;

    @NonNull
    public final AppCompatTextView tvWarningRearRight;

    /**
     * Kept private and exposed only through getRoot, which declares the narrower ConstraintLayout
     * return type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so bind is the only way to build an instance; the argument order must match the
     * single call in bind exactly, because many parameters share a type and a swap would still
     * compile.
     */
    private FragmentTirePressureVf9Binding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrierLeft, @NonNull Barrier barrierRight,
            @NonNull ConstraintLayout clCar, @NonNull Group groupInfoFrontLeft,
            @NonNull Group groupInfoFrontRight, @NonNull Group groupInfoRearLeft,
            @NonNull Group groupInfoRearRight, @NonNull Guideline guidelineBottom,
            @NonNull Guideline guidelineTop, @NonNull ImageView ivCar,
            @NonNull ImageView ivWheelFrontLeft, @NonNull ImageView ivWheelFrontRight,
            @NonNull ImageView ivWheelRearLeft, @NonNull ImageView ivWheelRearRight,
            @NonNull LinearLayout llBottomLeft, @NonNull LinearLayout llBottomRight,
            @NonNull LinearLayout llTopLeft, @NonNull LinearLayout llTopRight,
            @NonNull AppCompatTextView tvBottomLeft, @NonNull AppCompatTextView tvBottomLeftUnit,
            @NonNull AppCompatTextView tvBottomRight, @NonNull AppCompatTextView tvBottomRightUnit,
            @NonNull AppCompatTextView tvLastUpdated, @NonNull AppCompatTextView tvTempFrontLeft,
            @NonNull AppCompatTextView tvTempFrontRight, @NonNull AppCompatTextView tvTempRearLeft,
            @NonNull AppCompatTextView tvTempRearRight, @NonNull AppCompatTextView tvTopLeft,
            @NonNull AppCompatTextView tvTopLeftUnit, @NonNull AppCompatTextView tvTopRight,
            @NonNull AppCompatTextView tvTopRightUnit,
            @NonNull AppCompatTextView tvWarningFailureFrontLeft,
            @NonNull AppCompatTextView tvWarningFailureFrontRight,
            @NonNull AppCompatTextView tvWarningFailureRearLeft,
            @NonNull AppCompatTextView tvWarningFailureRearRight,
            @NonNull AppCompatTextView tvWarningFrontLeft,
            @NonNull AppCompatTextView tvWarningFrontRight,
            @NonNull AppCompatTextView tvWarningRearLeft,
            @NonNull AppCompatTextView tvWarningRearRight) {
        this.rootView = rootView;
        this.barrierLeft = barrierLeft;
        this.barrierRight = barrierRight;
        this.clCar = clCar;
        this.groupInfoFrontLeft = groupInfoFrontLeft;
        this.groupInfoFrontRight = groupInfoFrontRight;
        this.groupInfoRearLeft = groupInfoRearLeft;
        this.groupInfoRearRight = groupInfoRearRight;
        this.guidelineBottom = guidelineBottom;
        this.guidelineTop = guidelineTop;
        this.ivCar = ivCar;
        this.ivWheelFrontLeft = ivWheelFrontLeft;
        this.ivWheelFrontRight = ivWheelFrontRight;
        this.ivWheelRearLeft = ivWheelRearLeft;
        this.ivWheelRearRight = ivWheelRearRight;
        this.llBottomLeft = llBottomLeft;
        this.llBottomRight = llBottomRight;
        this.llTopLeft = llTopLeft;
        this.llTopRight = llTopRight;
        this.tvBottomLeft = tvBottomLeft;
        this.tvBottomLeftUnit = tvBottomLeftUnit;
        this.tvBottomRight = tvBottomRight;
        this.tvBottomRightUnit = tvBottomRightUnit;
        this.tvLastUpdated = tvLastUpdated;
        this.tvTempFrontLeft = tvTempFrontLeft;
        this.tvTempFrontRight = tvTempFrontRight;
        this.tvTempRearLeft = tvTempRearLeft;
        this.tvTempRearRight = tvTempRearRight;
        this.tvTopLeft = tvTopLeft;
        this.tvTopLeftUnit = tvTopLeftUnit;
        this.tvTopRight = tvTopRight;
        this.tvTopRightUnit = tvTopRightUnit;
        this.tvWarningFailureFrontLeft = tvWarningFailureFrontLeft;
        this.tvWarningFailureFrontRight = tvWarningFailureFrontRight;
        this.tvWarningFailureRearLeft = tvWarningFailureRearLeft;
        this.tvWarningFailureRearRight = tvWarningFailureRearRight;
        this.tvWarningFrontLeft = tvWarningFrontLeft;
        this.tvWarningFrontRight = tvWarningFrontRight;
        this.tvWarningRearLeft = tvWarningRearLeft;
        this.tvWarningRearRight = tvWarningRearRight;
    }

    /**
     * Returns the same ConstraintLayout that bind received as rootView, so adding it to a fragment
     * or container adds the whole layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attach, so the returned root has no parent and the
     * caller must add it somewhere before it is shown.
     */
    @NonNull
    public static FragmentTirePressureVf9Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTirePressureVf9Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false, because LayoutInflater returns the parent
        // instead of the layout root when it attaches. Attaching by hand afterwards keeps root
        // pointing at the layout's own top view, which is what bind needs.
        View root = inflater.inflate(R.layout.fragment_tire_pressure_vf9, parent, false);
        // A caller that passes attachToParent true must also pass a non-null parent, since
        // parent.addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so a missing view throws only after root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Example: if the layout lacked iv_car, the first nine lookups (barriers, clCar, groups,
     * guidelines) would succeed. The tenth would return null and leave id as R.id.iv_car, so the
     * message would end in a name of the form package:id/iv_car.
     */
    @NonNull
    public static FragmentTirePressureVf9Binding bind(@NonNull View rootView) {
        // Each lookup breaks out with the ID of the first missing view.
        int id;
        // A break from this labeled block skips the return and falls through to the throw below.
        // At that point id still holds the last ID assigned, which is the one that failed.
        missingId: {
            id = R.id.barrier_left;
            // Each cast assumes the layout declares that type. A view found with the wrong class
            // throws ClassCastException here rather than the missing-view exception.
            Barrier barrierLeft = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrierLeft == null) {
                break missingId;
            }

            id = R.id.barrier_right;
            Barrier barrierRight = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrierRight == null) {
                break missingId;
            }

            id = R.id.clCar;
            // This is a second ConstraintLayout nested inside the root, separate from rootView.
            ConstraintLayout clCar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clCar == null) {
                break missingId;
            }

            id = R.id.group_info_front_left;
            Group groupInfoFrontLeft = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupInfoFrontLeft == null) {
                break missingId;
            }

            id = R.id.group_info_front_right;
            Group groupInfoFrontRight = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupInfoFrontRight == null) {
                break missingId;
            }

            id = R.id.group_info_rear_left;
            Group groupInfoRearLeft = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupInfoRearLeft == null) {
                break missingId;
            }

            id = R.id.group_info_rear_right;
            Group groupInfoRearRight = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupInfoRearRight == null) {
                break missingId;
            }

            id = R.id.guideLineBottom;
            Guideline guidelineBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineBottom == null) {
                break missingId;
            }

            id = R.id.guideLineTop;
            Guideline guidelineTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineTop == null) {
                break missingId;
            }

            id = R.id.iv_car;
            ImageView ivCar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCar == null) {
                break missingId;
            }

            id = R.id.iv_wheel_front_left;
            ImageView ivWheelFrontLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivWheelFrontLeft == null) {
                break missingId;
            }

            id = R.id.iv_wheel_front_right;
            ImageView ivWheelFrontRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivWheelFrontRight == null) {
                break missingId;
            }

            id = R.id.iv_wheel_rear_left;
            ImageView ivWheelRearLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivWheelRearLeft == null) {
                break missingId;
            }

            id = R.id.iv_wheel_rear_right;
            ImageView ivWheelRearRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivWheelRearRight == null) {
                break missingId;
            }

            // The LinearLayout IDs llBottomLeft, llBottomRight, llTopLeft and llTopRight are
            // camelCase and match the field names directly.
            id = R.id.llBottomLeft;
            LinearLayout llBottomLeft = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llBottomLeft == null) {
                break missingId;
            }

            id = R.id.llBottomRight;
            LinearLayout llBottomRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llBottomRight == null) {
                break missingId;
            }

            id = R.id.llTopLeft;
            LinearLayout llTopLeft = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTopLeft == null) {
                break missingId;
            }

            id = R.id.llTopRight;
            LinearLayout llTopRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTopRight == null) {
                break missingId;
            }

            id = R.id.tvBottomLeft;
            AppCompatTextView tvBottomLeft = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBottomLeft == null) {
                break missingId;
            }

            id = R.id.tvBottomLeftUnit;
            AppCompatTextView tvBottomLeftUnit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBottomLeftUnit == null) {
                break missingId;
            }

            id = R.id.tvBottomRight;
            AppCompatTextView tvBottomRight = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBottomRight == null) {
                break missingId;
            }

            id = R.id.tvBottomRightUnit;
            AppCompatTextView tvBottomRightUnit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBottomRightUnit == null) {
                break missingId;
            }

            id = R.id.tvLastUpdated;
            AppCompatTextView tvLastUpdated = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLastUpdated == null) {
                break missingId;
            }

            // The four temperature text views use snake_case IDs such as tv_temp_front_left.
            id = R.id.tv_temp_front_left;
            AppCompatTextView tvTempFrontLeft = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTempFrontLeft == null) {
                break missingId;
            }

            id = R.id.tv_temp_front_right;
            AppCompatTextView tvTempFrontRight = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTempFrontRight == null) {
                break missingId;
            }

            id = R.id.tv_temp_rear_left;
            AppCompatTextView tvTempRearLeft = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTempRearLeft == null) {
                break missingId;
            }

            id = R.id.tv_temp_rear_right;
            AppCompatTextView tvTempRearRight = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTempRearRight == null) {
                break missingId;
            }

            id = R.id.tvTopLeft;
            AppCompatTextView tvTopLeft = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTopLeft == null) {
                break missingId;
            }

            id = R.id.tvTopLeftUnit;
            AppCompatTextView tvTopLeftUnit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTopLeftUnit == null) {
                break missingId;
            }

            id = R.id.tvTopRight;
            AppCompatTextView tvTopRight = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTopRight == null) {
                break missingId;
            }

            id = R.id.tvTopRightUnit;
            AppCompatTextView tvTopRightUnit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTopRightUnit == null) {
                break missingId;
            }

            id = R.id.tv_warning_failure_front_left;
            AppCompatTextView tvWarningFailureFrontLeft = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWarningFailureFrontLeft == null) {
                break missingId;
            }

            id = R.id.tv_warning_failure_front_right;
            AppCompatTextView tvWarningFailureFrontRight = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWarningFailureFrontRight == null) {
                break missingId;
            }

            id = R.id.tv_warning_failure_rear_left;
            AppCompatTextView tvWarningFailureRearLeft = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWarningFailureRearLeft == null) {
                break missingId;
            }

            id = R.id.tv_warning_failure_rear_right;
            AppCompatTextView tvWarningFailureRearRight = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWarningFailureRearRight == null) {
                break missingId;
            }

            id = R.id.tv_warning_front_left;
            AppCompatTextView tvWarningFrontLeft = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWarningFrontLeft == null) {
                break missingId;
            }

            id = R.id.tv_warning_front_right;
            AppCompatTextView tvWarningFrontRight = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWarningFrontRight == null) {
                break missingId;
            }

            id = R.id.tv_warning_rear_left;
            AppCompatTextView tvWarningRearLeft = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWarningRearLeft == null) {
                break missingId;
            }

            id = R.id.tv_warning_rear_right;
            AppCompatTextView tvWarningRearRight = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWarningRearRight == null) {
                break missingId;
            }

            // Reached only after all 39 lookups have returned non-null. The rootView cast
            // additionally requires the layout's top view to be a ConstraintLayout.
            return new FragmentTirePressureVf9Binding((ConstraintLayout) rootView, barrierLeft,
                    barrierRight, clCar, groupInfoFrontLeft, groupInfoFrontRight, groupInfoRearLeft,
                    groupInfoRearRight, guidelineBottom, guidelineTop, ivCar, ivWheelFrontLeft,
                    ivWheelFrontRight, ivWheelRearLeft, ivWheelRearRight, llBottomLeft,
                    llBottomRight, llTopLeft, llTopRight, tvBottomLeft, tvBottomLeftUnit,
                    tvBottomRight, tvBottomRightUnit, tvLastUpdated, tvTempFrontLeft,
                    tvTempFrontRight, tvTempRearLeft, tvTempRearRight, tvTopLeft, tvTopLeftUnit,
                    tvTopRight, tvTopRightUnit, tvWarningFailureFrontLeft,
                    tvWarningFailureFrontRight, tvWarningFailureRearLeft, tvWarningFailureRearRight,
                    tvWarningFrontLeft, tvWarningFrontRight, tvWarningRearLeft,
                    tvWarningRearRight);
        }
        // getResourceName turns the int ID into a readable package:type/name string, so the
        // message names the missing view rather than printing a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see this exception in place of a binding with a null field; nothing is caught
        // here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
