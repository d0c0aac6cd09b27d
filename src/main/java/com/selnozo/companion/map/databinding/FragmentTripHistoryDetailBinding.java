/*
 * Binds the trip-history detail layout, whose root is a LinearLayout, to typed references for a
 * mini map, a trip list, several text views, dividers and two buttons. inflate builds the tree and
 * calls bind. bind looks up twelve children by id in order and passes them to the private
 * constructor, or throws naming the first id not found. Several fields share TextView or View as
 * their type, so they are told apart only by the id each lookup uses.
 */
package com.selnozo.companion.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.map.R;
import com.selnozo.companion.map.widget.MiniMapView;

public final class FragmentTripHistoryDetailBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind; getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteTripButton;

  @NonNull
  public final TextView navigateButton;

  @NonNull
  public final MiniMapView miniMapView;

  /**
   * The view under rcv_trip must be a RecyclerView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView tripList;

  @NonNull
  public final TextView departureTimeText;

  @NonNull
  public final AppCompatTextView departureTimeTitle;

  @NonNull
  public final AppCompatTextView detailTitle;

  @NonNull
  public final TextView timeDistanceText;

  @NonNull
  public final AppCompatTextView timeDistanceTitle;

  @NonNull
  public final LinearLayout actionLayout;

  /**
   * Typed as plain View, so any widget under view_divider_departure_time satisfies the lookup.
   */
  @NonNull
  public final View departureDivider;

  @NonNull
  public final View timeDistanceDivider;

  /**
   * bind passes the arguments by position, and several of them share a type, so a swapped pair
   * would compile; keep the order matching the fields.
   */
  private FragmentTripHistoryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deleteTripButton, @NonNull TextView navigateButton,
      @NonNull MiniMapView miniMapView, @NonNull RecyclerView tripList,
      @NonNull TextView departureTimeText, @NonNull AppCompatTextView departureTimeTitle,
      @NonNull AppCompatTextView detailTitle, @NonNull TextView timeDistanceText,
      @NonNull AppCompatTextView timeDistanceTitle, @NonNull LinearLayout actionLayout,
      @NonNull View departureDivider, @NonNull View timeDistanceDivider) {
    this.rootView = rootView;
    this.deleteTripButton = deleteTripButton;
    this.navigateButton = navigateButton;
    this.miniMapView = miniMapView;
    this.tripList = tripList;
    this.departureTimeText = departureTimeText;
    this.departureTimeTitle = departureTimeTitle;
    this.detailTitle = detailTitle;
    this.timeDistanceText = timeDistanceText;
    this.timeDistanceTitle = timeDistanceTitle;
    this.actionLayout = actionLayout;
    this.departureDivider = departureDivider;
    this.timeDistanceDivider = timeDistanceDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent gives layout parameters during inflation; attachment happens afterwards only when
   * attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static FragmentTripHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_trip_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripHistoryDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one aborts with its id.
    int id;
    missingId: {
      id = R.id.btn_delete_trip_history;
      TextView deleteTripButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteTripButton == null) {
        break missingId;
      }

      id = R.id.btn_navigate;
      TextView navigateButton = ViewBindings.findChildViewById(rootView, id);
      if (navigateButton == null) {
        break missingId;
      }

      id = R.id.mini_map_view;
      MiniMapView miniMapView = ViewBindings.findChildViewById(rootView, id);
      if (miniMapView == null) {
        break missingId;
      }

      id = R.id.rcv_trip;
      // The lookup result is cast to the declared type, so a view of another class under rcv_trip
      // throws ClassCastException here.
      RecyclerView tripList = ViewBindings.findChildViewById(rootView, id);
      if (tripList == null) {
        break missingId;
      }

      id = R.id.tv_departure_time;
      TextView departureTimeText = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeText == null) {
        break missingId;
      }

      id = R.id.tv_departure_time_title;
      AppCompatTextView departureTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      AppCompatTextView detailTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_distance;
      TextView timeDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (timeDistanceText == null) {
        break missingId;
      }

      id = R.id.tv_time_distance_title;
      AppCompatTextView timeDistanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeDistanceTitle == null) {
        break missingId;
      }

      // If view_action is missing, the first nine lookups have already passed and the break leaves
      // id on view_action; the two divider lookups never run.
      id = R.id.view_action;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.view_divider_departure_time;
      View departureDivider = ViewBindings.findChildViewById(rootView, id);
      if (departureDivider == null) {
        break missingId;
      }

      id = R.id.view_divider_time_distance;
      View timeDistanceDivider = ViewBindings.findChildViewById(rootView, id);
      if (timeDistanceDivider == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast throws ClassCastException if
      // the passed view is not a LinearLayout.
      return new FragmentTripHistoryDetailBinding((LinearLayout) rootView, deleteTripButton,
          navigateButton, miniMapView, tripList, departureTimeText, departureTimeTitle, detailTitle,
          timeDistanceText, timeDistanceTitle, actionLayout, departureDivider, timeDistanceDivider);
    }
    // getResourceName gives the package:type/entry form of the id that was being tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
