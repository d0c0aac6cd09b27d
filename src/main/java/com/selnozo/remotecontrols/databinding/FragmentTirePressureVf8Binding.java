/*
 * Holds typed references to every child view of the tire pressure layout, so callers reach each
 * view without repeated lookups. Callers either call inflate, which inflates the layout and may
 * attach it to a parent, or call bind with a view that is already inflated; both paths end in
 * bind. bind looks up each child by resource id in a fixed order and builds the object only when
 * every lookup succeeds; otherwise it throws and names the first id it could not find. No field
 * changes after construction.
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
 * Implements the ViewBinding contract, so getRoot gives callers the top of the bound hierarchy
 * while the public fields give direct access to its children. The constructor is private, so every
 * instance comes from bind, which has already checked that all 39 child views exist.
 */
public final class FragmentTirePressureVf8Binding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to ConstraintLayout. It is the same object getRoot
   * returns, and the same view inflate adds to a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierLeft;

  @NonNull
  public final Barrier barrierRight;

  /**
   * The lookup for this field uses the id clCar, not an id matching the field name. Renaming
   * either the field or the layout id needs the matching line in bind changed too.
   */
  @NonNull
  public final ConstraintLayout carLayout;

  /**
   * These four Group references are found the same way as the visible views, so bind fails if any
   * of them is absent from the layout.
   */
  @NonNull
  public final Group groupInfoFrontLeft;

  @NonNull
  public final Group groupInfoFrontRight;

  @NonNull
  public final Group groupInfoRearLeft;

  @NonNull
  public final Group groupInfoRearRight;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineTop;

  /**
   * Five ImageViews are bound here: one named for the car and four named for the wheel positions.
   * bind finds each under an id written in snake_case.
   */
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

  /**
   * These four LinearLayouts use camelCase ids in the layout, such as llTopLeft, unlike the
   * snake_case ids used for the wheel and warning views.
   */
  @NonNull
  public final LinearLayout llBottomLeft;

  @NonNull
  public final LinearLayout llBottomRight;

  @NonNull
  public final LinearLayout llTopLeft;

  @NonNull
  public final LinearLayout llTopRight;

  /**
   * Value and unit text views come in pairs, for example tvBottomLeft with tvBottomLeftUnit. Each
   * view in a pair is looked up and null-checked separately.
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
   * Only stores its arguments. It does not check them for null, because bind already rejects any
   * missing view before calling it. Its parameter order must match the argument order at the
   * return statement in bind.
   */
  private FragmentTirePressureVf8Binding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierLeft, @NonNull Barrier barrierRight,
      @NonNull ConstraintLayout carLayout, @NonNull Group groupInfoFrontLeft,
      @NonNull Group groupInfoFrontRight, @NonNull Group groupInfoRearLeft,
      @NonNull Group groupInfoRearRight, @NonNull Guideline guideLineBottom,
      @NonNull Guideline guideLineTop, @NonNull ImageView ivCar,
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
      @NonNull AppCompatTextView tvTopRightUnit, @NonNull AppCompatTextView tvWarningFailureFrontLeft,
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
    this.carLayout = carLayout;
    this.groupInfoFrontLeft = groupInfoFrontLeft;
    this.groupInfoFrontRight = groupInfoFrontRight;
    this.groupInfoRearLeft = groupInfoRearLeft;
    this.groupInfoRearRight = groupInfoRearRight;
    this.guideLineBottom = guideLineBottom;
    this.guideLineTop = guideLineTop;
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
   * Returns the root stored at construction. For a binding made by inflate, this is the freshly
   * inflated layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root therefore gets no layout params from a
   * parent, and the caller is responsible for adding it to a hierarchy.
   */
  @NonNull
  public static FragmentTirePressureVf8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTirePressureVf8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets LayoutInflater build layout params from
    // that parent without adding the view. The view is attached on the next line only when
    // requested.
    View root = inflater.inflate(R.layout.fragment_tire_pressure_vf8, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookup as a direct bind call, so an inflated layout missing any required id
    // throws here.
    return bind(root);
  }

  /**
   * Searches below rootView for each required id in a fixed order, stopping at the first one not
   * found. rootView must be a ConstraintLayout, because the return statement casts it after every
   * lookup has passed.
   */
  @NonNull
  public static FragmentTirePressureVf8Binding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup. When a lookup fails, the code after the
    // labeled block uses it to name the missing view.
    int id;
    // A break from anywhere inside this block skips the return and continues to the exception
    // below. The block therefore either returns a complete binding or falls through to the throw.
    missingId: {
      id = R.id.barrier_left;
      // findChildViewById returns null when no view under rootView has this id. The null check
      // turns that into a break.
      Barrier barrierLeft = ViewBindings.findChildViewById(rootView, id);
      if (barrierLeft == null) {
        break missingId;
      }

      id = R.id.barrier_right;
      Barrier barrierRight = ViewBindings.findChildViewById(rootView, id);
      if (barrierRight == null) {
        break missingId;
      }

      // Example: if clCar is absent, both barrier lookups succeed first. id then holds R.id.clCar
      // and the break leads to the exception, so the message names clCar and none of the later ids
      // are checked.
      id = R.id.clCar;
      ConstraintLayout carLayout = ViewBindings.findChildViewById(rootView, id);
      if (carLayout == null) {
        break missingId;
      }

      id = R.id.group_info_front_left;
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

      id = R.id.guideLineBottom;
      Guideline guideLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideLineBottom == null) {
        break missingId;
      }

      id = R.id.guideLineTop;
      Guideline guideLineTop = ViewBindings.findChildViewById(rootView, id);
      if (guideLineTop == null) {
        break missingId;
      }

      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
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

      // Lookups run in field order. If several views are missing, only the first in this sequence
      // is reported, so reordering these blocks changes which id the error names.
      id = R.id.llBottomLeft;
      LinearLayout llBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLeft == null) {
        break missingId;
      }

      id = R.id.llBottomRight;
      LinearLayout llBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (llBottomRight == null) {
        break missingId;
      }

      id = R.id.llTopLeft;
      LinearLayout llTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (llTopLeft == null) {
        break missingId;
      }

      id = R.id.llTopRight;
      LinearLayout llTopRight = ViewBindings.findChildViewById(rootView, id);
      if (llTopRight == null) {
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

      // This point is reached only when all 39 lookups returned non-null. The cast happens here,
      // after the searches, so a root that is not a ConstraintLayout throws ClassCastException
      // rather than the missing-view exception.
      return new FragmentTirePressureVf8Binding((ConstraintLayout) rootView, barrierLeft,
          barrierRight, carLayout, groupInfoFrontLeft, groupInfoFrontRight, groupInfoRearLeft,
          groupInfoRearRight, guideLineBottom, guideLineTop, ivCar, ivWheelFrontLeft,
          ivWheelFrontRight, ivWheelRearLeft, ivWheelRearRight, llBottomLeft, llBottomRight,
          llTopLeft, llTopRight, tvBottomLeft, tvBottomLeftUnit, tvBottomRight, tvBottomRightUnit,
          tvLastUpdated, tvTempFrontLeft, tvTempFrontRight, tvTempRearLeft, tvTempRearRight,
          tvTopLeft, tvTopLeftUnit, tvTopRight, tvTopRightUnit, tvWarningFailureFrontLeft,
          tvWarningFailureFrontRight, tvWarningFailureRearLeft, tvWarningFailureRearRight,
          tvWarningFrontLeft, tvWarningFrontRight, tvWarningRearLeft, tvWarningRearRight);
    }
    // getResourceName gives the full package:type/entry name for the id that failed. The message
    // therefore points to the exact layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // binding with a missing view. Code that can face a layout variant without these views must
    // avoid calling bind on it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
