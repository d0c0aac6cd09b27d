/*
 * Binds the three required views of the payment plan bottom sheet to final fields under a
 * LinearLayout root. Callers get an instance from one of the inflate overloads, which both end in
 * bind, or by passing an already inflated root to bind. bind looks up each view in a fixed order
 * and either returns a fully populated binding or throws, so no field is ever null.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.shopping.R;

public final class FragmentSelectPaymentPlanBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnPurchaseNow;

  /**
   * Bound to the layout id rcvSelectPaymentPlan, and messageText below is bound to tvMessage, so
   * these field names do not match their ids.
   */
  @NonNull
  public final BaseRecyclerView paymentPlanList;

  @NonNull
  public final AppCompatTextView messageText;

  private FragmentSelectPaymentPlanBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnPurchaseNow, @NonNull BaseRecyclerView paymentPlanList,
      @NonNull AppCompatTextView messageText) {
    this.rootView = rootView;
    this.btnPurchaseNow = btnPurchaseNow;
    this.paymentPlanList = paymentPlanList;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectPaymentPlanBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPaymentPlanBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root that bind needs.
    // The parent is still passed so the root's layout params suit it. With attachToParent true,
    // parent must be non-null or the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_select_payment_plan_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectPaymentPlanBottomSheetDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnPurchaseNow;
      AppCompatTextView btnPurchaseNow = ViewBindings.findChildViewById(rootView, id);
      // A null here leaves the block with id still set to btnPurchaseNow, so the exception names
      // that view and the other two are never searched.
      if (btnPurchaseNow == null) {
        break missingId;
      }

      id = R.id.rcvSelectPaymentPlan;
      BaseRecyclerView paymentPlanList = ViewBindings.findChildViewById(rootView, id);
      if (paymentPlanList == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new FragmentSelectPaymentPlanBottomSheetDialogBinding((LinearLayout) rootView,
          btnPurchaseNow, paymentPlanList, messageText);
    }
    // getResourceName gives the full resource name, such as package:id/messageText, which the
    // message ends with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
