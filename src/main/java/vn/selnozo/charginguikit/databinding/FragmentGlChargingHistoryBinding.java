/*
 * Binds the three children of the fragment_gl_charging_history layout, under a FrameLayout root,
 * to typed fields. inflate builds the tree and hands its root to bind, which fails on the first
 * missing id and otherwise builds the instance.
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

public final class FragmentGlChargingHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout emptyDataLayout;

  @NonNull
  public final BaseRecyclerView rcvChargingHistory;

  @NonNull
  public final ShimmerView shimmeringView;

  private FragmentGlChargingHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout emptyDataLayout, @NonNull BaseRecyclerView rcvChargingHistory,
      @NonNull ShimmerView shimmeringView) {
    this.rootView = rootView;
    this.emptyDataLayout = emptyDataLayout;
    this.rcvChargingHistory = rcvChargingHistory;
    this.shimmeringView = shimmeringView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlChargingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation and is attached to by hand afterwards. If
   * attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static FragmentGlChargingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gl_charging_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlChargingHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The checks run in the order layout_empty_data, rcv_charging_history, shimmering_view. The
    // first id not found is the one reported.
    missingId: {
      // The layout id layout_empty_data backs the field emptyDataLayout, so the name in an error
      // message differs from the field name.
      id = R.id.layout_empty_data;
      LinearLayout emptyDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataLayout == null) {
        break missingId;
      }

      id = R.id.rcv_charging_history;
      BaseRecyclerView rcvChargingHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcvChargingHistory == null) {
        break missingId;
      }

      id = R.id.shimmering_view;
      ShimmerView shimmeringView = ViewBindings.findChildViewById(rootView, id);
      if (shimmeringView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws a ClassCastException here, after all three
      // children were found.
      return new FragmentGlChargingHistoryBinding((FrameLayout) rootView, emptyDataLayout,
          rcvChargingHistory, shimmeringView);
    }
    // For example, if only shimmering_view is missing, id holds that id, and the message ends in
    // "id/shimmering_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
