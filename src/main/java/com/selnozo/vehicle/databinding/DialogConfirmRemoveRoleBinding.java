/*
 * Binds the remove-role confirmation dialog layout: a LinearLayout root with cancel and OK buttons
 * and three text views about a vehicle. inflate creates the view tree unattached, optionally adds
 * it to a parent, and passes it to bind. bind looks up the five children in a fixed order and
 * stops at the first one missing. The result is either a binding with all five fields filled and
 * non-null or a thrown exception.
 */
package com.selnozo.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.vehicle.R;

public final class DialogConfirmRemoveRoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnOk;

  @NonNull
  public final AppCompatTextView tvModel;

  @NonNull
  public final AppCompatTextView tvVehicleInfo;

  @NonNull
  public final AppCompatTextView tvVehicleInfoValue;

  private DialogConfirmRemoveRoleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnOk,
      @NonNull AppCompatTextView tvModel, @NonNull AppCompatTextView tvVehicleInfo,
      @NonNull AppCompatTextView tvVehicleInfoValue) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvModel = tvModel;
    this.tvVehicleInfo = tvVehicleInfo;
    this.tvVehicleInfoValue = tvVehicleInfoValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmRemoveRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmRemoveRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm_remove_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run btnCancel, btnOK, tvModel, tvVehicleInfo, tvVehicleInfoValue, and id is
   * overwritten before each one, so it names whichever lookup failed first. For example, if btnOK
   * and tvModel are both absent, the break happens at btnOK and the message names btnOK; tvModel
   * is never searched.
   */
  @NonNull
  public static DialogConfirmRemoveRoleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // The resource id is spelled btnOK while the field is btnOk.
      id = R.id.btnOK;
      AppCompatTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tvModel;
      AppCompatTextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tvVehicleInfo;
      AppCompatTextView tvVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleInfo == null) {
        break missingId;
      }

      id = R.id.tvVehicleInfoValue;
      AppCompatTextView tvVehicleInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleInfoValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is another type throws
      // ClassCastException here.
      return new DialogConfirmRemoveRoleBinding((LinearLayout) rootView, btnCancel, btnOk, tvModel,
          tvVehicleInfo, tvVehicleInfoValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
