/*
 * Holds final references to the twenty views of the charging station layout, so callers can reach
 * them without further id lookups. bind searches below a given root for each view in a fixed order
 * and throws with the resource name of the first one it cannot find. inflate attaches the layout
 * to a parent and then binds that parent. The private constructor is called only from bind, after
 * every lookup has returned a view.
 */
package com.selnozo.companion.feature.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;
import com.selnozo.companion.feature.navigation.R;

public final class BsGlobalChargingStationLayoutInternalBinding implements ViewBinding {
  /**
   * The view the lookups ran against, returned by getRoot. When the binding is built through
   * inflate, this is the caller's parent rather than a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView bsListPlaceIndicator;

  @NonNull
  public final AppCompatImageButton btnFavorite;

  @NonNull
  public final LocalizeTextView btnGetDirections;

  @NonNull
  public final ImageButton btnPromotion;

  @NonNull
  public final LocalizeTextView btnSelectChargepoint;

  @NonNull
  public final AppCompatImageButton btnShare;

  @NonNull
  public final ImageButton btnWhat3words;

  /**
   * Declared as ConstraintLayout, so the view registered under motion_layout must be a
   * ConstraintLayout or a subclass of it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout motionLayout;

  @NonNull
  public final ShimmerView shimmeringView;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final LocalizeTextView tvAuthenticationMethod;

  @NonNull
  public final AppCompatTextView tvAuthenticationMethodValue;

  @NonNull
  public final AppCompatTextView tvCpo;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final LocalizeTextView tvMaxWatt;

  @NonNull
  public final LocalizeTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LinearLayout viewAuthorizationMethod;

  @NonNull
  public final LinearLayout viewButton;

  @NonNull
  public final FrameLayout viewFooter;

  /**
   * Several parameters share a type, such as tvAddress, tvCpo, tvDistance and tvTitle. Swapping
   * two of them in the call at the end of bind would still compile but would bind views to the
   * wrong fields.
   */
  private BsGlobalChargingStationLayoutInternalBinding(@NonNull View rootView,
      @NonNull AppCompatImageView bsListPlaceIndicator, @NonNull AppCompatImageButton btnFavorite,
      @NonNull LocalizeTextView btnGetDirections, @NonNull ImageButton btnPromotion,
      @NonNull LocalizeTextView btnSelectChargepoint, @NonNull AppCompatImageButton btnShare,
      @NonNull ImageButton btnWhat3words, @NonNull ConstraintLayout motionLayout,
      @NonNull ShimmerView shimmeringView, @NonNull AppCompatTextView tvAddress,
      @NonNull LocalizeTextView tvAuthenticationMethod,
      @NonNull AppCompatTextView tvAuthenticationMethodValue, @NonNull AppCompatTextView tvCpo,
      @NonNull AppCompatTextView tvDistance, @NonNull LocalizeTextView tvMaxWatt,
      @NonNull LocalizeTextView tvStatus, @NonNull AppCompatTextView tvTitle,
      @NonNull LinearLayout viewAuthorizationMethod, @NonNull LinearLayout viewButton,
      @NonNull FrameLayout viewFooter) {
    this.rootView = rootView;
    this.bsListPlaceIndicator = bsListPlaceIndicator;
    this.btnFavorite = btnFavorite;
    this.btnGetDirections = btnGetDirections;
    this.btnPromotion = btnPromotion;
    this.btnSelectChargepoint = btnSelectChargepoint;
    this.btnShare = btnShare;
    this.btnWhat3words = btnWhat3words;
    this.motionLayout = motionLayout;
    this.shimmeringView = shimmeringView;
    this.tvAddress = tvAddress;
    this.tvAuthenticationMethod = tvAuthenticationMethod;
    this.tvAuthenticationMethodValue = tvAuthenticationMethodValue;
    this.tvCpo = tvCpo;
    this.tvDistance = tvDistance;
    this.tvMaxWatt = tvMaxWatt;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.viewAuthorizationMethod = viewAuthorizationMethod;
    this.viewButton = viewButton;
    this.viewFooter = viewFooter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Each child is resolved inside the labelled block missingId, and a null result breaks out past
   * the constructor to the exception below. Because of the fixed order, only the first absent id
   * is reported, even when several are missing.
   */
  @NonNull
  public static BsGlobalChargingStationLayoutInternalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed, and
      // the exception message depends on that.
      id = R.id.bs_list_place_indicator;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // on no match. If rootView is not a ViewGroup, every lookup is null and bind fails on this
      // first id. A view of the wrong class throws ClassCastException instead of breaking out.
      AppCompatImageView bsListPlaceIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bsListPlaceIndicator == null) {
        break missingId;
      }

