/*
 * Holds typed references to the views of the tire pressure layout, so callers never look views up
 * by ID themselves. Either inflate overload inflates the layout and hands its root to bind, or a
 * caller passes an already inflated root straight to bind. bind looks up all twenty-nine child
 * views by resource ID in a fixed order and stops at the first one that is absent, throwing with
 * that ID's resource name. Only when every lookup succeeds does it call the private constructor,
 * so every public field of an instance is final and non-null.
 */
package com.selnozo.remotecontrols.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.remotecontrols.R;

/**
 * Binds R.layout.fragment_tire_pressure_vf8n: for each of the four wheels its info group, wheel
 * image, pressure, unit, temperature and warning texts, plus the last-updated text.
 */
public final class FragmentTirePressureVf8nBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, kept private and exposed only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call on
   * one of these four fields shows or hides all of those views together.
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
   * One wheel image per corner; like every field below, each is set once by the constructor and
   * holds the view bind found.
   */
  @NonNull
  public final ImageView ivWheelFrontLeft;

  @NonNull
  public final ImageView ivWheelFrontRight;

  @NonNull
  public final ImageView ivWheelRearLeft;

  @NonNull
  public final ImageView ivWheelRearRight;

  /**
   * Each of the four corner readings has a value view and a separate Unit view, so the value text
   * and its unit are set independently.
   */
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

  /**
   * Temperature texts, one per wheel, matched to the wheels by their own IDs.
   */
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
   * Each wheel has two warning texts: these WarningFailure views and the plain Warning views
   * further down are distinct views with different IDs.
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
   * Private, so instances come only from bind, which has already checked every view against null.
   */
  private FragmentTirePressureVf8nBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupInfoFrontLeft, @NonNull Group groupInfoFrontRight, @NonNull Group groupInfoRearLeft, @NonNull Group groupInfoRearRight, @NonNull ImageView ivWheelFrontLeft, @NonNull ImageView ivWheelFrontRight, @NonNull ImageView ivWheelRearLeft, @NonNull ImageView ivWheelRearRight, @NonNull AppCompatTextView tvBottomLeft, @NonNull AppCompatTextView tvBottomLeftUnit, @NonNull AppCompatTextView tvBottomRight, @NonNull AppCompatTextView tvBottomRightUnit, @NonNull AppCompatTextView tvLastUpdated, @NonNull AppCompatTextView tvTempFrontLeft, @NonNull AppCompatTextView tvTempFrontRight, @NonNull AppCompatTextView tvTempRearLeft, @NonNull AppCompatTextView tvTempRearRight, @NonNull AppCompatTextView tvTopLeft, @NonNull AppCompatTextView tvTopLeftUnit, @NonNull AppCompatTextView tvTopRight, @NonNull AppCompatTextView tvTopRightUnit, @NonNull AppCompatTextView tvWarningFailureFrontLeft, @NonNull AppCompatTextView tvWarningFailureFrontRight, @NonNull AppCompatTextView tvWarningFailureRearLeft, @NonNull AppCompatTextView tvWarningFailureRearRight, @NonNull AppCompatTextView tvWarningFrontLeft, @NonNull AppCompatTextView tvWarningFrontRight, @NonNull AppCompatTextView tvWarningRearLeft, @NonNull AppCompatTextView tvWarningRearRight) {
    this.rootView = rootView;
    this.groupInfoFrontLeft = groupInfoFrontLeft;
    this.groupInfoFrontRight = groupInfoFrontRight;
    this.groupInfoRearLeft = groupInfoRearLeft;
    this.groupInfoRearRight = groupInfoRearRight;
    this.ivWheelFrontLeft = ivWheelFrontLeft;
    this.ivWheelFrontRight = ivWheelFrontRight;
    this.ivWheelRearLeft = ivWheelRearLeft;
    this.ivWheelRearRight = ivWheelRearRight;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds no LayoutParams for the root, so the caller must attach
   * the root to a container that supplies them.
   */
  @NonNull
  public static FragmentTirePressureVf8nBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTirePressureVf8nBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build LayoutParams that fit the
    // parent's type. Attaching is left to the explicit addView below because inflating with
    // attachToRoot true returns the parent instead, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_tire_pressure_vf8n, parent, false);
    // When attachToParent is true, parent must not be null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root that was inflated elsewhere, but that root must be a ConstraintLayout
   * that holds all twenty-nine IDs; otherwise this method throws.
   */
  @NonNull
  public static FragmentTirePressureVf8nBinding bind(@NonNull View rootView) {
    // Declared outside the block, so after a break it still holds the ID whose lookup failed.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the return and reaches the
    // error code below. The checks run in field order, so only the first missing view is reported.
    // Example: if the layout lacked tv_temp_rear_left, the fifteen lookups before it succeed, id
    // is left at R.id.tv_temp_rear_left, and the exception names that resource.
    missingId: {
      id = R.id.group_info_front_left;
      // findChildViewById searches the children of rootView and their descendants and returns null
      // when none carries the ID; its generic return type is taken from the local variable's
      // declared type.
      Group groupInfoFrontLeft = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoFrontLeft == null) {
        break missingId;
      }

      id = R.id.group_info_front_right;
      Group groupInfoFrontRight = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoFrontRight == null) {
        break missingId;
      }

      id = R.id.group_info_rear_left;
      Group groupInfoRearLeft = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoRearLeft == null) {
        break missingId;
      }

      id = R.id.group_info_rear_right;
      Group groupInfoRearRight = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoRearRight == null) {
        break missingId;
      }

      id = R.id.iv_wheel_front_left;
      ImageView ivWheelFrontLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivWheelFrontLeft == null) {
        break missingId;
      }

      id = R.id.iv_wheel_front_right;
      ImageView ivWheelFrontRight = ViewBindings.findChildViewById(rootView, id);
      if (ivWheelFrontRight == null) {
        break missingId;
      }

      id = R.id.iv_wheel_rear_left;
      ImageView ivWheelRearLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivWheelRearLeft == null) {
        break missingId;
      }

      id = R.id.iv_wheel_rear_right;
      ImageView ivWheelRearRight = ViewBindings.findChildViewById(rootView, id);
      if (ivWheelRearRight == null) {
        break missingId;
      }

      id = R.id.tvBottomLeft;
      AppCompatTextView tvBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLeft == null) {
        break missingId;
      }

      id = R.id.tvBottomLeftUnit;
      AppCompatTextView tvBottomLeftUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLeftUnit == null) {
        break missingId;
      }

      id = R.id.tvBottomRight;
      AppCompatTextView tvBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomRight == null) {
        break missingId;
      }

      id = R.id.tvBottomRightUnit;
      AppCompatTextView tvBottomRightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomRightUnit == null) {
        break missingId;
      }

      id = R.id.tvLastUpdated;
      AppCompatTextView tvLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdated == null) {
        break missingId;
      }

      id = R.id.tv_temp_front_left;
      AppCompatTextView tvTempFrontLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTempFrontLeft == null) {
        break missingId;
      }

      id = R.id.tv_temp_front_right;
      AppCompatTextView tvTempFrontRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTempFrontRight == null) {
        break missingId;
      }

      id = R.id.tv_temp_rear_left;
      AppCompatTextView tvTempRearLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTempRearLeft == null) {
        break missingId;
      }

      id = R.id.tv_temp_rear_right;
      AppCompatTextView tvTempRearRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTempRearRight == null) {
        break missingId;
      }

      id = R.id.tvTopLeft;
      AppCompatTextView tvTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLeft == null) {
        break missingId;
      }

      id = R.id.tvTopLeftUnit;
      AppCompatTextView tvTopLeftUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLeftUnit == null) {
        break missingId;
      }

      id = R.id.tvTopRight;
      AppCompatTextView tvTopRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTopRight == null) {
        break missingId;
      }

      id = R.id.tvTopRightUnit;
      AppCompatTextView tvTopRightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTopRightUnit == null) {
        break missingId;
      }

      id = R.id.tv_warning_failure_front_left;
      AppCompatTextView tvWarningFailureFrontLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningFailureFrontLeft == null) {
        break missingId;
      }

      id = R.id.tv_warning_failure_front_right;
      AppCompatTextView tvWarningFailureFrontRight = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningFailureFrontRight == null) {
        break missingId;
      }

      id = R.id.tv_warning_failure_rear_left;
      AppCompatTextView tvWarningFailureRearLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningFailureRearLeft == null) {
        break missingId;
      }

      id = R.id.tv_warning_failure_rear_right;
      AppCompatTextView tvWarningFailureRearRight = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningFailureRearRight == null) {
        break missingId;
      }

      id = R.id.tv_warning_front_left;
      AppCompatTextView tvWarningFrontLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningFrontLeft == null) {
        break missingId;
      }

      id = R.id.tv_warning_front_right;
      AppCompatTextView tvWarningFrontRight = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningFrontRight == null) {
        break missingId;
      }

      id = R.id.tv_warning_rear_left;
      AppCompatTextView tvWarningRearLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningRearLeft == null) {
        break missingId;
      }

      id = R.id.tv_warning_rear_right;
      AppCompatTextView tvWarningRearRight = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningRearRight == null) {
        break missingId;
      }

      // The cast assumes that the layout's root is a ConstraintLayout; any other root view fails
      // here with a ClassCastException, even though every lookup passed.
      return new FragmentTirePressureVf8nBinding((ConstraintLayout) rootView, groupInfoFrontLeft, groupInfoFrontRight, groupInfoRearLeft, groupInfoRearRight, ivWheelFrontLeft, ivWheelFrontRight, ivWheelRearLeft, ivWheelRearRight, tvBottomLeft, tvBottomLeftUnit, tvBottomRight, tvBottomRightUnit, tvLastUpdated, tvTempFrontLeft, tvTempFrontRight, tvTempRearLeft, tvTempRearRight, tvTopLeft, tvTopLeftUnit, tvTopRight, tvTopRightUnit, tvWarningFailureFrontLeft, tvWarningFailureFrontRight, tvWarningFailureRearLeft, tvWarningFailureRearRight, tvWarningFrontLeft, tvWarningFrontRight, tvWarningRearLeft, tvWarningRearRight);
    }
    // Reached only through a break; getResourceName turns the numeric ID back into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so a caller never holds an instance with some
    // views missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
