/*
 * Holds typed references to the twenty-six views of a battery-leasing detail item whose root is a
 * RelativeLayout. These include two RecyclerViews and two BatteryLeasingCustomKmItemView custom
 * views. No inflate method is offered, so the binding is made only by calling bind on a view tree
 * that already exists. bind searches for each view in a fixed order and throws at the first absent
 * id; otherwise it passes every reference to the private constructor. All fields are final and set
 * once, and the binding keeps no state beyond these references.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;
import vn.selnozo.charginguikit.ui.batteryleasing.dashbard.customview.BatteryLeasingCustomKmItemView;

public final class ItemBatteryLeasingCommonDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot, whose return type is narrowed from View to RelativeLayout so callers
   * need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat bodyFixed;

  @NonNull
  public final LinearLayoutCompat bodyFlexible;

  @NonNull
  public final FrameLayout bodyPackage;

  @NonNull
  public final CardView cvDebtLayout;

  @NonNull
  public final BatteryLeasingCustomKmItemView flexDistance;

  @NonNull
  public final BatteryLeasingCustomKmItemView flexPrice;

  @NonNull
  public final FrameLayout headerView;

  @NonNull
  public final ImageView ivPackage;

  @NonNull
  public final ImageView ivPolicy;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayout llEstimate;

  @NonNull
  public final RecyclerView rvCondition;

  @NonNull
  public final RecyclerView rvDebitList;

  @NonNull
  public final TextView titleFixed;

  @NonNull
  public final TextView titleFlexible;

  @NonNull
  public final TextView tvApplyFrom;

  @NonNull
  public final TextView tvChangePackage;

  @NonNull
  public final TextView tvDebtDetail;

  @NonNull
  public final TextView tvDebtTotal;

  @NonNull
  public final TextView tvDebtTotalValue;

  @NonNull
  public final TextView tvGotoBill;

  @NonNull
  public final TextView tvLastUpdate;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPaymentVerification;

  @NonNull
  public final TextView tvTempTotal;

  @NonNull
  public final TextView tvTempTotalValue;

  private ItemBatteryLeasingCommonDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat bodyFixed, @NonNull LinearLayoutCompat bodyFlexible,
      @NonNull FrameLayout bodyPackage, @NonNull CardView cvDebtLayout,
      @NonNull BatteryLeasingCustomKmItemView flexDistance,
      @NonNull BatteryLeasingCustomKmItemView flexPrice, @NonNull FrameLayout headerView,
      @NonNull ImageView ivPackage, @NonNull ImageView ivPolicy,
      @NonNull LinearLayoutCompat llBottom, @NonNull LinearLayout llEstimate,
      @NonNull RecyclerView rvCondition, @NonNull RecyclerView rvDebitList,
      @NonNull TextView titleFixed, @NonNull TextView titleFlexible, @NonNull TextView tvApplyFrom,
      @NonNull TextView tvChangePackage, @NonNull TextView tvDebtDetail,
      @NonNull TextView tvDebtTotal, @NonNull TextView tvDebtTotalValue,
      @NonNull TextView tvGotoBill, @NonNull TextView tvLastUpdate, @NonNull TextView tvPackageName,
      @NonNull TextView tvPaymentVerification, @NonNull TextView tvTempTotal,
      @NonNull TextView tvTempTotalValue) {
    // All twenty-seven references arrive already null-checked by bind, and the constructor only
    // stores them. Adding a view means changing the fields, this signature, these assignments and
    // the call in bind together.
    this.rootView = rootView;
    this.bodyFixed = bodyFixed;
    this.bodyFlexible = bodyFlexible;
    this.bodyPackage = bodyPackage;
    this.cvDebtLayout = cvDebtLayout;
    this.flexDistance = flexDistance;
    this.flexPrice = flexPrice;
    this.headerView = headerView;
    this.ivPackage = ivPackage;
    this.ivPolicy = ivPolicy;
    this.llBottom = llBottom;
    this.llEstimate = llEstimate;
    this.rvCondition = rvCondition;
    this.rvDebitList = rvDebitList;
    this.titleFixed = titleFixed;
    this.titleFlexible = titleFlexible;
    this.tvApplyFrom = tvApplyFrom;
    this.tvChangePackage = tvChangePackage;
    this.tvDebtDetail = tvDebtDetail;
    this.tvDebtTotal = tvDebtTotal;
    this.tvDebtTotalValue = tvDebtTotalValue;
    this.tvGotoBill = tvGotoBill;
    this.tvLastUpdate = tvLastUpdate;
    this.tvPackageName = tvPackageName;
    this.tvPaymentVerification = tvPaymentVerification;
    this.tvTempTotal = tvTempTotal;
    this.tvTempTotalValue = tvTempTotalValue;
  }

  /**
   * Returns the same root object that bind received; the cast there creates no new view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatteryLeasingCommonDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      // The ids mix camelCase and snake_case names, such as bodyFixed and ll_bottom. The R.id name
      // must match the layout exactly, while the field takes the camelCase form either way.
      id = R.id.bodyFixed;
      LinearLayoutCompat bodyFixed = ViewBindings.findChildViewById(rootView, id);
      if (bodyFixed == null) {
        break missingId;
      }

      id = R.id.bodyFlexible;
      LinearLayoutCompat bodyFlexible = ViewBindings.findChildViewById(rootView, id);
      if (bodyFlexible == null) {
        break missingId;
      }

      id = R.id.bodyPackage;
      FrameLayout bodyPackage = ViewBindings.findChildViewById(rootView, id);
      if (bodyPackage == null) {
        break missingId;
      }

      // Every lookup starts from rootView rather than from a container found earlier, so a view is
      // found wherever it sits under the root, and nesting can change in the layout without
      // touching this code.
      id = R.id.cvDebtLayout;
      CardView cvDebtLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvDebtLayout == null) {
        break missingId;
      }

      id = R.id.flexDistance;
      // The custom views are looked up like the platform views. A view with this id but a
      // different class would fail with ClassCastException at this assignment rather than at the
      // null check.
      BatteryLeasingCustomKmItemView flexDistance = ViewBindings.findChildViewById(rootView, id);
      if (flexDistance == null) {
        break missingId;
      }

      id = R.id.flexPrice;
      BatteryLeasingCustomKmItemView flexPrice = ViewBindings.findChildViewById(rootView, id);
      if (flexPrice == null) {
        break missingId;
      }

      id = R.id.headerView;
      FrameLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.ivPackage;
      ImageView ivPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivPackage == null) {
        break missingId;
      }

      id = R.id.ivPolicy;
      ImageView ivPolicy = ViewBindings.findChildViewById(rootView, id);
      if (ivPolicy == null) {
        break missingId;
      }

      // For example, if ll_bottom and rv_condition are both missing, id holds R.id.ll_bottom when
      // the break happens, so only ll_bottom appears in the message.
      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_estimate;
      LinearLayout llEstimate = ViewBindings.findChildViewById(rootView, id);
      if (llEstimate == null) {
        break missingId;
      }

      id = R.id.rv_condition;
      // Only the presence of the RecyclerViews is checked here; the binding sets no adapter or
      // layout manager on them.
      RecyclerView rvCondition = ViewBindings.findChildViewById(rootView, id);
      if (rvCondition == null) {
        break missingId;
      }

      id = R.id.rv_debit_list;
      RecyclerView rvDebitList = ViewBindings.findChildViewById(rootView, id);
      if (rvDebitList == null) {
        break missingId;
      }

      id = R.id.titleFixed;
      TextView titleFixed = ViewBindings.findChildViewById(rootView, id);
      if (titleFixed == null) {
        break missingId;
      }

      id = R.id.titleFlexible;
      TextView titleFlexible = ViewBindings.findChildViewById(rootView, id);
      if (titleFlexible == null) {
        break missingId;
      }

      id = R.id.tvApplyFrom;
      TextView tvApplyFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyFrom == null) {
        break missingId;
      }

      id = R.id.tvChangePackage;
      TextView tvChangePackage = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePackage == null) {
        break missingId;
      }

      id = R.id.tvDebtDetail;
      TextView tvDebtDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtDetail == null) {
        break missingId;
      }

      id = R.id.tvDebtTotal;
      TextView tvDebtTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtTotal == null) {
        break missingId;
      }

      id = R.id.tvDebtTotalValue;
      TextView tvDebtTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtTotalValue == null) {
        break missingId;
      }

      // tv_goto_bill and tv_payment_verification are snake_case ids bound to camelCase fields such
      // as tvGotoBill. Renaming an id in the layout changes the R.id constant this line refers to,
      // so a matching edit is needed here.
      id = R.id.tv_goto_bill;
      TextView tvGotoBill = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoBill == null) {
        break missingId;
      }

      id = R.id.tvLastUpdate;
      TextView tvLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdate == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tv_payment_verification;
      TextView tvPaymentVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentVerification == null) {
        break missingId;
      }

      id = R.id.tvTempTotal;
      TextView tvTempTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTempTotal == null) {
        break missingId;
      }

      id = R.id.tvTempTotalValue;
      TextView tvTempTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTempTotalValue == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded. The cast to RelativeLayout throws
      // ClassCastException for any other root type, after the lookups have run.
      return new ItemBatteryLeasingCommonDetailBinding((RelativeLayout) rootView, bodyFixed,
          bodyFlexible, bodyPackage, cvDebtLayout, flexDistance, flexPrice, headerView, ivPackage,
          ivPolicy, llBottom, llEstimate, rvCondition, rvDebitList, titleFixed, titleFlexible,
          tvApplyFrom, tvChangePackage, tvDebtDetail, tvDebtTotal, tvDebtTotalValue, tvGotoBill,
          tvLastUpdate, tvPackageName, tvPaymentVerification, tvTempTotal, tvTempTotalValue);
    }
    // The labeled block is left only by a break, so id names the first missing view, and
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException, so callers that want to handle a failed bind
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