      id = R.id.btn_favorite;
      AppCompatImageButton btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btn_get_directions;
      LocalizeTextView btnGetDirections = ViewBindings.findChildViewById(rootView, id);
      if (btnGetDirections == null) {
        break missingId;
      }

      id = R.id.btn_promotion;
      ImageButton btnPromotion = ViewBindings.findChildViewById(rootView, id);
      if (btnPromotion == null) {
        break missingId;
      }

      id = R.id.btn_select_chargepoint;
      LocalizeTextView btnSelectChargepoint = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectChargepoint == null) {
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

      id = R.id.motion_layout;
      ConstraintLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.shimmering_view;
      ShimmerView shimmeringView = ViewBindings.findChildViewById(rootView, id);
      if (shimmeringView == null) {
        break missingId;
      }

      // tv_address and btn_what3words are also resolved by the place detail binding, and
      // bs_list_place_indicator by the list place binding, each with the same view type as here.
      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_authentication_method;
      LocalizeTextView tvAuthenticationMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthenticationMethod == null) {
        break missingId;
      }

      id = R.id.tv_authentication_method_value;
      AppCompatTextView tvAuthenticationMethodValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthenticationMethodValue == null) {
        break missingId;
      }

      id = R.id.tv_cpo;
      AppCompatTextView tvCpo = ViewBindings.findChildViewById(rootView, id);
      if (tvCpo == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_max_watt;
      LocalizeTextView tvMaxWatt = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxWatt == null) {
        break missingId;
      }

      id = R.id.tv_status;
      LocalizeTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_authorization_method;
      LinearLayout viewAuthorizationMethod = ViewBindings.findChildViewById(rootView, id);
      if (viewAuthorizationMethod == null) {
        break missingId;
      }

      id = R.id.view_button;
      LinearLayout viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      id = R.id.view_footer;
      FrameLayout viewFooter = ViewBindings.findChildViewById(rootView, id);
      if (viewFooter == null) {
        break missingId;
      }

      return new BsGlobalChargingStationLayoutInternalBinding(rootView, bsListPlaceIndicator,
          btnFavorite, btnGetDirections, btnPromotion, btnSelectChargepoint, btnShare,
          btnWhat3words, motionLayout, shimmeringView, tvAddress, tvAuthenticationMethod,
          tvAuthenticationMethodValue, tvCpo, tvDistance, tvMaxWatt, tvStatus, tvTitle,
          viewAuthorizationMethod, viewButton, viewFooter);
    }
    // Expands the integer id into its package:id/entry resource name. For example, if only
    // btn_favorite is absent, the first lookup succeeds, the second breaks out, and the message
    // ends with :id/btn_favorite. The label and this local can share the name missingId because
    // labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Each call inflates and attaches a fresh copy of the layout into parent, then binds against
   * parent itself.
   */
  @NonNull
  public static BsGlobalChargingStationLayoutInternalBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects null explicitly despite @NonNull, so the exception names the parameter before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the new views to it. bind then
    // finds them as descendants of parent.
    inflater.inflate(R.layout.bs_global_charging_station_layout_internal, parent);
    return bind(parent);
  }
}
