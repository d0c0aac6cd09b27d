/*
 * View binding for bs_charging_station_layout_internal. inflate adds the layout's views straight
 * into a required parent and binds that parent, so the binding's root is the caller's container
 * rather than a new view. bind resolves nineteen child views in a fixed order and wraps the
 * view_status child in its own LayoutChargingStatusBinding, so its contents are reached through
 * that nested binding. The first missing child stops binding with a NullPointerException naming
 * its id.
 */
package com.selnozo.companion.feature.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;
import com.selnozo.companion.feature.navigation.R;
import com.selnozo.companion.feature.navigation.presentation.placedetail.subview.ChargingStationImagesView;
import com.selnozo.companion.feature.navigation.presentation.placedetail.subview.ChargingStationPlugsView;
import com.selnozo.companion.map.databinding.LayoutChargingStatusBinding;

public final class BsChargingStationLayoutInternalBinding implements ViewBinding {
  /**
   * Typed as plain View because, through inflate, it is whatever parent the caller passed in, not
   * a view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageButton btnFavorite;

  @NonNull
  public final LocalizeTextView btnGetDirections;

  @NonNull
  public final ImageButton btnInfo;

  @NonNull
  public final AppCompatImageButton btnShare;

  @NonNull
  public final ImageButton btnWhat3words;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final AppCompatTextView tvDurationDistance;

  @NonNull
  public final LocalizeTextView tvEnergyRemaining;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final LocalizeTextView tvPrivateStation;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ChargingStationImagesView viewChargingStationImages;

  @NonNull
  public final ChargingStationPlugsView viewChargingStationPlugs;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final LinearLayout viewEst;

  @NonNull
  public final AppCompatImageView viewIndicator;

  @NonNull
  public final LinearLayout viewOpen;

  /**
   * A nested binding rather than a View: bind wraps the view_status child with
   * LayoutChargingStatusBinding.bind, so callers reach its contents through this field.
   */
  @NonNull
  public final LayoutChargingStatusBinding viewStatus;

  /**
   * Private; only bind constructs it, after all nineteen children and the nested status binding
   * exist.
   */
  private BsChargingStationLayoutInternalBinding(@NonNull View rootView,
      @NonNull AppCompatImageButton btnFavorite, @NonNull LocalizeTextView btnGetDirections,
      @NonNull ImageButton btnInfo, @NonNull AppCompatImageButton btnShare,
      @NonNull ImageButton btnWhat3words, @NonNull ScrollView scrollView,
      @NonNull TextView tvAddress, @NonNull AppCompatTextView tvDurationDistance,
      @NonNull LocalizeTextView tvEnergyRemaining, @NonNull TextView tvOpen,
      @NonNull LocalizeTextView tvPrivateStation, @NonNull TextView tvTitle,
      @NonNull ChargingStationImagesView viewChargingStationImages,
      @NonNull ChargingStationPlugsView viewChargingStationPlugs, @NonNull View viewDivider,
      @NonNull LinearLayout viewEst, @NonNull AppCompatImageView viewIndicator,
      @NonNull LinearLayout viewOpen, @NonNull LayoutChargingStatusBinding viewStatus) {
    this.rootView = rootView;
    this.btnFavorite = btnFavorite;
    this.btnGetDirections = btnGetDirections;
    this.btnInfo = btnInfo;
    this.btnShare = btnShare;
    this.btnWhat3words = btnWhat3words;
    this.scrollView = scrollView;
    this.tvAddress = tvAddress;
    this.tvDurationDistance = tvDurationDistance;
    this.tvEnergyRemaining = tvEnergyRemaining;
    this.tvOpen = tvOpen;
    this.tvPrivateStation = tvPrivateStation;
    this.tvTitle = tvTitle;
    this.viewChargingStationImages = viewChargingStationImages;
    this.viewChargingStationPlugs = viewChargingStationPlugs;
    this.viewDivider = viewDivider;
    this.viewEst = viewEst;
    this.viewIndicator = viewIndicator;
    this.viewOpen = viewOpen;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike single-root bindings there is no attachToParent option: the layout is always attached
   * to parent, which therefore must not be null.
   */
  @NonNull
  public static BsChargingStationLayoutInternalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException named parent before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this two-argument inflate attaches the views to parent; its return
    // value is ignored because every lookup starts from parent anyway.
    inflater.inflate(R.layout.bs_charging_station_layout_internal, parent);
    // parent becomes the root, so every lookup in bind searches the whole of parent's subtree,
    // including any views it held before.
    return bind(parent);
  }

  @NonNull
  public static BsChargingStationLayoutInternalBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The checks follow the field order from btn_favorite to view_status; for example, a layout
    // lacking both tv_title and view_divider reports tv_title, since tv_title is checked first.
    missingId: {
      id = R.id.btn_favorite;
      // findChildViewById takes its return type from the assignment; a view of another type under
      // this id throws ClassCastException rather than breaking out.
      AppCompatImageButton btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btn_get_directions;
      LocalizeTextView btnGetDirections = ViewBindings.findChildViewById(rootView, id);
      if (btnGetDirections == null) {
        break missingId;
      }

      id = R.id.btn_info;
      ImageButton btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_what3words;
      ImageButton btnWhat3words = ViewBindings.findChildViewById(rootView, id);
      if (btnWhat3words == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // scroll_view is required like the rest; no lookup here is optional, so a layout without any
      // one of these ids cannot be bound.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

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

      id = R.id.tv_energy_remaining;
      LocalizeTextView tvEnergyRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyRemaining == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_private_station;
      LocalizeTextView tvPrivateStation = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateStation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_charging_station_images;
      // The layout must declare these custom view classes, or subclasses of them, under these ids.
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
      // Kept as plain View, so any view type is accepted under view_divider.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_est;
      LinearLayout viewEst = ViewBindings.findChildViewById(rootView, id);
      if (viewEst == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      AppCompatImageView viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      id = R.id.view_open;
      LinearLayout viewOpen = ViewBindings.findChildViewById(rootView, id);
      if (viewOpen == null) {
        break missingId;
      }

      id = R.id.view_status;
      // Found as a plain View first so that the missing-id path can report view_status itself;
      // only then is it handed to the nested bind.
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }
      // Failures inside the nested bind are thrown from there and do not pass through the
      // missingId block.
      LayoutChargingStatusBinding binding_viewStatus = LayoutChargingStatusBinding.bind(viewStatus);

      // rootView is passed through without a cast, matching the View-typed field.
      return new BsChargingStationLayoutInternalBinding(rootView, btnFavorite, btnGetDirections,
          btnInfo, btnShare, btnWhat3words, scrollView, tvAddress, tvDurationDistance,
          tvEnergyRemaining, tvOpen, tvPrivateStation, tvTitle, viewChargingStationImages,
          viewChargingStationPlugs, viewDivider, viewEst, viewIndicator, viewOpen,
          binding_viewStatus);
    }
    // Reached only by break; id is the last one assigned, which is the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
