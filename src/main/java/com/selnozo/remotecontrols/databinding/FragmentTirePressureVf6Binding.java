/*
 * Binds the views of the fragment_tire_pressure_vf6 layout to typed fields, so callers reach each
 * view without repeated lookups. inflate loads the layout and passes its root to bind. bind looks
 * up 39 required children by id in a fixed order and stops at the first one that is absent,
 * throwing an exception that names it. Otherwise bind hands all 39 children, with the root, to the
 * private constructor. Every field is final, so an instance only holds references and has no
 * mutable state.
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
 * Each public field refers to a child of the root found by bind. None is null once construction
 * succeeds; the NonNull annotations record this but do not enforce it at run time.
 */
public final class FragmentTirePressureVf6Binding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. Unlike the other fields, it comes from a
   * cast in bind, not from an id lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Guideline are ConstraintLayout helpers that position other views and draw nothing
   * themselves. They are held here so code can reach them.
   */
  @NonNull
  public final Barrier barrierLeft;

  @NonNull
  public final Barrier barrierRight;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final ConstraintLayout carLayout;

  /**
   * Setting visibility on a Group applies it to every view the Group references, so one call can
   * hide or show a whole set of views.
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
   * The four LinearLayout fields keep the ll prefix of their ids. Text and image fields are
   * renamed from their ids: tvTopLeft becomes topLeftText and iv_car becomes carImage.
   */
  @NonNull
  public final LinearLayout llBottomLeft;

  @NonNull
  public final LinearLayout llBottomRight;

  @NonNull
  public final LinearLayout llTopLeft;

  @NonNull
  public final LinearLayout llTopRight;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineTop;

  /**
   * Each set of four per-wheel fields follows the same order: front left, front right, rear left,
   * rear right.
   */
  @NonNull
  public final ImageView wheelFrontLeftImage;

  @NonNull
  public final ImageView wheelFrontRightImage;

  @NonNull
  public final ImageView wheelRearLeftImage;

  @NonNull
  public final ImageView wheelRearRightImage;

  @NonNull
  public final AppCompatTextView bottomLeftText;

  @NonNull
  public final AppCompatTextView bottomLeftUnitText;

  @NonNull
  public final AppCompatTextView bottomRightText;

  @NonNull
  public final AppCompatTextView bottomRightUnitText;

  @NonNull
  public final AppCompatTextView lastUpdatedText;

  @NonNull
  public final AppCompatTextView tempFrontLeftText;

  @NonNull
  public final AppCompatTextView tempFrontRightText;

  @NonNull
  public final AppCompatTextView tempRearLeftText;

  @NonNull
  public final AppCompatTextView tempRearRightText;

  @NonNull
  public final AppCompatTextView topLeftText;

  @NonNull
  public final AppCompatTextView topLeftUnitText;

  @NonNull
  public final AppCompatTextView topRightText;

  @NonNull
  public final AppCompatTextView topRightUnitText;

  /**
   * There are two warning texts per wheel. The warningFailure set and the plain warning set are
   * separate views, so code that updates one set leaves the other unchanged.
   */
  @NonNull
  public final AppCompatTextView warningFailureFrontLeftText;

  @NonNull
  public final AppCompatTextView warningFailureFrontRightText;

  @NonNull
  public final AppCompatTextView warningFailureRearLeftText;

  @NonNull
  public final AppCompatTextView warningFailureRearRightText;

  @NonNull
  public final AppCompatTextView warningFrontLeftText;

  @NonNull
  public final AppCompatTextView warningFrontRightText;

  @NonNull
  public final AppCompatTextView warningRearLeftText;

  @NonNull
  public final AppCompatTextView warningRearRightText;

  /**
   * The constructor is private, so instances come only from bind. It stores each argument without
   * checks and relies on bind to have rejected nulls and to pass the arguments in this exact
   * order. Many parameters share the type AppCompatTextView, so swapping two of them would still
   * compile.
   */
  private FragmentTirePressureVf6Binding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierLeft, @NonNull Barrier barrierRight, @NonNull ImageView carImage,
      @NonNull ConstraintLayout carLayout, @NonNull Group groupInfoFrontLeft,
      @NonNull Group groupInfoFrontRight, @NonNull Group groupInfoRearLeft,
      @NonNull Group groupInfoRearRight, @NonNull LinearLayout llBottomLeft,
      @NonNull LinearLayout llBottomRight, @NonNull LinearLayout llTopLeft,
      @NonNull LinearLayout llTopRight, @NonNull Guideline guideLineBottom,
      @NonNull Guideline guideLineTop, @NonNull ImageView wheelFrontLeftImage,
      @NonNull ImageView wheelFrontRightImage, @NonNull ImageView wheelRearLeftImage,
      @NonNull ImageView wheelRearRightImage, @NonNull AppCompatTextView bottomLeftText,
      @NonNull AppCompatTextView bottomLeftUnitText, @NonNull AppCompatTextView bottomRightText,
      @NonNull AppCompatTextView bottomRightUnitText, @NonNull AppCompatTextView lastUpdatedText,
      @NonNull AppCompatTextView tempFrontLeftText, @NonNull AppCompatTextView tempFrontRightText,
      @NonNull AppCompatTextView tempRearLeftText, @NonNull AppCompatTextView tempRearRightText,
      @NonNull AppCompatTextView topLeftText, @NonNull AppCompatTextView topLeftUnitText,
      @NonNull AppCompatTextView topRightText, @NonNull AppCompatTextView topRightUnitText,
      @NonNull AppCompatTextView warningFailureFrontLeftText,
      @NonNull AppCompatTextView warningFailureFrontRightText,
      @NonNull AppCompatTextView warningFailureRearLeftText,
      @NonNull AppCompatTextView warningFailureRearRightText,
      @NonNull AppCompatTextView warningFrontLeftText,
      @NonNull AppCompatTextView warningFrontRightText,
      @NonNull AppCompatTextView warningRearLeftText,
      @NonNull AppCompatTextView warningRearRightText) {
    this.rootView = rootView;
    this.barrierLeft = barrierLeft;
    this.barrierRight = barrierRight;
    this.carImage = carImage;
    this.carLayout = carLayout;
    this.groupInfoFrontLeft = groupInfoFrontLeft;
    this.groupInfoFrontRight = groupInfoFrontRight;
    this.groupInfoRearLeft = groupInfoRearLeft;
    this.groupInfoRearRight = groupInfoRearRight;
    this.llBottomLeft = llBottomLeft;
    this.llBottomRight = llBottomRight;
    this.llTopLeft = llTopLeft;
    this.llTopRight = llTopRight;
    this.guideLineBottom = guideLineBottom;
    this.guideLineTop = guideLineTop;
    this.wheelFrontLeftImage = wheelFrontLeftImage;
    this.wheelFrontRightImage = wheelFrontRightImage;
    this.wheelRearLeftImage = wheelRearLeftImage;
    this.wheelRearRightImage = wheelRearRightImage;
    this.bottomLeftText = bottomLeftText;
    this.bottomLeftUnitText = bottomLeftUnitText;
    this.bottomRightText = bottomRightText;
    this.bottomRightUnitText = bottomRightUnitText;
    this.lastUpdatedText = lastUpdatedText;
    this.tempFrontLeftText = tempFrontLeftText;
    this.tempFrontRightText = tempFrontRightText;
    this.tempRearLeftText = tempRearLeftText;
    this.tempRearRightText = tempRearRightText;
    this.topLeftText = topLeftText;
    this.topLeftUnitText = topLeftUnitText;
    this.topRightText = topRightText;
    this.topRightUnitText = topRightUnitText;
    this.warningFailureFrontLeftText = warningFailureFrontLeftText;
    this.warningFailureFrontRightText = warningFailureFrontRightText;
    this.warningFailureRearLeftText = warningFailureRearLeftText;
    this.warningFailureRearRightText = warningFailureRearRightText;
    this.warningFrontLeftText = warningFrontLeftText;
    this.warningFrontRightText = warningFrontRightText;
    this.warningRearLeftText = warningRearLeftText;
    this.warningRearRightText = warningRearRightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was given to bind.
    return rootView;
  }

  @NonNull
  public static FragmentTirePressureVf6Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout params for the root, so the root's
    // layout_width and layout_height attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTirePressureVf6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while still returning the root itself. Attaching is done separately, so bind always
    // receives the layout root. parent must be non-null when attachToParent is true, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.fragment_tire_pressure_vf6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path runs bind, so a layout lacking any required id fails at inflation rather
    // than later, when a field is used.
    return bind(root);
  }

  @NonNull
  public static FragmentTirePressureVf6Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed. The
    // label shares its name with the String declared after the block; Java allows this because
    // labels have their own namespace.
    missingId: {
      id = R.id.barrier_left;
      // findChildViewById searches the root's children, not the root itself, and returns null when
      // no view has the id. The result takes the type of the variable it is assigned to, so a view
      // of another class with this id fails with ClassCastException.
      Barrier barrierLeft = ViewBindings.findChildViewById(rootView, id);
      if (barrierLeft == null) {
        break missingId;
      }

      id = R.id.barrier_right;
      Barrier barrierRight = ViewBindings.findChildViewById(rootView, id);
      if (barrierRight == null) {
        break missingId;
      }

      // Lookups follow the id names, not the field order: clCar is checked here, while carImage
      // (iv_car) comes later. This order decides which id is reported. For example, if both clCar
      // and tvLastUpdated are absent, the exception names clCar.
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
      ImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.iv_wheel_front_left;
      ImageView wheelFrontLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (wheelFrontLeftImage == null) {
        break missingId;
      }

      id = R.id.iv_wheel_front_right;
      ImageView wheelFrontRightImage = ViewBindings.findChildViewById(rootView, id);
      if (wheelFrontRightImage == null) {
        break missingId;
      }

      id = R.id.iv_wheel_rear_left;
      ImageView wheelRearLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (wheelRearLeftImage == null) {
        break missingId;
      }

      id = R.id.iv_wheel_rear_right;
      ImageView wheelRearRightImage = ViewBindings.findChildViewById(rootView, id);
      if (wheelRearRightImage == null) {
        break missingId;
      }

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
      AppCompatTextView bottomLeftText = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftText == null) {
        break missingId;
      }

      id = R.id.tvBottomLeftUnit;
      AppCompatTextView bottomLeftUnitText = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftUnitText == null) {
        break missingId;
      }

      id = R.id.tvBottomRight;
      AppCompatTextView bottomRightText = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightText == null) {
        break missingId;
      }

      id = R.id.tvBottomRightUnit;
      AppCompatTextView bottomRightUnitText = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightUnitText == null) {
        break missingId;
      }

      id = R.id.tvLastUpdated;
      AppCompatTextView lastUpdatedText = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdatedText == null) {
        break missingId;
      }

      id = R.id.tv_temp_front_left;
      AppCompatTextView tempFrontLeftText = ViewBindings.findChildViewById(rootView, id);
      if (tempFrontLeftText == null) {
        break missingId;
      }

      id = R.id.tv_temp_front_right;
      AppCompatTextView tempFrontRightText = ViewBindings.findChildViewById(rootView, id);
      if (tempFrontRightText == null) {
        break missingId;
      }

      id = R.id.tv_temp_rear_left;
      AppCompatTextView tempRearLeftText = ViewBindings.findChildViewById(rootView, id);
      if (tempRearLeftText == null) {
        break missingId;
      }

      id = R.id.tv_temp_rear_right;
      AppCompatTextView tempRearRightText = ViewBindings.findChildViewById(rootView, id);
      if (tempRearRightText == null) {
        break missingId;
      }

      id = R.id.tvTopLeft;
      AppCompatTextView topLeftText = ViewBindings.findChildViewById(rootView, id);
      if (topLeftText == null) {
        break missingId;
      }

      id = R.id.tvTopLeftUnit;
      AppCompatTextView topLeftUnitText = ViewBindings.findChildViewById(rootView, id);
      if (topLeftUnitText == null) {
        break missingId;
      }

      id = R.id.tvTopRight;
      AppCompatTextView topRightText = ViewBindings.findChildViewById(rootView, id);
      if (topRightText == null) {
        break missingId;
      }

      id = R.id.tvTopRightUnit;
      AppCompatTextView topRightUnitText = ViewBindings.findChildViewById(rootView, id);
      if (topRightUnitText == null) {
        break missingId;
      }

      // Failure warnings for all four wheels are checked before any plain warning. So a layout
      // missing both tv_warning_failure_front_left and tv_warning_front_left reports the failure
      // id.
      id = R.id.tv_warning_failure_front_left;
      AppCompatTextView warningFailureFrontLeftText = ViewBindings.findChildViewById(rootView, id);
      if (warningFailureFrontLeftText == null) {
        break missingId;
      }

      id = R.id.tv_warning_failure_front_right;
      AppCompatTextView warningFailureFrontRightText = ViewBindings.findChildViewById(rootView, id);
      if (warningFailureFrontRightText == null) {
        break missingId;
      }

      id = R.id.tv_warning_failure_rear_left;
      AppCompatTextView warningFailureRearLeftText = ViewBindings.findChildViewById(rootView, id);
      if (warningFailureRearLeftText == null) {
        break missingId;
      }

      id = R.id.tv_warning_failure_rear_right;
      AppCompatTextView warningFailureRearRightText = ViewBindings.findChildViewById(rootView, id);
      if (warningFailureRearRightText == null) {
        break missingId;
      }

      id = R.id.tv_warning_front_left;
      AppCompatTextView warningFrontLeftText = ViewBindings.findChildViewById(rootView, id);
      if (warningFrontLeftText == null) {
        break missingId;
      }

      id = R.id.tv_warning_front_right;
      AppCompatTextView warningFrontRightText = ViewBindings.findChildViewById(rootView, id);
      if (warningFrontRightText == null) {
        break missingId;
      }

      id = R.id.tv_warning_rear_left;
      AppCompatTextView warningRearLeftText = ViewBindings.findChildViewById(rootView, id);
      if (warningRearLeftText == null) {
        break missingId;
      }

      // This is the last of the 39 lookups. The constructor is reached only when it succeeds, so a
      // binding never exists with some views found and others null.
      id = R.id.tv_warning_rear_right;
      AppCompatTextView warningRearRightText = ViewBindings.findChildViewById(rootView, id);
      if (warningRearRightText == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root of the wrong type with all
      // children present throws ClassCastException here, while one that also lacks a child fails
      // first with the NullPointerException below.
      return new FragmentTirePressureVf6Binding((ConstraintLayout) rootView, barrierLeft,
          barrierRight, carImage, carLayout, groupInfoFrontLeft, groupInfoFrontRight,
          groupInfoRearLeft, groupInfoRearRight, llBottomLeft, llBottomRight, llTopLeft, llTopRight,
          guideLineBottom, guideLineTop, wheelFrontLeftImage, wheelFrontRightImage,
          wheelRearLeftImage, wheelRearRightImage, bottomLeftText, bottomLeftUnitText,
          bottomRightText, bottomRightUnitText, lastUpdatedText, tempFrontLeftText,
          tempFrontRightText, tempRearLeftText, tempRearRightText, topLeftText, topLeftUnitText,
          topRightText, topRightUnitText, warningFailureFrontLeftText,
          warningFailureFrontRightText, warningFailureRearLeftText, warningFailureRearRightText,
          warningFrontLeftText, warningFrontRightText, warningRearLeftText, warningRearRightText);
    }
    // getResourceName turns the numeric id into its full name, in the form
    // package:id/tvLastUpdated, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
