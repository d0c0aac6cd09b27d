/*
 * Binds R.layout.fragment_charging_history. inflate creates the tree, and bind resolves three
 * descendants by id before it builds the binding: a LinearLayout, a BaseRecyclerView and a
 * ShimmerView from the core widget package. If an id is missing, bind stops at the first absent
 * view and throws with that id's resource name.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;

import vn.selnozo.charginguikit.R;

public final class FragmentChargingHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutEmptyData;

  @NonNull
  public final BaseRecyclerView rcvChargingHistory;

  @NonNull
  public final ShimmerView shimmeringView;

  private FragmentChargingHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutEmptyData, @NonNull BaseRecyclerView rcvChargingHistory,
      @NonNull ShimmerView shimmeringView) {
    this.rootView = rootView;
    this.layoutEmptyData = layoutEmptyData;
    this.rcvChargingHistory = rcvChargingHistory;
    this.shimmeringView = shimmeringView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChargingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the inflater returns the layout root, which bind needs;
    // attaching happens by hand afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_charging_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargingHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      id = R.id.layout_empty_data;
      LinearLayout layoutEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyData == null) {
        break missingId;
      }

      // The found view is cast to BaseRecyclerView, so a plain RecyclerView at this id throws
      // ClassCastException rather than being reported as missing.
      id = R.id.rcv_charging_history;
      BaseRecyclerView rcvChargingHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcvChargingHistory == null) {
        break missingId;
      }

      // This is the last lookup: if R.id.shimmering_view is the only absent id, the first two
      // lookups succeed and the error names shimmering_view.
      id = R.id.shimmering_view;
      ShimmerView shimmeringView = ViewBindings.findChildViewById(rootView, id);
      if (shimmeringView == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all three views are found, and it throws
      // ClassCastException if the root is another type.
      return new FragmentChargingHistoryBinding((FrameLayout) rootView, layoutEmptyData,
          rcvChargingHistory, shimmeringView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
