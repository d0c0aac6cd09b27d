/*
 * Binds the nearby charging station details layout to typed fields, so the fragment never looks
 * views up itself. inflate() builds the tree from
 * R.layout.fragment_nearby_charging_station_details and always passes it to bind(). bind() finds
 * every required child by id and wraps the included status view in LayoutChargingStatusV2Binding.
 * It then either returns a fully populated binding or throws naming the first missing id. The root
 * must be a ScrollView, and it is stored both as rootView and as the public scrollView field.
 */
package com.selnozo.companion.feature.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.feature.navigation.R;
import com.selnozo.companion.feature.navigation.presentation.placedetail.subview.ChargingStationImagesView;
import com.selnozo.companion.feature.navigation.presentation.placedetail.subview.ChargingStationPlugsView;
import com.selnozo.companion.feature.navigation.presentation.placedetail.subview.ReadBeforeCharging;
import com.selnozo.companion.map.databinding.LayoutChargingStatusV2Binding;

public final class FragmentNearbyChargingStationDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is the same object as scrollView, because bind() casts the one root
   * for both.
   */
  private final ScrollView rootView;

  public final TextView btnGetDirections;

  public final ImageButton btnInfo;

  public final LinearLayout btnReportChargingInfo;

  public final TextView btnReserveCharging;

  public final AppCompatImageButton btnShare;

  public final LinearLayout llBtn;

  public final ScrollView scrollView;

  public final TextView tvAddress;

  public final AppCompatTextView tvDurationDistance;

  public final TextView tvPrivateStation;

  public final TextView tvReserveStatus;

  public final TextView tvTitle;

  public final ChargingStationImagesView viewChargingStationImages;

  public final ChargingStationPlugsView viewChargingStationPlugs;

  public final View viewDivider;

  public final LinearLayout viewEst;

  public final LinearLayout viewHeader;

  public final View viewOptionDivider;

  public final ReadBeforeCharging viewReadBeforeCharging;

  /**
   * A nested binding for the included status layout rather than a raw View, so that layout's
   * children are reached through viewStatus's own fields.
   */
  public final LayoutChargingStatusV2Binding viewStatus;

  /**
   * Private, so instances come only from bind(), which has checked that every looked-up argument
   * is non-null before calling here.
   */
  private FragmentNearbyChargingStationDetailsBinding(ScrollView rootView,
      TextView btnGetDirections, ImageButton btnInfo,
      LinearLayout btnReportChargingInfo, TextView btnReserveCharging,
      AppCompatImageButton btnShare, LinearLayout llBtn,
      ScrollView scrollView, TextView tvAddress,
      AppCompatTextView tvDurationDistance, TextView tvPrivateStation,
      TextView tvReserveStatus, TextView tvTitle,
      ChargingStationImagesView viewChargingStationImages,
      ChargingStationPlugsView viewChargingStationPlugs, View viewDivider,
      LinearLayout viewEst, LinearLayout viewHeader,
      View viewOptionDivider, ReadBeforeCharging viewReadBeforeCharging,
      LayoutChargingStatusV2Binding viewStatus) {
    this.rootView = rootView;
    this.btnGetDirections = btnGetDirections;
    this.btnInfo = btnInfo;
    this.btnReportChargingInfo = btnReportChargingInfo;
    this.btnReserveCharging = btnReserveCharging;
    this.btnShare = btnShare;
    this.llBtn = llBtn;
    this.scrollView = scrollView;
    this.tvAddress = tvAddress;
    this.tvDurationDistance = tvDurationDistance;
    this.tvPrivateStation = tvPrivateStation;
    this.tvReserveStatus = tvReserveStatus;
    this.tvTitle = tvTitle;
    this.viewChargingStationImages = viewChargingStationImages;
    this.viewChargingStationPlugs = viewChargingStationPlugs;
    this.viewDivider = viewDivider;
    this.viewEst = viewEst;
    this.viewHeader = viewHeader;
    this.viewOptionDivider = viewOptionDivider;
    this.viewReadBeforeCharging = viewReadBeforeCharging;
    this.viewStatus = viewStatus;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no parent-derived layout parameters are made for the root and
   * the root is returned detached.
   */
  public static FragmentNearbyChargingStationDetailsBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentNearbyChargingStationDetailsBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false even when attaching, so inflate returns the layout's own root rather
    // than the parent, which bind() needs; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_nearby_charging_station_details, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first absent child, so if both btn_info and
   * tv_title are missing the exception names btn_info. A child of the wrong class fails with a
   * ClassCastException at its typed assignment, not at the null check.
   */
  public static FragmentNearbyChargingStationDetailsBinding bind(View rootView) {
    // A missing view leaves the block with its id still held in id.
    int id;
    // Only the success path reaches the return inside this block, so falling out of it always
    // means a lookup returned null.
    missingId: {
      id = R.id.btn_get_directions;
      TextView btnGetDirections = ViewBindings.findChildViewById(rootView, id);
      if (btnGetDirections == null) {
        break missingId;
      }

      id = R.id.btn_info;
      ImageButton btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btn_report_charging_info;
      LinearLayout btnReportChargingInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnReportChargingInfo == null) {
        break missingId;
      }

      id = R.id.btn_reserve_charging;
      TextView btnReserveCharging = ViewBindings.findChildViewById(rootView, id);
      if (btnReserveCharging == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      // No lookup and no null check here: the scrollView field is the root itself, and this cast
      // throws ClassCastException if the inflated root is any other type.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_duration_distance;
      AppCompatTextView tvDurationDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationDistance == null) {
        break missingId;
      }

      id = R.id.tv_private_station;
      TextView tvPrivateStation = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateStation == null) {
        break missingId;
      }

      id = R.id.tv_reserve_status;
      TextView tvReserveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_charging_station_images;
      ChargingStationImagesView viewChargingStationImages = ViewBindings.findChildViewById(rootView, id);
      if (viewChargingStationImages == null) {
        break missingId;
      }

      id = R.id.view_charging_station_plugs;
      ChargingStationPlugsView viewChargingStationPlugs = ViewBindings.findChildViewById(rootView, id);
      if (viewChargingStationPlugs == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_est;
      LinearLayout viewEst = ViewBindings.findChildViewById(rootView, id);
      if (viewEst == null) {
        break missingId;
      }

      id = R.id.view_header;
      LinearLayout viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      id = R.id.view_option_divider;
      View viewOptionDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewOptionDivider == null) {
        break missingId;
      }

      id = R.id.view_read_before_charging;
      ReadBeforeCharging viewReadBeforeCharging = ViewBindings.findChildViewById(rootView, id);
      if (viewReadBeforeCharging == null) {
        break missingId;
      }

      // view_status is an included layout, so it is fetched as a plain View and handed to
      // LayoutChargingStatusV2Binding.bind, giving the field typed access to that layout's
      // children.
      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }
      LayoutChargingStatusV2Binding binding_viewStatus = LayoutChargingStatusV2Binding.bind(viewStatus);

      // All 19 lookups have succeeded by this point, so every field of the new binding is
      // non-null.
      return new FragmentNearbyChargingStationDetailsBinding((ScrollView) rootView,
          btnGetDirections, btnInfo, btnReportChargingInfo, btnReserveCharging, btnShare, llBtn,
          scrollView, tvAddress, tvDurationDistance, tvPrivateStation, tvReserveStatus, tvTitle,
          viewChargingStationImages, viewChargingStationPlugs, viewDivider, viewEst, viewHeader,
          viewOptionDivider, viewReadBeforeCharging, binding_viewStatus);
    }
    // Reached only through a break. getResourceName turns the saved int id into its resource name,
    // so the message names the layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
