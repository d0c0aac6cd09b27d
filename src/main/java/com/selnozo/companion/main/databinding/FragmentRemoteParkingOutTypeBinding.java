/*
 * Wraps the view tree of the layout fragment_remote_parking_out_type and exposes its twenty id'd
 * descendant views as typed, final fields, with the root available through getRoot. Either inflate
 * overload builds the tree from the layout resource and hands it to bind, and bind can also be
 * called directly on an already inflated tree. bind looks up each view in a fixed order and calls
 * the private constructor only once all twenty are found, so a finished instance never holds a
 * null view. The first id that cannot be found ends binding with a NullPointerException that
 * carries the resource name of that id.
 */
package com.selnozo.companion.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selnozo.companion.core.base.ui.widget.recyclerview.CarouselRecyclerview;
import com.selnozo.companion.main.R;

public final class FragmentRemoteParkingOutTypeBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. bind gets it by casting the view it was given, so it is
   * the same object passed to bind and not the result of a lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnAction;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final ImageButton btnLeft;

  @NonNull
  public final ImageButton btnRight;

  @NonNull
  public final ImageView dash1;

  @NonNull
  public final ImageView dash2;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final LottieAnimationView imgDirectionLeft;

  @NonNull
  public final LottieAnimationView imgDirectionRight;

  @NonNull
  public final ImageView imgWayoutLeft;

  @NonNull
  public final ImageView imgWayoutRight;

  @NonNull
  public final LinearLayoutCompat llBtnLeft;

  @NonNull
  public final LinearLayoutCompat llBtnRight;

  @NonNull
  public final RelativeLayout rlViewGear;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final ConstraintLayout viewAction;

  @NonNull
  public final CarouselRecyclerview viewGear;

  @NonNull
  public final LinearLayoutCompat viewWayoutLeft;

  @NonNull
  public final LinearLayoutCompat viewWayoutRight;

  /**
   * Private so that bind is the only way to build an instance. bind passes each argument only
   * after checking that it is non-null, which is what backs the NonNull marks on the public
   * fields.
   */
  private FragmentRemoteParkingOutTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAction, @NonNull AppCompatTextView btnCancel,
      @NonNull ImageButton btnLeft, @NonNull ImageButton btnRight, @NonNull ImageView dash1,
      @NonNull ImageView dash2, @NonNull Guideline guideline, @NonNull ImageView imgCar,
      @NonNull LottieAnimationView imgDirectionLeft,
      @NonNull LottieAnimationView imgDirectionRight, @NonNull ImageView imgWayoutLeft,
      @NonNull ImageView imgWayoutRight, @NonNull LinearLayoutCompat llBtnLeft,
      @NonNull LinearLayoutCompat llBtnRight, @NonNull RelativeLayout rlViewGear,
      @NonNull AppCompatTextView tvState, @NonNull ConstraintLayout viewAction,
      @NonNull CarouselRecyclerview viewGear, @NonNull LinearLayoutCompat viewWayoutLeft,
      @NonNull LinearLayoutCompat viewWayoutRight) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnCancel = btnCancel;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.dash1 = dash1;
    this.dash2 = dash2;
    this.guideline = guideline;
    this.imgCar = imgCar;
    this.imgDirectionLeft = imgDirectionLeft;
    this.imgDirectionRight = imgDirectionRight;
    this.imgWayoutLeft = imgWayoutLeft;
    this.imgWayoutRight = imgWayoutRight;
    this.llBtnLeft = llBtnLeft;
    this.llBtnRight = llBtnRight;
    this.rlViewGear = rlViewGear;
    this.tvState = tvState;
    this.viewAction = viewAction;
    this.viewGear = viewGear;
    this.viewWayoutLeft = viewWayoutLeft;
    this.viewWayoutRight = viewWayoutRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemoteParkingOutTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no LayoutParams from a
    // parent. Callers must add the returned root to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoteParkingOutTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams suited to it. Passing false
    // keeps inflate returning the layout's own top view instead of the parent, and that top view
    // is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_remote_parking_out_type, parent, false);
    // Attaching is done here by hand. With attachToParent true, the parent must be non-null, or
    // addView throws a NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemoteParkingOutTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break from this labeled block skips the constructor call and lands at the error path, with
    // id still holding the failing lookup. For example, if btn_action and btn_cancel are found but
    // btn_left is not, id equals R.id.btn_left at the break, the remaining seventeen lookups never
    // run, and the message names btn_left.
    missingId: {
      id = R.id.btn_action;
      // findChildViewById searches the descendants of rootView, not rootView itself. The result is
      // cast to the declared type, so a view with this id but of another class fails with a
      // ClassCastException rather than the missing-view error.
      AppCompatTextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_left;
      ImageButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      ImageButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.dash_1;
      ImageView dash1 = ViewBindings.findChildViewById(rootView, id);
      if (dash1 == null) {
        break missingId;
      }

      id = R.id.dash_2;
      ImageView dash2 = ViewBindings.findChildViewById(rootView, id);
      if (dash2 == null) {
        break missingId;
      }

      id = R.id.guideline;
      // A Guideline is a view in the tree too, so it is looked up and required like the visible
      // entries.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_car;
      ImageView imgCar = ViewBindings.findChildViewById(rootView, id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.img_direction_left;
      LottieAnimationView imgDirectionLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgDirectionLeft == null) {
        break missingId;
      }

      id = R.id.img_direction_right;
      LottieAnimationView imgDirectionRight = ViewBindings.findChildViewById(rootView, id);
      if (imgDirectionRight == null) {
        break missingId;
      }

      id = R.id.img_wayout_left;
      ImageView imgWayoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgWayoutLeft == null) {
        break missingId;
      }

      id = R.id.img_wayout_right;
      ImageView imgWayoutRight = ViewBindings.findChildViewById(rootView, id);
      if (imgWayoutRight == null) {
        break missingId;
      }

      id = R.id.ll_btn_left;
      LinearLayoutCompat llBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (llBtnLeft == null) {
        break missingId;
      }

      id = R.id.ll_btn_right;
      LinearLayoutCompat llBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (llBtnRight == null) {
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
      CarouselRecyclerview viewGear = ViewBindings.findChildViewById(rootView, id);
      if (viewGear == null) {
        break missingId;
      }

      id = R.id.view_wayout_left;
      LinearLayoutCompat viewWayoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewWayoutLeft == null) {
        break missingId;
      }

      id = R.id.view_wayout_right;
      LinearLayoutCompat viewWayoutRight = ViewBindings.findChildViewById(rootView, id);
      if (viewWayoutRight == null) {
        break missingId;
      }

      // The root cast happens only after all twenty lookups succeed, so a root that is not a
      // ConstraintLayout surfaces as a ClassCastException, not as the NullPointerException below.
      return new FragmentRemoteParkingOutTypeBinding((ConstraintLayout) rootView, btnAction,
          btnCancel, btnLeft, btnRight, dash1, dash2, guideline, imgCar, imgDirectionLeft,
          imgDirectionRight, imgWayoutLeft, imgWayoutRight, llBtnLeft, llBtnRight, rlViewGear,
          tvState, viewAction, viewGear, viewWayoutLeft, viewWayoutRight);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
