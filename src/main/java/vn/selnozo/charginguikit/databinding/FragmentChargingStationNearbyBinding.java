/*
 * Binds the fragment_charging_station_nearby layout, whose root is a RelativeLayout, to six typed
 * child fields. inflate creates the view tree without attaching it and hands it to bind. bind
 * finds each child by id and stops at the first one that is absent; otherwise it builds the
 * binding through the private constructor, which stores each view once in a final field.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.core.utils.HeaderView;

import vn.selnozo.charginguikit.R;

public final class FragmentChargingStationNearbyBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to RelativeLayout; it is returned by getRoot and never
   * replaced.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icRefresh;

  @NonNull
  public final LinearLayout layoutEmptyData;

  @NonNull
  public final BaseRecyclerView rcvListChargingStation;

  @NonNull
  public final ShimmerView shimmeringView;

  @NonNull
  public final HeaderView tvTitleStations;

  @NonNull
  public final CardView vLoadContainer;

  private FragmentChargingStationNearbyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icRefresh, @NonNull LinearLayout layoutEmptyData,
      @NonNull BaseRecyclerView rcvListChargingStation, @NonNull ShimmerView shimmeringView,
      @NonNull HeaderView tvTitleStations, @NonNull CardView vLoadContainer) {
    this.rootView = rootView;
    this.icRefresh = icRefresh;
    this.layoutEmptyData = layoutEmptyData;
    this.rcvListChargingStation = rcvListChargingStation;
    this.shimmeringView = shimmeringView;
    this.tvTitleStations = tvTitleStations;
    this.vLoadContainer = vLoadContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes produce no LayoutParams and the returned
   * view is detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentChargingStationNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargingStationNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false so that the inflated root, not the parent, reaches
    // bind. Attachment is done by addView instead, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_charging_station_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargingStationNearbyBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // The checks follow the order below, so the first absent id wins. If both shimmering_view and
    // v_load_container were missing, only shimmering_view would appear in the error.
    missingId: {
      id = R.id.ic_refresh;
      ImageView icRefresh = ViewBindings.findChildViewById(rootView, id);
      if (icRefresh == null) {
        break missingId;
      }

      id = R.id.layout_empty_data;
      LinearLayout layoutEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyData == null) {
        break missingId;
      }

      id = R.id.rcv_list_charging_station;
      BaseRecyclerView rcvListChargingStation = ViewBindings.findChildViewById(rootView, id);
      if (rcvListChargingStation == null) {
        break missingId;
      }

      id = R.id.shimmering_view;
      ShimmerView shimmeringView = ViewBindings.findChildViewById(rootView, id);
      if (shimmeringView == null) {
        break missingId;
      }

      id = R.id.tv_title_stations;
      HeaderView tvTitleStations = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStations == null) {
        break missingId;
      }

      id = R.id.v_load_container;
      CardView vLoadContainer = ViewBindings.findChildViewById(rootView, id);
      if (vLoadContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other type throws
      // ClassCastException at this point.
      return new FragmentChargingStationNearbyBinding((RelativeLayout) rootView, icRefresh,
          layoutEmptyData, rcvListChargingStation, shimmeringView, tvTitleStations, vLoadContainer);
    }
    // The resource name has package:type/entry form, so a missing refresh icon is reported with a
    // name ending in id/ic_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
