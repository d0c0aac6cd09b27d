/*
 * Binds the fragment_complaint_detail layout, whose root is a NestedScrollView rather than a
 * RelativeLayout. It exposes two text-view buttons, a detail container, a BaseRecyclerView, a
 * ShimmerView and seven text views. The inflate methods inflate the layout detached, optionally
 * add the root to the parent, and pass it to bind. bind checks all twelve IDs in order and either
 * constructs the binding or throws for the first one it could not find.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.services.R;

public final class FragmentComplaintDetailBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the root to that type; a layout whose top element
   * is anything else fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnEdit;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final BaseRecyclerView rvStates;

  @NonNull
  public final ShimmerView shimmerView;

  @NonNull
  public final AppCompatTextView tvCaseNumber;

  @NonNull
  public final AppCompatTextView tvChargingStation;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvServiceCenter;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTopic;

  @NonNull
  public final AppCompatTextView tvVehicleInfo;

  /**
   * Only bind calls this, after every argument has passed its null check, so each public field is
   * non-null for the instance's whole life.
   */
  private FragmentComplaintDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnEdit,
      @NonNull LinearLayout llDetail, @NonNull BaseRecyclerView rvStates,
      @NonNull ShimmerView shimmerView, @NonNull AppCompatTextView tvCaseNumber,
      @NonNull AppCompatTextView tvChargingStation, @NonNull AppCompatTextView tvDetail,
      @NonNull AppCompatTextView tvServiceCenter, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTopic, @NonNull AppCompatTextView tvVehicleInfo) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnEdit = btnEdit;
    this.llDetail = llDetail;
    this.rvStates = rvStates;
    this.shimmerView = shimmerView;
    this.tvCaseNumber = tvCaseNumber;
    this.tvChargingStation = tvChargingStation;
    this.tvDetail = tvDetail;
    this.tvServiceCenter = tvServiceCenter;
    this.tvTitle = tvTitle;
    this.tvTopic = tvTopic;
    this.tvVehicleInfo = tvVehicleInfo;
  }

  /**
   * Hands back the scroll view itself, so callers reach scrolling methods directly without going
   * through a child field.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplaintDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_ attributes unresolved until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; true with null makes addView throw a
   * NullPointerException.
   */
  @NonNull
  public static FragmentComplaintDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards keeps root equal to the NestedScrollView that
    // bind casts, instead of the parent that an attached inflate would return.
    View root = inflater.inflate(R.layout.fragment_complaint_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a NestedScrollView that holds all twelve IDs; the first failed
   * lookup aborts the whole bind.
   */
  @NonNull
  public static FragmentComplaintDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Breaking out of this block bypasses the constructor, so the code after it runs only on a
    // failed lookup.
    missingId: {
      // The lookups go in this order, and it fixes the reported ID; for example, with shimmerView
      // missing, btn_cancel through rv_states are found first and the error names the shimmer
      // view.
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      AppCompatTextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.rv_states;
      BaseRecyclerView rvStates = ViewBindings.findChildViewById(rootView, id);
      if (rvStates == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerView shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tv_case_number;
      AppCompatTextView tvCaseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseNumber == null) {
        break missingId;
      }

      id = R.id.tv_charging_station;
      AppCompatTextView tvChargingStation = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingStation == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      AppCompatTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_service_center;
      AppCompatTextView tvServiceCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCenter == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      AppCompatTextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_info;
      AppCompatTextView tvVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleInfo == null) {
        break missingId;
      }

      // Runs only after all twelve views were found; the cast to NestedScrollView matches the type
      // declared for rootView and getRoot.
      return new FragmentComplaintDetailBinding((NestedScrollView) rootView, btnCancel, btnEdit,
          llDetail, rvStates, shimmerView, tvCaseNumber, tvChargingStation, tvDetail,
          tvServiceCenter, tvTitle, tvTopic, tvVehicleInfo);
    }
    // id is left at the failed lookup's ID, and getResourceName renders it as package:type/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here means a layout that has lost or renamed a view is caught at bind time,
    // not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
