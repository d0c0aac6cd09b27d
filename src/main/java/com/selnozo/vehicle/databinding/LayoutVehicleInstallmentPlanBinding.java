/*
 * Binds a vehicle installment plan section: a LinearLayout root with an installment button text,
 * due, status and spacer texts, a content LinearLayout and a ShimmerView. Only bind is offered, so
 * the caller supplies an already inflated root. bind looks up the six children and builds the
 * binding when all exist; otherwise it throws NullPointerException naming the first absent ID.
 */
package com.selnozo.vehicle.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.vehicle.R;

public final class LayoutVehicleInstallmentPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView although named as a button; bind looks it up as a TextView, so the
   * layout must give this ID a TextView or subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView btnInstallment;

  @NonNull
  public final TextView tvInstallmentDue;

  @NonNull
  public final TextView tvInstallmentStatus;

  @NonNull
  public final TextView tvSpaceStatus;

  @NonNull
  public final LinearLayout viewVehicleInstallment;

  /**
   * A ShimmerView from the core base widget package, the only non-framework child type bound in
   * this class.
   */
  @NonNull
  public final ShimmerView viewVehicleInstallmentShimming;

  private LayoutVehicleInstallmentPlanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnInstallment, @NonNull TextView tvInstallmentDue,
      @NonNull TextView tvInstallmentStatus, @NonNull TextView tvSpaceStatus,
      @NonNull LinearLayout viewVehicleInstallment,
      @NonNull ShimmerView viewVehicleInstallmentShimming) {
    this.rootView = rootView;
    this.btnInstallment = btnInstallment;
    this.tvInstallmentDue = tvInstallmentDue;
    this.tvInstallmentStatus = tvInstallmentStatus;
    this.tvSpaceStatus = tvSpaceStatus;
    this.viewVehicleInstallment = viewVehicleInstallment;
    this.viewVehicleInstallmentShimming = viewVehicleInstallmentShimming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVehicleInstallmentPlanBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is updated before each lookup; for example, with btn_installment found and
      // tv_installment_due missing, the break leaves id at tv_installment_due and its resource
      // name appears in the message.
      id = R.id.btn_installment;
      TextView btnInstallment = ViewBindings.findChildViewById(rootView, id);
      if (btnInstallment == null) {
        break missingId;
      }

      id = R.id.tv_installment_due;
      TextView tvInstallmentDue = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallmentDue == null) {
        break missingId;
      }

      id = R.id.tv_installment_status;
      TextView tvInstallmentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallmentStatus == null) {
        break missingId;
      }

      id = R.id.tv_space_status;
      TextView tvSpaceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceStatus == null) {
        break missingId;
      }

      id = R.id.view_vehicle_installment;
      LinearLayout viewVehicleInstallment = ViewBindings.findChildViewById(rootView, id);
      if (viewVehicleInstallment == null) {
        break missingId;
      }

      id = R.id.view_vehicle_installment_shimming;
      ShimmerView viewVehicleInstallmentShimming = ViewBindings.findChildViewById(rootView, id);
      if (viewVehicleInstallmentShimming == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed.
      return new LayoutVehicleInstallmentPlanBinding((LinearLayout) rootView, btnInstallment,
          tvInstallmentDue, tvInstallmentStatus, tvSpaceStatus, viewVehicleInstallment,
          viewVehicleInstallmentShimming);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
