/*
 * Gives typed access to the views of the fragment_battery_leasing_dashboard layout, so calling
 * code can reach them without doing its own id lookups. Both inflate methods inflate that layout
 * and then call bind. A caller that already holds the inflated root can call bind directly. bind
 * looks up each required child by id in a fixed order and constructs the binding only after every
 * lookup succeeds; the first absent child ends the search with a NullPointerException that names
 * its id. An instance therefore never has a null view field, and its root is always a
 * RelativeLayout because bind casts to that type.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;

import vn.selnozo.charginguikit.R;
import vn.selnozo.charginguikit.ui.batteryleasing.dashbard.customview.BatteryLeasingCustomKmItemView;

/**
 * Final and created only through the static factories, so every instance comes from a successful
 * bind and no subclass can add state.
 */
public final class FragmentBatteryLeasingDashboardBinding implements ViewBinding {
  /**
   * Outer view of the layout, kept private and exposed through getRoot; it is the same view that
   * was passed to bind, after the cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field below is final and set once in the constructor, so it keeps referring
   * to the view found during bind for the life of the binding.
   */
  @NonNull
  public final LinearLayoutCompat bodyFixed;

  @NonNull
  public final LinearLayoutCompat bodyFlexible;

  @NonNull
  public final FrameLayout bodyPackage;

  @NonNull
  public final AppCompatTextView btnUsageHistory;

  @NonNull
  public final CardView cvDebtLayout;

  @NonNull
  public final LinearLayout emptyView;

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

  /**
   * Declared as an AppCompatTextView, so it offers text methods rather than ImageView ones, and
   * the layout must use a view of that class under this id or bind fails when assigning it.
   */
  @NonNull
  public final AppCompatTextView ivPurchase;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayout llEstimate;

  @NonNull
  public final LinearLayout purchaseView;

  @NonNull
  public final RecyclerView rvCondition;

  @NonNull
  public final RecyclerView rvDebitList;

  @NonNull
  public final ShimmerView shimmerView;

  @NonNull
  public final NestedScrollView svDashboard;

  @NonNull
  public final AppCompatTextView titleFixed;

  @NonNull
  public final AppCompatTextView titleFlexible;

  @NonNull
  public final AppCompatTextView tvApplyFrom;

  @NonNull
  public final AppCompatTextView tvChangePackage;

  @NonNull
  public final AppCompatTextView tvDebtDetail;

  @NonNull
  public final AppCompatTextView tvDebtTotal;

  @NonNull
  public final AppCompatTextView tvDebtTotalValue;

  @NonNull
  public final AppCompatTextView tvEmptyMessage;

  @NonNull
  public final AppCompatTextView tvEmptyTitle;

  @NonNull
  public final AppCompatTextView tvGotoBill;

  @NonNull
  public final AppCompatTextView tvLastUpdate;

  @NonNull
  public final AppCompatTextView tvPackageName;

  @NonNull
  public final AppCompatTextView tvPaymentVerification;

  @NonNull
  public final AppCompatTextView tvTempTotal;

  @NonNull
  public final AppCompatTextView tvTempTotalValue;

