/*
 * Holds final references to the thirteen views of the place detail layout. bind looks each one up
 * under a root in a fixed order and throws with the resource name of the first it cannot find.
 * inflate attaches the layout to a parent and binds that parent. The private constructor is
 * reached only after every lookup succeeds.
 */
package com.selnozo.companion.feature.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;
import com.selnozo.companion.feature.navigation.R;

public final class BsPlaceDetailLayoutInternalBinding implements ViewBinding {
  /**
   * Returned by getRoot. After inflate, this is the parent passed by the caller.
   */
  @NonNull
  private final View rootView;

  /**
   * Most fields drop the bs_place_detail_ prefix of their ids: address is found under
   * bs_place_detail_address and title under bs_place_detail_title. Renaming an id therefore means
   * changing the lookup in bind, not the field.
   */
  @NonNull
  public final LinearLayout address;

  @NonNull
  public final LocalizeTextView btnBook;

  @NonNull
  public final LocalizeTextView btnDirection;

  @NonNull
  public final AppCompatImageButton btnFavorite;

  @NonNull
  public final AppCompatImageButton btnPhoneCall;

  /**
   * Found under bs_place_detail_btn_place_holder but typed as ShimmerView, so the view with that
   * id must be a ShimmerView or bind throws ClassCastException.
   */
  @NonNull
  public final ShimmerView placeHolder;

  @NonNull
  public final AppCompatImageButton btnShare;

  @NonNull
  public final LocalizeTextView durationDistance;

  @NonNull
  public final LocalizeTextView energyRemaining;

  @NonNull
  public final LocalizeTextView title;

  /**
   * btn_what3words and tv_address carry no bs_place_detail_ prefix and are resolved with the same
   * types by the charging station binding.
   */
  @NonNull
  public final ImageButton btnWhat3words;

  /**
   * A Guideline is a View, so it is looked up like any other child. It is required, and removing
   * it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final AppCompatTextView tvAddress;

  /**
   * btnBook, btnDirection, durationDistance, energyRemaining and title share one type, as do
   * btnFavorite, btnPhoneCall and btnShare. The argument order at the end of bind must match this
   * list, or views land in the wrong fields without a compile error.
   */
  private BsPlaceDetailLayoutInternalBinding(@NonNull View rootView,
      @NonNull LinearLayout address, @NonNull LocalizeTextView btnBook,
      @NonNull LocalizeTextView btnDirection, @NonNull AppCompatImageButton btnFavorite,
      @NonNull AppCompatImageButton btnPhoneCall, @NonNull ShimmerView placeHolder,
      @NonNull AppCompatImageButton btnShare, @NonNull LocalizeTextView durationDistance,
      @NonNull LocalizeTextView energyRemaining, @NonNull LocalizeTextView title,
      @NonNull ImageButton btnWhat3words, @NonNull Guideline guidelineMiddle,
      @NonNull AppCompatTextView tvAddress) {
    this.rootView = rootView;
    this.address = address;
    this.btnBook = btnBook;
    this.btnDirection = btnDirection;
    this.btnFavorite = btnFavorite;
    this.btnPhoneCall = btnPhoneCall;
    this.placeHolder = placeHolder;
    this.btnShare = btnShare;
    this.durationDistance = durationDistance;
    this.energyRemaining = energyRemaining;
    this.title = title;
    this.btnWhat3words = btnWhat3words;
    this.guidelineMiddle = guidelineMiddle;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Walks the ids in order inside the labelled block, and a null lookup breaks out before the
   * constructor with id still on the failing entry. Example: if bs_place_detail_btn_book is
   * absent, the first lookup succeeds, the second returns null, and the message ends with
   * :id/bs_place_detail_btn_book, even if later views are missing too.
   */
  @NonNull
  public static BsPlaceDetailLayoutInternalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bs_place_detail_address;
      LinearLayout address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.bs_place_detail_btn_book;
      LocalizeTextView btnBook = ViewBindings.findChildViewById(rootView, id);
      if (btnBook == null) {
        break missingId;
      }

      id = R.id.bs_place_detail_btn_direction;
      LocalizeTextView btnDirection = ViewBindings.findChildViewById(rootView, id);
      if (btnDirection == null) {
        break missingId;
      }

      id = R.id.bs_place_detail_btn_favorite;
      AppCompatImageButton btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.bs_place_detail_btn_phone_call;
      AppCompatImageButton btnPhoneCall = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneCall == null) {
        break missingId;
      }

      id = R.id.bs_place_detail_btn_place_holder;
      ShimmerView placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.bs_place_detail_btn_share;
      AppCompatImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.bs_place_detail_duration_distance;
      LocalizeTextView durationDistance = ViewBindings.findChildViewById(rootView, id);
      if (durationDistance == null) {
        break missingId;
      }

      id = R.id.bs_place_detail_energy_remaining;
      LocalizeTextView energyRemaining = ViewBindings.findChildViewById(rootView, id);
      if (energyRemaining == null) {
        break missingId;
      }

      id = R.id.bs_place_detail_title;
      LocalizeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.btn_what3words;
      ImageButton btnWhat3words = ViewBindings.findChildViewById(rootView, id);
      if (btnWhat3words == null) {
        break missingId;
      }

      id = R.id.guideline_middle;
      Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      return new BsPlaceDetailLayoutInternalBinding(rootView, address, btnBook, btnDirection,
          btnFavorite, btnPhoneCall, placeHolder, btnShare, durationDistance, energyRemaining,
          title, btnWhat3words, guidelineMiddle, tvAddress);
    }
    // Failure is reported as NullPointerException, so code that wants to catch a binding failure
    // must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BsPlaceDetailLayoutInternalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards against callers that ignore @NonNull: nothing is inflated when parent is null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, then resolves them as descendants of parent, so each
    // call adds another copy.
    inflater.inflate(R.layout.bs_place_detail_layout_internal, parent);
    return bind(parent);
  }
}
