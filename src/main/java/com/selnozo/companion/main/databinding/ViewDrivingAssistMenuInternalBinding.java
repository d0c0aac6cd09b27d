/*
 * Binds the inner layout of the driving-assist menu, which offers three options: remote parking,
 * straight and summon. Each option has a ConstraintLayout container, an image, an arrow, and
 * title, summary and distance texts; there is also a beta badge and a remote title row. inflate
 * adds the layout's views straight into the given parent and binds that parent, so the parent
 * becomes the root and must already exist. bind then searches for twenty required children in a
 * fixed order, and the first absent one stops the search and ends in an exception that names it.
 */
package com.selnozo.companion.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.main.R;

public final class ViewDrivingAssistMenuInternalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView betaIcon;

  /**
   * Images and arrows come in pairs, looked up as img_X and img_X_arrow, with X being parking,
   * straight or summon.
   */
  @NonNull
  public final ImageView parkingImage;

  @NonNull
  public final ImageView parkingArrow;

  @NonNull
  public final ImageView straightImage;

  @NonNull
  public final ImageView straightArrow;

  @NonNull
  public final ImageView summonImage;

  @NonNull
  public final ImageView summonArrow;

  /**
   * Only the remote option has this extra LinearLayoutCompat, found by ll_remote_title, in
   * addition to its title text.
   */
  @NonNull
  public final LinearLayoutCompat remoteTitleLayout;

  /**
   * Each option has distance, summary and title texts, all AppCompatTextView, found by ids of the
   * form tv_option_distance, tv_option_summary and tv_option_title.
   */
  @NonNull
  public final AppCompatTextView remoteDistance;

  @NonNull
  public final AppCompatTextView remoteSummary;

  @NonNull
  public final AppCompatTextView remoteTitle;

  @NonNull
  public final AppCompatTextView straightDistance;

  @NonNull
  public final AppCompatTextView straightSummary;

  @NonNull
  public final AppCompatTextView straightTitle;

  @NonNull
  public final AppCompatTextView summonDistance;

  @NonNull
  public final AppCompatTextView summonSummary;

  @NonNull
  public final AppCompatTextView summonTitle;

  /**
   * The three ConstraintLayout option containers are looked up last in bind, after every image and
   * text view.
   */
  @NonNull
  public final ConstraintLayout remoteParkingView;

  @NonNull
  public final ConstraintLayout straightView;

  @NonNull
  public final ConstraintLayout summonView;

  /**
   * Stores each view unchanged. The parameter order matches the order in which bind looks the
   * views up, so a new view must take the same position in this list and in the call at the end of
   * bind.
   */
  private ViewDrivingAssistMenuInternalBinding(@NonNull View rootView,
      @NonNull CardView betaIcon, @NonNull ImageView parkingImage,
      @NonNull ImageView parkingArrow, @NonNull ImageView straightImage,
      @NonNull ImageView straightArrow, @NonNull ImageView summonImage,
      @NonNull ImageView summonArrow, @NonNull LinearLayoutCompat remoteTitleLayout,
      @NonNull AppCompatTextView remoteDistance, @NonNull AppCompatTextView remoteSummary,
      @NonNull AppCompatTextView remoteTitle, @NonNull AppCompatTextView straightDistance,
      @NonNull AppCompatTextView straightSummary, @NonNull AppCompatTextView straightTitle,
      @NonNull AppCompatTextView summonDistance, @NonNull AppCompatTextView summonSummary,
      @NonNull AppCompatTextView summonTitle, @NonNull ConstraintLayout remoteParkingView,
      @NonNull ConstraintLayout straightView, @NonNull ConstraintLayout summonView) {
    this.rootView = rootView;
    this.betaIcon = betaIcon;
    this.parkingImage = parkingImage;
    this.parkingArrow = parkingArrow;
    this.straightImage = straightImage;
    this.straightArrow = straightArrow;
    this.summonImage = summonImage;
    this.summonArrow = summonArrow;
    this.remoteTitleLayout = remoteTitleLayout;
    this.remoteDistance = remoteDistance;
    this.remoteSummary = remoteSummary;
    this.remoteTitle = remoteTitle;
    this.straightDistance = straightDistance;
    this.straightSummary = straightSummary;
    this.straightTitle = straightTitle;
    this.summonDistance = summonDistance;
    this.summonSummary = summonSummary;
    this.summonTitle = summonTitle;
    this.remoteParkingView = remoteParkingView;
    this.straightView = straightView;
    this.summonView = summonView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent receives the menu's views and becomes the root returned by getRoot, so it must not be
   * null.
   */
  @NonNull
  public static ViewDrivingAssistMenuInternalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, the views are attached to parent. The returned
    // view is ignored and parent is bound, so the lookups search all of parent's children,
    // including any it held before.
    inflater.inflate(R.layout.view_driving_assist_menu_internal, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDrivingAssistMenuInternalBinding bind(@NonNull View rootView) {
    // id always holds the id being searched. For example, if tv_straight_title is missing, the
    // thirteen lookups before it have succeeded, the block is left there, the exception names
    // tv_straight_title, and the remaining six ids go unchecked.
    int id;
    missingId: {
      id = R.id.ic_beta;
      CardView betaIcon = ViewBindings.findChildViewById(rootView, id);
      if (betaIcon == null) {
        break missingId;
      }

      id = R.id.img_parking;
      ImageView parkingImage = ViewBindings.findChildViewById(rootView, id);
      if (parkingImage == null) {
        break missingId;
      }

      id = R.id.img_parking_arrow;
      ImageView parkingArrow = ViewBindings.findChildViewById(rootView, id);
      if (parkingArrow == null) {
        break missingId;
      }

      id = R.id.img_straight;
      ImageView straightImage = ViewBindings.findChildViewById(rootView, id);
      if (straightImage == null) {
        break missingId;
      }

      id = R.id.img_straight_arrow;
      ImageView straightArrow = ViewBindings.findChildViewById(rootView, id);
      if (straightArrow == null) {
        break missingId;
      }

      id = R.id.img_summon;
      ImageView summonImage = ViewBindings.findChildViewById(rootView, id);
      if (summonImage == null) {
        break missingId;
      }

      id = R.id.img_summon_arrow;
      ImageView summonArrow = ViewBindings.findChildViewById(rootView, id);
      if (summonArrow == null) {
        break missingId;
      }

      id = R.id.ll_remote_title;
      LinearLayoutCompat remoteTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (remoteTitleLayout == null) {
        break missingId;
      }

      id = R.id.tv_remote_distance;
      AppCompatTextView remoteDistance = ViewBindings.findChildViewById(rootView, id);
      if (remoteDistance == null) {
        break missingId;
      }

      id = R.id.tv_remote_summary;
      AppCompatTextView remoteSummary = ViewBindings.findChildViewById(rootView, id);
      if (remoteSummary == null) {
        break missingId;
      }

      id = R.id.tv_remote_title;
      AppCompatTextView remoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (remoteTitle == null) {
        break missingId;
      }

      id = R.id.tv_straight_distance;
      AppCompatTextView straightDistance = ViewBindings.findChildViewById(rootView, id);
      if (straightDistance == null) {
        break missingId;
      }

      id = R.id.tv_straight_summary;
      AppCompatTextView straightSummary = ViewBindings.findChildViewById(rootView, id);
      if (straightSummary == null) {
        break missingId;
      }

      id = R.id.tv_straight_title;
      AppCompatTextView straightTitle = ViewBindings.findChildViewById(rootView, id);
      if (straightTitle == null) {
        break missingId;
      }

      id = R.id.tv_summon_distance;
      AppCompatTextView summonDistance = ViewBindings.findChildViewById(rootView, id);
      if (summonDistance == null) {
        break missingId;
      }

      id = R.id.tv_summon_summary;
      AppCompatTextView summonSummary = ViewBindings.findChildViewById(rootView, id);
      if (summonSummary == null) {
        break missingId;
      }

      id = R.id.tv_summon_title;
      AppCompatTextView summonTitle = ViewBindings.findChildViewById(rootView, id);
      if (summonTitle == null) {
        break missingId;
      }

      id = R.id.view_remote_parking;
      ConstraintLayout remoteParkingView = ViewBindings.findChildViewById(rootView, id);
      if (remoteParkingView == null) {
        break missingId;
      }

      id = R.id.view_straight;
      ConstraintLayout straightView = ViewBindings.findChildViewById(rootView, id);
      if (straightView == null) {
        break missingId;
      }

      id = R.id.view_summon;
      ConstraintLayout summonView = ViewBindings.findChildViewById(rootView, id);
      if (summonView == null) {
        break missingId;
      }

      // All twenty views are non-null here, which the @NonNull fields rely on.
      return new ViewDrivingAssistMenuInternalBinding(rootView, betaIcon, parkingImage, parkingArrow,
          straightImage, straightArrow, summonImage, summonArrow, remoteTitleLayout, remoteDistance,
          remoteSummary, remoteTitle, straightDistance, straightSummary, straightTitle,
          summonDistance, summonSummary, summonTitle, remoteParkingView, straightView, summonView);
    }
    // Converts the failing numeric id into its resource name, so the message names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