  /**
   * Private, so only bind can pass in views; many parameters share the AppCompatTextView type, so
   * swapping two of them here or in the call from bind still compiles but wires a field to the
   * wrong view.
   */
  private FragmentBatteryLeasingDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat bodyFixed, @NonNull LinearLayoutCompat bodyFlexible,
      @NonNull FrameLayout bodyPackage, @NonNull AppCompatTextView btnUsageHistory,
      @NonNull CardView cvDebtLayout, @NonNull LinearLayout emptyView,
      @NonNull BatteryLeasingCustomKmItemView flexDistance,
      @NonNull BatteryLeasingCustomKmItemView flexPrice, @NonNull FrameLayout headerView,
      @NonNull ImageView ivPackage, @NonNull ImageView ivPolicy, @NonNull AppCompatTextView ivPurchase,
      @NonNull LinearLayoutCompat llBottom, @NonNull LinearLayout llEstimate,
      @NonNull LinearLayout purchaseView, @NonNull RecyclerView rvCondition,
      @NonNull RecyclerView rvDebitList, @NonNull ShimmerView shimmerView,
      @NonNull NestedScrollView svDashboard, @NonNull AppCompatTextView titleFixed,
      @NonNull AppCompatTextView titleFlexible, @NonNull AppCompatTextView tvApplyFrom,
      @NonNull AppCompatTextView tvChangePackage, @NonNull AppCompatTextView tvDebtDetail,
      @NonNull AppCompatTextView tvDebtTotal, @NonNull AppCompatTextView tvDebtTotalValue,
      @NonNull AppCompatTextView tvEmptyMessage, @NonNull AppCompatTextView tvEmptyTitle,
      @NonNull AppCompatTextView tvGotoBill, @NonNull AppCompatTextView tvLastUpdate,
      @NonNull AppCompatTextView tvPackageName, @NonNull AppCompatTextView tvPaymentVerification,
      @NonNull AppCompatTextView tvTempTotal, @NonNull AppCompatTextView tvTempTotalValue) {
    // Plain assignments with no checks; the values are non-null because bind never reaches the
    // constructor call if any lookup returned null.
    this.rootView = rootView;
    this.bodyFixed = bodyFixed;
    this.bodyFlexible = bodyFlexible;
    this.bodyPackage = bodyPackage;
    this.btnUsageHistory = btnUsageHistory;
    this.cvDebtLayout = cvDebtLayout;
    this.emptyView = emptyView;
    this.flexDistance = flexDistance;
    this.flexPrice = flexPrice;
    this.headerView = headerView;
    this.ivPackage = ivPackage;
    this.ivPolicy = ivPolicy;
    this.ivPurchase = ivPurchase;
    this.llBottom = llBottom;
    this.llEstimate = llEstimate;
    this.purchaseView = purchaseView;
    this.rvCondition = rvCondition;
    this.rvDebitList = rvDebitList;
    this.shimmerView = shimmerView;
    this.svDashboard = svDashboard;
    this.titleFixed = titleFixed;
    this.titleFlexible = titleFlexible;
    this.tvApplyFrom = tvApplyFrom;
    this.tvChangePackage = tvChangePackage;
    this.tvDebtDetail = tvDebtDetail;
    this.tvDebtTotal = tvDebtTotal;
    this.tvDebtTotalValue = tvDebtTotalValue;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvGotoBill = tvGotoBill;
    this.tvLastUpdate = tvLastUpdate;
    this.tvPackageName = tvPackageName;
    this.tvPaymentVerification = tvPaymentVerification;
    this.tvTempTotal = tvTempTotal;
    this.tvTempTotalValue = tvTempTotalValue;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching it, so LayoutInflater has no container to turn
   * the root's layout attributes into LayoutParams.
   */
  @NonNull
  public static FragmentBatteryLeasingDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatteryLeasingDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only to build LayoutParams and returns the
    // layout root itself rather than parent; bind must search that root, and attaching is left to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_battery_leasing_dashboard, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; the view is attached before bind runs, so if bind then throws for a
    // missing view, the root stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: given a root whose children include every required id except R.id.cvDebtLayout, the
   * first four lookups succeed and id is set to R.id.cvDebtLayout. The fifth lookup returns null,
   * and control jumps past the return to the throw, whose message ends with that id's resource
   * name.
   */
  @NonNull
  public static FragmentBatteryLeasingDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the earliest one is
      // reported; with both tvEmptyTitle and tvLastUpdate absent, the message names tvEmptyTitle.
      id = R.id.bodyFixed;
      // findChildViewById is generic, so the declared local type decides the cast; a view found
      // under this id but of another class throws ClassCastException at this assignment instead of
      // the NullPointerException below.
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

      // Several ids use underscores while their fields are camel case, as with btn_usage_history
      // feeding btnUsageHistory; renaming an id in the layout means changing this R.id reference,
      // not the field.
      id = R.id.btn_usage_history;
      AppCompatTextView btnUsageHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnUsageHistory == null) {
        break missingId;
      }

      id = R.id.cvDebtLayout;
      CardView cvDebtLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvDebtLayout == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.flexDistance;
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

      id = R.id.ivPurchase;
      AppCompatTextView ivPurchase = ViewBindings.findChildViewById(rootView, id);
      if (ivPurchase == null) {
        break missingId;
      }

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

      id = R.id.purchaseView;
      LinearLayout purchaseView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseView == null) {
        break missingId;
      }

      id = R.id.rv_condition;
      RecyclerView rvCondition = ViewBindings.findChildViewById(rootView, id);
      if (rvCondition == null) {
        break missingId;
      }

      id = R.id.rv_debit_list;
      RecyclerView rvDebitList = ViewBindings.findChildViewById(rootView, id);
      if (rvDebitList == null) {
        break missingId;
      }

      // R.id.shimmerView is also looked up by other bindings in this package; the search stays
      // within the root passed to bind, so it resolves to this layout's ShimmerView.
      id = R.id.shimmerView;
      ShimmerView shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.sv_dashboard;
      NestedScrollView svDashboard = ViewBindings.findChildViewById(rootView, id);
      if (svDashboard == null) {
        break missingId;
      }

      id = R.id.titleFixed;
      AppCompatTextView titleFixed = ViewBindings.findChildViewById(rootView, id);
      if (titleFixed == null) {
        break missingId;
      }

      id = R.id.titleFlexible;
      AppCompatTextView titleFlexible = ViewBindings.findChildViewById(rootView, id);
      if (titleFlexible == null) {
        break missingId;
      }

      id = R.id.tvApplyFrom;
      AppCompatTextView tvApplyFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyFrom == null) {
        break missingId;
      }

      id = R.id.tvChangePackage;
      AppCompatTextView tvChangePackage = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePackage == null) {
        break missingId;
      }

      id = R.id.tvDebtDetail;
      AppCompatTextView tvDebtDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtDetail == null) {
        break missingId;
      }

      id = R.id.tvDebtTotal;
      AppCompatTextView tvDebtTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtTotal == null) {
        break missingId;
      }

      id = R.id.tvDebtTotalValue;
      AppCompatTextView tvDebtTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtTotalValue == null) {
        break missingId;
      }

      id = R.id.tvEmptyMessage;
      AppCompatTextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      AppCompatTextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tv_goto_bill;
      AppCompatTextView tvGotoBill = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoBill == null) {
        break missingId;
      }

      id = R.id.tvLastUpdate;
      AppCompatTextView tvLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdate == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      AppCompatTextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tv_payment_verification;
      AppCompatTextView tvPaymentVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentVerification == null) {
        break missingId;
      }

      id = R.id.tvTempTotal;
      AppCompatTextView tvTempTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTempTotal == null) {
        break missingId;
      }

      id = R.id.tvTempTotalValue;
      AppCompatTextView tvTempTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTempTotalValue == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root class throws
      // ClassCastException here, after all child lookups have already passed.
      return new FragmentBatteryLeasingDashboardBinding((RelativeLayout) rootView, bodyFixed,
          bodyFlexible, bodyPackage, btnUsageHistory, cvDebtLayout, emptyView, flexDistance,
          flexPrice, headerView, ivPackage, ivPolicy, ivPurchase, llBottom, llEstimate,
          purchaseView, rvCondition, rvDebitList, shimmerView, svDashboard, titleFixed,
          titleFlexible, tvApplyFrom, tvChangePackage, tvDebtDetail, tvDebtTotal, tvDebtTotalValue,
          tvEmptyMessage, tvEmptyTitle, tvGotoBill, tvLastUpdate, tvPackageName,
          tvPaymentVerification, tvTempTotal, tvTempTotalValue);
    }
    // Reached only through a break, so id still holds the constant of the lookup that returned
    // null; getResourceName turns it into the full package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout that lacks a required view fails at bind time, rather than
    // later when a null field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
