/*
 * Wraps the view tree of the layout fragment_straight_parking, with a ConstraintLayout root and
 * thirteen required descendants exposed as final fields. The inflate overloads inflate that layout
 * and hand its root to bind, which searches for the thirteen ids in a fixed order. The private
 * constructor stores them only after every search succeeds. A missing id stops binding at once
 * with a NullPointerException naming the id, so no partly filled instance can exist.
 */
package com.selnozo.companion.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selnozo.companion.core.base.ui.widget.recyclerview.CarouselRecyclerview;
import com.selnozo.companion.main.R;

public final class FragmentStraightParkingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final LinearLayout btnForward;

  @NonNull
  public final LinearLayout btnReverse;

  /**
   * Typed as plain View, so any view class carrying the dot id satisfies the lookup. Its field
   * name differs from its id, which is dot.
   */
  @NonNull
  public final View dotView;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final LottieAnimationView imgLeft1;

  @NonNull
  public final LottieAnimationView imgLeft2;

  @NonNull
  public final LottieAnimationView imgRight1;

  @NonNull
  public final LottieAnimationView imgRight2;

  @NonNull
  public final RelativeLayout rlViewGear;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final ConstraintLayout viewAction;

  @NonNull
  public final CarouselRecyclerview viewGear;

  /**
   * Arguments arrive in the same order bind finds them. Reordering one here without matching the
   * call in bind would mix up views of the same type, such as the four LottieAnimationView slots,
   * without any compile error.
   */
  private FragmentStraightParkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull LinearLayout btnForward,
      @NonNull LinearLayout btnReverse, @NonNull View dotView, @NonNull ImageView imgCar,
      @NonNull LottieAnimationView imgLeft1, @NonNull LottieAnimationView imgLeft2,
      @NonNull LottieAnimationView imgRight1, @NonNull LottieAnimationView imgRight2,
      @NonNull RelativeLayout rlViewGear, @NonNull AppCompatTextView tvState,
      @NonNull ConstraintLayout viewAction, @NonNull CarouselRecyclerview viewGear) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnForward = btnForward;
    this.btnReverse = btnReverse;
    this.dotView = dotView;
    this.imgCar = imgCar;
    this.imgLeft1 = imgLeft1;
    this.imgLeft2 = imgLeft2;
    this.imgRight1 = imgRight1;
    this.imgRight2 = imgRight2;
    this.rlViewGear = rlViewGear;
    this.tvState = tvState;
    this.viewAction = viewAction;
    this.viewGear = viewGear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStraightParkingBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStraightParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value the layout's root, which is what
    // bind casts. Attaching to parent is handled by hand below.
    View root = inflater.inflate(R.layout.fragment_straight_parking, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStraightParkingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // For example, if img_left_1 and img_left_2 exist but img_right_1 does not, the lookups for
    // btn_cancel through img_left_2 pass, id is R.id.img_right_1 at the break, and the last five
    // ids are never searched.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_forward;
      LinearLayout btnForward = ViewBindings.findChildViewById(rootView, id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.btn_reverse;
      LinearLayout btnReverse = ViewBindings.findChildViewById(rootView, id);
      if (btnReverse == null) {
        break missingId;
      }

      id = R.id.dot;
      View dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.img_car;
      ImageView imgCar = ViewBindings.findChildViewById(rootView, id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.img_left_1;
      LottieAnimationView imgLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft1 == null) {
        break missingId;
      }

      id = R.id.img_left_2;
      LottieAnimationView imgLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft2 == null) {
        break missingId;
      }

      id = R.id.img_right_1;
      LottieAnimationView imgRight1 = ViewBindings.findChildViewById(rootView, id);
      if (imgRight1 == null) {
        break missingId;
      }

      id = R.id.img_right_2;
      LottieAnimationView imgRight2 = ViewBindings.findChildViewById(rootView, id);
      if (imgRight2 == null) {
        break missingId;
      }

      id = R.id.rl_view_gear;
      RelativeLayout rlViewGear = ViewBindings.findChildViewById(rootView, id);
      if (rlViewGear == null) {
        break missingId;
      }

      id = R.id.tv_state;
      AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.view_action;
      ConstraintLayout viewAction = ViewBindings.findChildViewById(rootView, id);
      if (viewAction == null) {
        break missingId;
      }

      id = R.id.view_gear;
      // This is the last lookup. Once it succeeds, every id has been found and the block returns
      // instead of reaching the error path.
      CarouselRecyclerview viewGear = ViewBindings.findChildViewById(rootView, id);
      if (viewGear == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all thirteen lookups, so a different
      // root class shows up as a ClassCastException.
      return new FragmentStraightParkingBinding((ConstraintLayout) rootView, btnCancel, btnForward,
          btnReverse, dotView, imgCar, imgLeft1, imgLeft2, imgRight1, imgRight2, rlViewGear,
          tvState, viewAction, viewGear);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
