/*
 * Wraps one inflated LinearLayout-rooted layout and keeps a typed, non-null reference to each
 * child view that screen code reads or changes, so callers use fields instead of searching the
 * view tree. Either inflate overload inflates the layout resource and passes the new root to bind.
 * bind looks up every child by ID under that root and hands them all to the private constructor,
 * so bind is the only way to get an instance. When any listed view is absent no binding is made:
 * bind throws and names the first missing ID.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.VFIconTextButton;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.services.R;

public final class FragmentAppointmentDetailBinding implements ViewBinding {
  /**
   * Private and typed as the layout's root class; getRoot is the only way out, and it returns this
   * LinearLayout without a cast at the call site.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageButton btnCopy;

  @NonNull
  public final VFIconTextButton btnPay;

  @NonNull
  public final TextView btnReschedule;

  @NonNull
  public final ImageButton imbNavigation;

  @NonNull
  public final LinearLayout layoutOngoingAction;

  @NonNull
  public final LinearLayout layoutPayNow;

  @NonNull
  public final BaseRecyclerView rvStates;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFinalState;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvViewApprovedQuotation;

  @NonNull
  public final TextView tvViewCarIssue;

  @NonNull
  public final AppCompatTextView tvWaitToConfirm;

  @NonNull
  public final LinearLayout viewOrderNumber;

  /**
   * Private so instances come only from bind after every lookup succeeded; it stores the views
   * exactly as given and checks nothing itself.
   */
  private FragmentAppointmentDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull ImageButton btnCopy, @NonNull VFIconTextButton btnPay,
      @NonNull TextView btnReschedule, @NonNull ImageButton imbNavigation,
      @NonNull LinearLayout layoutOngoingAction, @NonNull LinearLayout layoutPayNow,
      @NonNull BaseRecyclerView rvStates, @NonNull TextView tvAddress, @NonNull TextView tvDate,
      @NonNull TextView tvFinalState, @NonNull TextView tvOrderNumber, @NonNull TextView tvService,
      @NonNull TextView tvStartTime, @NonNull TextView tvViewApprovedQuotation,
      @NonNull TextView tvViewCarIssue, @NonNull AppCompatTextView tvWaitToConfirm,
      @NonNull LinearLayout viewOrderNumber) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCopy = btnCopy;
    this.btnPay = btnPay;
    this.btnReschedule = btnReschedule;
    this.imbNavigation = imbNavigation;
    this.layoutOngoingAction = layoutOngoingAction;
    this.layoutPayNow = layoutPayNow;
    this.rvStates = rvStates;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvFinalState = tvFinalState;
    this.tvOrderNumber = tvOrderNumber;
    this.tvService = tvService;
    this.tvStartTime = tvStartTime;
    this.tvViewApprovedQuotation = tvViewApprovedQuotation;
    this.tvViewCarIssue = tvViewCarIssue;
    this.tvWaitToConfirm = tvWaitToConfirm;
    this.viewOrderNumber = viewOrderNumber;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout and returns the same view that was
   * passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from one and is not attached; the caller
   * must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the inflater returns the new root rather than the
    // parent, which bind needs; the parent is still passed so its layout params are applied to the
    // root.
    View root = inflater.inflate(R.layout.fragment_appointment_detail, parent, false);
    // Attaching is done by hand after inflation, so when attachToParent is true the parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root: it is cast to LinearLayout at the end, and any other root
   * class fails there with ClassCastException. Each lookup's target type comes from its variable,
   * so a view found under a required ID but of a different class also throws ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public static FragmentAppointmentDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // id is declared before the block so it stays in scope after a break. The label and the String
    // below can both be called missingId because Java keeps labels and local variables in separate
    // namespaces.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first one in
      // this order is reported.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      ImageButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      VFIconTextButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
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

      id = R.id.layout_ongoing_action;
      LinearLayout layoutOngoingAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutOngoingAction == null) {
        break missingId;
      }

      id = R.id.layout_pay_now;
      LinearLayout layoutPayNow = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayNow == null) {
        break missingId;
      }

      id = R.id.rv_states;
      BaseRecyclerView rvStates = ViewBindings.findChildViewById(rootView, id);
      if (rvStates == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_final_state;
      TextView tvFinalState = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalState == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_view_approved_quotation;
      TextView tvViewApprovedQuotation = ViewBindings.findChildViewById(rootView, id);
      if (tvViewApprovedQuotation == null) {
        break missingId;
      }

      id = R.id.tv_view_car_issue;
      TextView tvViewCarIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCarIssue == null) {
        break missingId;
      }

      id = R.id.tv_wait_to_confirm;
      AppCompatTextView tvWaitToConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitToConfirm == null) {
        break missingId;
      }

      id = R.id.view_order_number;
      LinearLayout viewOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderNumber == null) {
        break missingId;
      }

      // Runs only when all lookups succeeded. The arguments must follow the constructor's
      // parameter order; neighbouring parameters share types such as TextView and LinearLayout, so
      // a swap would still compile but bind the wrong views.
      return new FragmentAppointmentDetailBinding((LinearLayout) rootView, btnCancel, btnCopy,
          btnPay, btnReschedule, imbNavigation, layoutOngoingAction, layoutPayNow, rvStates,
          tvAddress, tvDate, tvFinalState, tvOrderNumber, tvService, tvStartTime,
          tvViewApprovedQuotation, tvViewCarIssue, tvWaitToConfirm, viewOrderNumber);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // shows a readable resource name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException reports a layout that lacks a required view, not a null argument;
    // no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
