/*
 * Binds the trip-history list layout to typed references: a date-selection LinearLayout, a time
 * TextView, a trip list and a SwipeRefreshLayout. inflate builds the tree from the layout resource
 * and calls bind. bind finds the four children by id and constructs the binding, or throws naming
 * the first id that is absent.
 */
package com.selnozo.companion.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.map.R;

public final class FragmentTripHistoryListBinding implements ViewBinding {
  /**
   * Typed as LinearLayout; bind casts the given view to it, so a root of another class fails
   * there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout selectDateLayout;

  /**
   * Found under rv_trip, while the detail screen's list uses rcv_trip; the two ids are distinct.
   */
  @NonNull
  public final BaseRecyclerView tripList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView timeText;

  private FragmentTripHistoryListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout selectDateLayout, @NonNull BaseRecyclerView tripList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.selectDateLayout = selectDateLayout;
    this.tripList = tripList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters only; when attachToParent is true the root is added to
   * parent afterwards, so parent must be non-null in that case.
   */
  @NonNull
  public static FragmentTripHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trip_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripHistoryListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one aborts with its id.
    int id;
    // The four lookups run in this order, so a layout missing both swipe_refresh_layout and
    // tv_time fails naming swipe_refresh_layout.
    missingId: {
      id = R.id.layout_select_date;
      LinearLayout selectDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectDateLayout == null) {
        break missingId;
      }

      id = R.id.rv_trip;
      BaseRecyclerView tripList = ViewBindings.findChildViewById(rootView, id);
      if (tripList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new FragmentTripHistoryListBinding((LinearLayout) rootView, selectDateLayout, tripList,
          swipeRefreshLayout, timeText);
    }
    // Resource name of whichever id was being tried when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
