/*
 * Exposes the views of a payment step in appointment tracking, with a RelativeLayout root: the
 * state icon, the timeline container, and the title, confirm, view-bill and view-invoice texts.
 * Callers get an instance only through bind. It resolves the six children by id and hands them to
 * the private constructor, which holds them for the binding's lifetime.
 */
package com.selnozo.companion.services.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.services.R;

public final class ItemAppointmentTrackingPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvState;

  @NonNull
  public final LinearLayout layoutTimeLine;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvViewBill;

  @NonNull
  public final AppCompatTextView tvViewInvoice;

  private ItemAppointmentTrackingPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvState, @NonNull LinearLayout layoutTimeLine,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvViewBill, @NonNull AppCompatTextView tvViewInvoice) {
    this.rootView = rootView;
    this.imvState = imvState;
    this.layoutTimeLine = layoutTimeLine;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.tvViewBill = tvViewBill;
    this.tvViewInvoice = tvViewInvoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to bind, already cast to RelativeLayout there.
    return rootView;
  }

  @NonNull
  public static ItemAppointmentTrackingPaymentBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of the failed lookup survives the break.
    int id;
    missingId: {
      // Each lookup searches rootView's descendants and breaks out on the first null. With
      // tv_confirm absent, the exception reports tv_confirm even if tv_view_bill is missing too.
      id = R.id.imv_state;
      ImageView imvState = ViewBindings.findChildViewById(rootView, id);
      if (imvState == null) {
        break missingId;
      }

      id = R.id.layout_time_line;
      LinearLayout layoutTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeLine == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_bill;
      AppCompatTextView tvViewBill = ViewBindings.findChildViewById(rootView, id);
      if (tvViewBill == null) {
        break missingId;
      }

      id = R.id.tv_view_invoice;
      AppCompatTextView tvViewInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvViewInvoice == null) {
        break missingId;
      }

      // Only reached when all six views were found; a root that is not a RelativeLayout fails here
      // with ClassCastException.
      return new ItemAppointmentTrackingPaymentBinding((RelativeLayout) rootView, imvState,
          layoutTimeLine, tvConfirm, tvTitle, tvViewBill, tvViewInvoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
