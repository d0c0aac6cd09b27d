/*
 * Holds typed references to the views of one place row whose root is a ConstraintLayout: a
 * favorite button, a promotion button, a charging icon and eight text views. Callers get an
 * instance only through bind. bind looks up each child by resource id in a fixed order and passes
 * the results to the private constructor, so every public field is set once and never reassigned.
 * getRoot hands back the same root that was passed to bind. If any child is missing, bind throws
 * instead of returning a partly filled object.
 */
package com.selnozo.companion.map.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;
import com.selnozo.companion.map.R;

public final class ItemGlobalChargingStationPlaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnFavorite;

  @NonNull
  public final ImageButton btnPromotion;

  @NonNull
  public final ImageView iconCharging;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCpo;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final LocalizeTextView tvMaxWatt;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final LocalizeTextView tvStatus;

  @NonNull
  public final LocalizeTextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance; it stores the views bind already found
   * and does not check them again.
   */
  private ItemGlobalChargingStationPlaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnFavorite, @NonNull ImageButton btnPromotion,
      @NonNull ImageView iconCharging, @NonNull TextView tvAddress, @NonNull TextView tvCpo,
      @NonNull TextView tvDistance, @NonNull LocalizeTextView tvMaxWatt, @NonNull TextView tvOpen,
      @NonNull LocalizeTextView tvStatus, @NonNull LocalizeTextView tvSummary,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnFavorite = btnFavorite;
    this.btnPromotion = btnPromotion;
    this.iconCharging = iconCharging;
    this.tvAddress = tvAddress;
    this.tvCpo = tvCpo;
    this.tvDistance = tvDistance;
    this.tvMaxWatt = tvMaxWatt;
    this.tvOpen = tvOpen;
    this.tvStatus = tvStatus;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException naming the first missing id, and ClassCastException if rootView is
   * not a ConstraintLayout or if a view with the right id has the wrong class.
   */
  @NonNull
  public static ItemGlobalChargingStationPlaceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id that failed; for
    // example, with btn_favorite present and btn_promotion absent, id is R.id.btn_promotion at the
    // break.
    missingId: {
      id = R.id.btn_favorite;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and yields null when nothing matches.
      AppCompatImageButton btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btn_promotion;
      ImageButton btnPromotion = ViewBindings.findChildViewById(rootView, id);
      if (btnPromotion == null) {
        break missingId;
      }

      id = R.id.icon_charging;
      ImageView iconCharging = ViewBindings.findChildViewById(rootView, id);
      if (iconCharging == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_cpo;
      TextView tvCpo = ViewBindings.findChildViewById(rootView, id);
      if (tvCpo == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_max_watt;
      LocalizeTextView tvMaxWatt = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxWatt == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_status;
      LocalizeTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      LocalizeTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root cast happens last, so a wrong root
      // type shows up only after every child was found.
      return new ItemGlobalChargingStationPlaceBinding((ConstraintLayout) rootView, btnFavorite,
          btnPromotion, iconCharging, tvAddress, tvCpo, tvDistance, tvMaxWatt, tvOpen, tvStatus,
          tvSummary, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout id, such as the id/tv_title entry when tv_title was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
