/*
 * Binds a ConstraintLayout station row to nine children: a book text button, a favorite image
 * button, an action-button FrameLayout, four text views and two image views, with the root also
 * exposed as rootLayout. inflate builds R.layout.item_charging_station and forwards the root to
 * bind. bind resolves each child by ID in a fixed order and only then calls the private
 * constructor. The first ID that cannot be found aborts binding with a NullPointerException naming
 * it, so a constructed binding has every field set.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;

public final class ItemChargingStationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bookButton;

  @NonNull
  public final ImageView favoriteButton;

  @NonNull
  public final FrameLayout actionButtonContainer;

  /**
   * Same object as rootView, but public, whereas rootView is reachable only through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final AppCompatTextView distanceText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView divider;

  @NonNull
  public final AppCompatImageView selectedIndicator;

  /**
   * rootLayout2 is the same ConstraintLayout passed as rootView, because bind supplies both from
   * the one root.
   */
  private ItemChargingStationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bookButton, @NonNull ImageView favoriteButton,
      @NonNull FrameLayout actionButtonContainer, @NonNull ConstraintLayout rootLayout2,
      @NonNull AppCompatTextView addressText, @NonNull AppCompatTextView distanceText,
      @NonNull AppCompatTextView statusText, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatImageView divider, @NonNull AppCompatImageView selectedIndicator) {
    this.rootView = rootView;
    this.bookButton = bookButton;
    this.favoriteButton = favoriteButton;
    this.actionButtonContainer = actionButtonContainer;
    this.rootLayout = rootLayout2;
    this.addressText = addressText;
    this.distanceText = distanceText;
    this.statusText = statusText;
    this.titleText = titleText;
    this.divider = divider;
    this.selectedIndicator = selectedIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargingStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attachment, if requested, happens in the next
    // step.
    View root = inflater.inflate(R.layout.item_charging_station, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargingStationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_book;
      // Each findChildViewById searches below rootView for the ID; the typed assignment throws
      // ClassCastException if the view found is not of the declared class.
      AppCompatTextView bookButton = ViewBindings.findChildViewById(rootView, id);
      if (bookButton == null) {
        break missingId;
      }

      id = R.id.btn_favorite;
      ImageView favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.fl_action_btn;
      FrameLayout actionButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonContainer == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup, so id is not updated. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the first three lookups have
      // already succeeded.
      ConstraintLayout rootLayout2 = (ConstraintLayout) rootView;

      id = R.id.tv_address;
      AppCompatTextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      AppCompatTextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported when several are missing: tv_evse_status is
      // checked after tv_distance and before tv_title.
      id = R.id.tv_evse_status;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_divider;
      AppCompatImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.v_selected;
      AppCompatImageView selectedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectedIndicator == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rootLayout2, so getRoot() and
      // rootLayout return the same view.
      return new ItemChargingStationBinding((ConstraintLayout) rootView, bookButton, favoriteButton,
          actionButtonContainer, rootLayout2, addressText, distanceText, statusText, titleText,
          divider, selectedIndicator);
    }
    // id names the lookup that failed. For example, a row without R.id.tv_evse_status reaches here
    // with id equal to that constant, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
