/*
 * Binds the fragment_charging_station layout to five typed fields plus its LinearLayout root.
 * inflate builds the tree and passes it to bind, which finds each child by id and either builds
 * the binding through the private constructor or throws NullPointerException for the first id it
 * cannot find. As a result, an instance never holds a null view.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.SelectPlaceView;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;

import vn.selnozo.charginguikit.R;

public final class FragmentChargingStationBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot. Because bind casts the root to LinearLayout, a layout
   * with any other root type fails with ClassCastException after all lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final SelectPlaceView placeDistrict;

  @NonNull
  public final SelectPlaceView placeProvince;

  @NonNull
  public final BaseRecyclerView rvStations;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentChargingStationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull SelectPlaceView placeDistrict,
      @NonNull SelectPlaceView placeProvince, @NonNull BaseRecyclerView rvStations,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.placeDistrict = placeDistrict;
    this.placeProvince = placeProvince;
    this.rvStations = rvStations;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChargingStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargingStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_charging_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargingStationBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order below. If both place_province and rv_stations are missing, the
    // error names place_province, since it is checked first.
    missingId: {
      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.place_district;
      SelectPlaceView placeDistrict = ViewBindings.findChildViewById(rootView, id);
      if (placeDistrict == null) {
        break missingId;
      }

      id = R.id.place_province;
      SelectPlaceView placeProvince = ViewBindings.findChildViewById(rootView, id);
      if (placeProvince == null) {
        break missingId;
      }

      id = R.id.rv_stations;
      BaseRecyclerView rvStations = ViewBindings.findChildViewById(rootView, id);
      if (rvStations == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentChargingStationBinding((LinearLayout) rootView, emptyView, placeDistrict,
          placeProvince, rvStations, swipeRefreshLayout);
    }
    // The reported name has package:type/entry form; when the empty view is absent, for example,
    // it ends in id/empty_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
