/*
 * Binds a place list row whose root is a RelativeLayout: a favorite button, a place icon inside an
 * icon container, title, address, icon-text and private-station labels, plus a nested binding for
 * a status sub-layout. bind resolves each view by id in a fixed order, then wraps the status view
 * with LayoutChargingStatusBinding.bind before calling the private constructor. Any missing id
 * ends bind with a NullPointerException naming that id.
 */
package com.selnozo.companion.map.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;
import com.selnozo.companion.map.R;

public final class ItemListPlaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton btnFavorite;

  /**
   * Nested binding built from the view found under id view_status, rather than from lookups of its
   * own children in this class.
   */
  @NonNull
  public final LayoutChargingStatusBinding chargingStatus;

  @NonNull
  public final AppCompatImageView iconPlace;

  @NonNull
  public final RelativeLayout layoutIcon;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvPlaceTitle;

  @NonNull
  public final LocalizeTextView tvPrivateStation;

  /**
   * The parameter order differs from the field order, with chargingStatus last; bind must pass the
   * arguments in this order.
   */
  private ItemListPlaceBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton btnFavorite, @NonNull AppCompatImageView iconPlace,
      @NonNull RelativeLayout layoutIcon, @NonNull TextView tvAddress, @NonNull TextView tvIcon,
      @NonNull TextView tvPlaceTitle, @NonNull LocalizeTextView tvPrivateStation,
      @NonNull LayoutChargingStatusBinding chargingStatus) {
    this.rootView = rootView;
    this.btnFavorite = btnFavorite;
    this.iconPlace = iconPlace;
    this.layoutIcon = layoutIcon;
    this.tvAddress = tvAddress;
    this.tvIcon = tvIcon;
    this.tvPlaceTitle = tvPlaceTitle;
    this.tvPrivateStation = tvPrivateStation;
    this.chargingStatus = chargingStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Several ids differ from their field names, for example btnFavorite comes from
   * iv_list_place_fav and iconPlace from iv_list_place_icon, so renaming an id in the layout means
   * changing the lookup here.
   */
  @NonNull
  public static ItemListPlaceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_list_place_fav;
      AppCompatImageButton btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.iv_list_place_icon;
      AppCompatImageView iconPlace = ViewBindings.findChildViewById(rootView, id);
      if (iconPlace == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      RelativeLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.tv_list_place_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_list_place_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_list_place_title;
      TextView tvPlaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceTitle == null) {
        break missingId;
      }

      id = R.id.tv_private_station;
      LocalizeTextView tvPrivateStation = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateStation == null) {
        break missingId;
      }

      id = R.id.view_status;
      // Kept as a plain View; the views inside it are typed by LayoutChargingStatusBinding, not
      // here.
      View viewstatus = ViewBindings.findChildViewById(rootView, id);
      if (viewstatus == null) {
        break missingId;
      }
      // Runs only after view_status was found, so this method never hands the nested bind a null;
      // anything it throws passes straight out of bind, since nothing here catches it.
      LayoutChargingStatusBinding chargingStatus = LayoutChargingStatusBinding.bind(viewstatus);

      // Reached once all eight lookups succeed; the RelativeLayout cast of the root comes last.
      return new ItemListPlaceBinding((RelativeLayout) rootView, btnFavorite, iconPlace, layoutIcon,
          tvAddress, tvIcon, tvPlaceTitle, tvPrivateStation, chargingStatus);
    }
    // id still holds the failed lookup, for example R.id.tv_private_station if that label is
    // absent, and its name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
