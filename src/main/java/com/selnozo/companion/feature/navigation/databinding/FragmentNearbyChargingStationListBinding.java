/*
 * Binds the nearby charging station list layout, whose root is a FrameLayout, to typed fields.
 * inflate() creates the tree from R.layout.fragment_nearby_charging_station_list, and bind()
 * resolves its five required children or throws with the name of the first missing id.
 */
package com.selnozo.companion.feature.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.feature.navigation.R;

public final class FragmentNearbyChargingStationListBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView btnOpenSettings;

  public final RecyclerView rvStations;

  public final TextView tvSummary;

  public final TextView tvTitle;

  public final LinearLayout viewNoResults;

  private FragmentNearbyChargingStationListBinding(FrameLayout rootView,
      TextView btnOpenSettings, RecyclerView rvStations,
      TextView tvSummary, TextView tvTitle,
      LinearLayout viewNoResults) {
    this.rootView = rootView;
    this.btnOpenSettings = btnOpenSettings;
    this.rvStations = rvStations;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
    this.viewNoResults = viewNoResults;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentNearbyChargingStationListBinding inflate(
      LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, the only combination this overload can use
    // safely, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  public static FragmentNearbyChargingStationListBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind() casts to
    // FrameLayout; any attaching happens separately through addView.
    View root = inflater.inflate(R.layout.fragment_nearby_charging_station_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run btn_open_settings, rv_stations, tv_summary, tv_title, view_no_results in that
   * order, so if only tv_summary and view_no_results are absent the error names tv_summary.
   */
  public static FragmentNearbyChargingStationListBinding bind(View rootView) {
    // A missing view leaves the block with its id still held in id.
    int id;
    missingId: {
      id = R.id.btn_open_settings;
      TextView btnOpenSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenSettings == null) {
        break missingId;
      }

      id = R.id.rv_stations;
      RecyclerView rvStations = ViewBindings.findChildViewById(rootView, id);
      if (rvStations == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_no_results;
      LinearLayout viewNoResults = ViewBindings.findChildViewById(rootView, id);
      if (viewNoResults == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a FrameLayout, even when
      // all five children were found.
      return new FragmentNearbyChargingStationListBinding((FrameLayout) rootView, btnOpenSettings,
          rvStations, tvSummary, tvTitle, viewNoResults);
    }
    // Only a break reaches here, so id always holds the resource whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
