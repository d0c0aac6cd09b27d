/*
 * Binds the bs_rescue_detail_layout_internal layout. Its views are inflated straight into a
 * caller-supplied parent, and that parent then serves as the binding's root. inflate requires the
 * parent, lets the inflater attach the layout's children to it, and calls bind on the parent
 * itself. bind looks up thirteen views one by one in a fixed order, stops at the first that is
 * missing, and throws a NullPointerException naming that id. It returns a binding only when every
 * lookup succeeds, so each public field is non-null.
 */
package com.selnozo.companion.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;
import com.selnozo.companion.map.R;

public final class BsRescueDetailLayoutInternalBinding implements ViewBinding {
  /**
   * This holds whatever view bind was given, which after inflate is the caller's parent, so
   * getRoot returns that container and not a view from the layout file.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView divide;

  @NonNull
  public final AppCompatImageView indicator;

  @NonNull
  public final LocalizeTextView lbDes;

  @NonNull
  public final LocalizeTextView licencePlate;

  @NonNull
  public final LocalizeTextView licencePlateNumber;

  @NonNull
  public final LocalizeTextView title;

  @NonNull
  public final RelativeLayout bsRescueDetailVehicleCenterHotline;

  @NonNull
  public final RelativeLayout bsRescueDetailVehiclePhoneNumber;

  @NonNull
  public final LocalizeTextView hotlineContent;

  @NonNull
  public final LocalizeTextView hotlineTitle;

  @NonNull
  public final AppCompatImageView vpNumberDivide;

  @NonNull
  public final LocalizeTextView vrPhoneNumberContent;

  @NonNull
  public final LocalizeTextView vrPhoneNumberTitle;

  private BsRescueDetailLayoutInternalBinding(@NonNull View rootView,
      @NonNull AppCompatImageView divide, @NonNull AppCompatImageView indicator,
      @NonNull LocalizeTextView lbDes, @NonNull LocalizeTextView licencePlate,
      @NonNull LocalizeTextView licencePlateNumber, @NonNull LocalizeTextView title,
      @NonNull RelativeLayout bsRescueDetailVehicleCenterHotline, @NonNull RelativeLayout bsRescueDetailVehiclePhoneNumber,
      @NonNull LocalizeTextView hotlineContent, @NonNull LocalizeTextView hotlineTitle,
      @NonNull AppCompatImageView vpNumberDivide, @NonNull LocalizeTextView vrPhoneNumberContent,
      @NonNull LocalizeTextView vrPhoneNumberTitle) {
    this.rootView = rootView;
    this.divide = divide;
    this.indicator = indicator;
    this.lbDes = lbDes;
    this.licencePlate = licencePlate;
    this.licencePlateNumber = licencePlateNumber;
    this.title = title;
    this.bsRescueDetailVehicleCenterHotline = bsRescueDetailVehicleCenterHotline;
    this.bsRescueDetailVehiclePhoneNumber = bsRescueDetailVehiclePhoneNumber;
    this.hotlineContent = hotlineContent;
    this.hotlineTitle = hotlineTitle;
    this.vpNumberDivide = vpNumberDivide;
    this.vrPhoneNumberContent = vrPhoneNumberContent;
    this.vrPhoneNumberTitle = vrPhoneNumberTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BsRescueDetailLayoutInternalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout has no root of its own to return. Without a
    // parent there would be nothing to inflate into or to bind against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Its return value is ignored
    // because bind is called on parent directly.
    inflater.inflate(R.layout.bs_rescue_detail_layout_internal, parent);
    return bind(parent);
  }

  @NonNull
  public static BsRescueDetailLayoutInternalBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom and the first miss ends the block. For example, if divide and
    // indicator are found but bs_rescue_detail_lb_des is not, id is left at that value, the
    // message names it, and the ten later ids are never checked.
    missingId: {
      id = R.id.bs_rescue_detail_divide;
      // Each search starts from rootView's children and goes down through their descendants, so
      // the views below can be found at any nesting depth.
      AppCompatImageView divide = ViewBindings.findChildViewById(rootView, id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.bs_rescue_detail_indicator;
      AppCompatImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.bs_rescue_detail_lb_des;
      LocalizeTextView lbDes = ViewBindings.findChildViewById(rootView, id);
      if (lbDes == null) {
        break missingId;
      }

      id = R.id.bs_rescue_detail_licence_plate;
      LocalizeTextView licencePlate = ViewBindings.findChildViewById(rootView, id);
      if (licencePlate == null) {
        break missingId;
      }

      id = R.id.bs_rescue_detail_licence_plate_number;
      LocalizeTextView licencePlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (licencePlateNumber == null) {
        break missingId;
      }

      id = R.id.bs_rescue_detail_title;
      LocalizeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // These two lookups return RelativeLayout rows. The text and divider views after them are
      // still searched from rootView, so they are found even if they sit inside these rows.
      id = R.id.bs_rescue_detail_vehicle_center_hotline;
      RelativeLayout bsRescueDetailVehicleCenterHotline = ViewBindings.findChildViewById(rootView, id);
      if (bsRescueDetailVehicleCenterHotline == null) {
        break missingId;
      }

      id = R.id.bs_rescue_detail_vehicle_phone_number;
      RelativeLayout bsRescueDetailVehiclePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (bsRescueDetailVehiclePhoneNumber == null) {
        break missingId;
      }

      id = R.id.hotline_content;
      LocalizeTextView hotlineContent = ViewBindings.findChildViewById(rootView, id);
      if (hotlineContent == null) {
        break missingId;
      }

      id = R.id.hotline_title;
      LocalizeTextView hotlineTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotlineTitle == null) {
        break missingId;
      }

      id = R.id.vpnumber_divide;
      AppCompatImageView vpNumberDivide = ViewBindings.findChildViewById(rootView, id);
      if (vpNumberDivide == null) {
        break missingId;
      }

      id = R.id.vr_phone_number_content;
      LocalizeTextView vrPhoneNumberContent = ViewBindings.findChildViewById(rootView, id);
      if (vrPhoneNumberContent == null) {
        break missingId;
      }

      id = R.id.vr_phone_number_title;
      LocalizeTextView vrPhoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (vrPhoneNumberTitle == null) {
        break missingId;
      }

      // This return is reached only after all thirteen lookups have returned non-null views, in
      // the same order as the constructor's parameters.
      return new BsRescueDetailLayoutInternalBinding(rootView, divide, indicator, lbDes, licencePlate,
          licencePlateNumber, title, bsRescueDetailVehicleCenterHotline, bsRescueDetailVehiclePhoneNumber, hotlineContent,
          hotlineTitle, vpNumberDivide, vrPhoneNumberContent, vrPhoneNumberTitle);
    }
    // Control gets here only through a break, so id is the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
