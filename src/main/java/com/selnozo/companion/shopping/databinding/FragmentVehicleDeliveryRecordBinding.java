/*
 * Binds the delivery-record layout: a RelativeLayout root holding a PDFView, an ExpandableLayout
 * and a button row with two TextView buttons. Both inflate paths build the tree and pass the root
 * to bind. bind returns a holder with all five views, or throws naming the first id it could not
 * resolve.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.selnozo.companion.shopping.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class FragmentVehicleDeliveryRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnReject;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * Typed as the ExpandableLayout library class, so a layout that changes this view's class fails
   * in bind with ClassCastException instead of a missing-view error.
   */
  @NonNull
  public final ExpandableLayout viewAction;

  @NonNull
  public final PDFView viewPDF;

  /**
   * Reachable only from bind, which supplies non-null arguments in the order btnConfirm,
   * btnReject, llBtn, viewAction, viewPDF.
   */
  private FragmentVehicleDeliveryRecordBinding(@NonNull RelativeLayout root,
      @NonNull TextView btnConfirm, @NonNull TextView btnReject, @NonNull LinearLayout llBtn,
      @NonNull ExpandableLayout viewAction, @NonNull PDFView viewPDF) {
    this.root = root;
    this.btnConfirm = btnConfirm;
    this.btnReject = btnReject;
    this.llBtn = llBtn;
    this.viewAction = viewAction;
    this.viewPDF = viewPDF;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentVehicleDeliveryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleDeliveryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, so bind always gets the layout's own
    // root; the parent is joined afterwards with addView and must be non-null then.
    View root = inflater.inflate(R.layout.fragment_vehicle_delivery_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleDeliveryRecordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The buttons and row use underscore ids (btn_confirm, btn_reject, ll_btn) while viewAction
    // and viewPDF are camel case. The exception reports these id names, not the field names, and
    // stops at the first one missing.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      TextView btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.viewAction;
      ExpandableLayout viewAction = ViewBindings.findChildViewById(rootView, id);
      if (viewAction == null) {
        break missingId;
      }

      id = R.id.viewPDF;
      PDFView viewPDF = ViewBindings.findChildViewById(rootView, id);
      if (viewPDF == null) {
        break missingId;
      }

      return new FragmentVehicleDeliveryRecordBinding((RelativeLayout) rootView, btnConfirm,
          btnReject, llBtn, viewAction, viewPDF);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
