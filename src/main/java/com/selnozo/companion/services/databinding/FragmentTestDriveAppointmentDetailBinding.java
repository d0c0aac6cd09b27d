/*
 * Holds the ten required child views of the fragment_test_drive_appointment_detail layout, whose
 * root is a RelativeLayout, so code can reach them as typed final fields instead of repeating
 * lookups. The inflate overloads create the view tree and hand it to bind, and bind can also be
 * used alone on a tree inflated elsewhere. bind searches for each id in declaration order and
 * stops at the first one that is absent. It reports that id by resource name in a
 * NullPointerException, and only when all ten are found does it call the private constructor.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.services.R;

public final class FragmentTestDriveAppointmentDetailBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout, the type bind casts the incoming view to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnCancel and btnReschedule are typed TextView, so the views at these ids may be any TextView
   * subclass. A view of an unrelated type fails at the lookup assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnReschedule;

  @NonNull
  public final ImageButton imbNavigation;

  @NonNull
  public final ImageView imvModel;

  @NonNull
  public final LinearLayout layoutOngoingAction;

  @NonNull
  public final LinearLayout layoutVehicleModel;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFinalState;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvStartTime;

  /**
   * The argument order must match the call in bind. Six parameters share the TextView type, so
   * swapping two of them still compiles but wires the wrong field.
   */
  private FragmentTestDriveAppointmentDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnReschedule,
      @NonNull ImageButton imbNavigation, @NonNull ImageView imvModel,
      @NonNull LinearLayout layoutOngoingAction, @NonNull LinearLayout layoutVehicleModel,
      @NonNull TextView tvAddress, @NonNull TextView tvFinalState, @NonNull TextView tvModel,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnReschedule = btnReschedule;
    this.imbNavigation = imbNavigation;
    this.imvModel = imvModel;
    this.layoutOngoingAction = layoutOngoingAction;
    this.layoutVehicleModel = layoutVehicleModel;
    this.tvAddress = tvAddress;
    this.tvFinalState = tvFinalState;
    this.tvModel = tvModel;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no parent layout params and is left
   * detached.
   */
  @NonNull
  public static FragmentTestDriveAppointmentDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestDriveAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Passing false makes inflate return the layout root
    // itself, which bind must search under and cast, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_test_drive_appointment_detail, parent, false);
    // When this is true, parent must be non-null, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestDriveAppointmentDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // For example, if btn_cancel through layout_vehicle_model are found but tv_address is not, the
    // break leaves id equal to R.id.tv_address. tv_final_state and the lookups after it are never
    // searched, even if they are also absent.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_reschedule;
      TextView btnReschedule = ViewBindings.findChildViewById(rootView, id);
      if (btnReschedule == null) {
        break missingId;
      }

      id = R.id.imb_navigation;
      ImageButton imbNavigation = ViewBindings.findChildViewById(rootView, id);
      if (imbNavigation == null) {
        break missingId;
      }

      id = R.id.imv_model;
      ImageView imvModel = ViewBindings.findChildViewById(rootView, id);
      if (imvModel == null) {
        break missingId;
      }

      id = R.id.layout_ongoing_action;
      LinearLayout layoutOngoingAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutOngoingAction == null) {
        break missingId;
      }

      id = R.id.layout_vehicle_model;
      LinearLayout layoutVehicleModel = ViewBindings.findChildViewById(rootView, id);
      if (layoutVehicleModel == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_final_state;
      TextView tvFinalState = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalState == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The cast of rootView comes after all ten lookups, so a missing child is reported before a
      // root of the wrong type raises ClassCastException.
      return new FragmentTestDriveAppointmentDetailBinding((RelativeLayout) rootView, btnCancel,
          btnReschedule, imbNavigation, imvModel, layoutOngoingAction, layoutVehicleModel,
          tvAddress, tvFinalState, tvModel, tvStartTime);
    }
    // getResourceName returns the package:type/entry form of the stored int id, so the message
    // identifies the missing view exactly. This runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
