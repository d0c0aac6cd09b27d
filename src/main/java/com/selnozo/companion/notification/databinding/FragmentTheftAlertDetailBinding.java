/*
 * Binds the fragment_theft_alert_detail layout to typed fields. The inflate overloads build the
 * view tree and pass its root to bind, which looks up ten child views by id and hands them, with
 * the root, to the private constructor. Every field is final and non-null, because bind throws
 * rather than returning when any lookup fails. Callers either inflate a fresh tree or bind one
 * that already exists, then reach widgets through the public fields and the whole tree through
 * getRoot.
 */
package com.selnozo.companion.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.here.sdk.mapview.MapView;
import com.selnozo.companion.core.base.ui.adapter.dataInformation.ContentDataInfoView;
import com.selnozo.companion.notification.R;
import com.selnozo.companion.notification.ui.widget.ImageBundleView;

public final class FragmentTheftAlertDetailBinding implements ViewBinding {
  /**
   * Reached only through getRoot. bind casts the given view to LinearLayout before storing it, so
   * a layout whose root has another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnStopTheft;

  @NonNull
  public final CardView cardViewMap;

  @NonNull
  public final ImageBundleView imvBundleView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ContentDataInfoView tvLicensePlate;

  @NonNull
  public final ContentDataInfoView tvLocation;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNotificationTime;

  @NonNull
  public final ContentDataInfoView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after all ten lookups have succeeded.
   */
  private FragmentTheftAlertDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnStopTheft, @NonNull CardView cardViewMap,
      @NonNull ImageBundleView imvBundleView, @NonNull MapView mapView,
      @NonNull ContentDataInfoView tvLicensePlate, @NonNull ContentDataInfoView tvLocation,
      @NonNull TextView tvMessage, @NonNull TextView tvNotificationTime,
      @NonNull ContentDataInfoView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnStopTheft = btnStopTheft;
    this.cardViewMap = cardViewMap;
    this.imvBundleView = imvBundleView;
    this.mapView = mapView;
    this.tvLicensePlate = tvLicensePlate;
    this.tvLocation = tvLocation;
    this.tvMessage = tvMessage;
    this.tvNotificationTime = tvNotificationTime;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTheftAlertDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTheftAlertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false still lets the parent supply layout params
    // for root. The call then returns root itself rather than the parent, and that is the view
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_theft_alert_detail, parent, false);
    // parent must be non-null when attachToParent is true. The one-argument overload passes null
    // safely only because it also passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTheftAlertDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; id then holds its id.
    int id;
    // A break jumps past the return to the throw below, so a successful bind leaves only through
    // the return inside this block.
    missingId: {
      // Lookups run in field-name order, and only the first absent view is reported. For example,
      // with both tv_location and tv_title gone, the message names tv_location.
      id = R.id.btnStopTheft;
      // findChildViewById is generic, so the result is cast to AppCompatTextView on assignment. A
      // view of another type under this id throws a ClassCastException instead of reaching the
      // break.
      AppCompatTextView btnStopTheft = ViewBindings.findChildViewById(rootView, id);
      if (btnStopTheft == null) {
        break missingId;
      }

      id = R.id.card_view_map;
      CardView cardViewMap = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMap == null) {
        break missingId;
      }

      id = R.id.imv_bundle_view;
      ImageBundleView imvBundleView = ViewBindings.findChildViewById(rootView, id);
      if (imvBundleView == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_license_plate;
      ContentDataInfoView tvLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlate == null) {
        break missingId;
      }

      id = R.id.tv_location;
      ContentDataInfoView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_notification_time;
      TextView tvNotificationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      ContentDataInfoView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentTheftAlertDetailBinding((LinearLayout) rootView, btnStopTheft,
          cardViewMap, imvBundleView, mapView, tvLicensePlate, tvLocation, tvMessage,
          tvNotificationTime, tvTime, tvTitle);
    }
    // getResourceName returns the package:type/entry form, so an absent map_view gives a message
    // ending in id/map_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
