/*
 * Gives typed access to the views of the fragment_battery_usage_history_list layout: a
 * RecyclerView, a ShimmerView, a LinearLayout called emptyView and two text views. Both inflate
 * paths end in bind, which finds each required child by id and builds the binding, or throws a
 * NullPointerException naming the first id it could not find. The root must be a
 * LinearLayoutCompat, the type bind casts it to.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;

import vn.selnozo.charginguikit.R;

/**
 * Final with a private constructor, so instances exist only after every lookup in bind has
 * succeeded.
 */
public final class FragmentBatteryUsageHistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView rcvUsageHistory;

  @NonNull
  public final ShimmerView shimmerView;

  @NonNull
  public final AppCompatTextView tvEmptyMessage;

  @NonNull
  public final AppCompatTextView tvEmptyTitle;

  private FragmentBatteryUsageHistoryListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout emptyView, @NonNull RecyclerView rcvUsageHistory,
      @NonNull ShimmerView shimmerView, @NonNull AppCompatTextView tvEmptyMessage,
      @NonNull AppCompatTextView tvEmptyTitle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rcvUsageHistory = rcvUsageHistory;
    this.shimmerView = shimmerView;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatteryUsageHistoryListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no LayoutParams from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatteryUsageHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root instead of parent, which is the view bind
    // needs to search.
    View root = inflater.inflate(R.layout.fragment_battery_usage_history_list, parent, false);
    // parent must be non-null when attachToParent is true; the view is attached before bind, so a
    // failed bind still leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatteryUsageHistoryListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // R.id.emptyView, R.id.shimmerView, R.id.tvEmptyMessage and R.id.tvEmptyTitle are also
      // looked up by the dashboard binding; each search covers only the root passed in, so it
      // returns this layout's views.
      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rcvUsageHistory;
      RecyclerView rcvUsageHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcvUsageHistory == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerView shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvEmptyMessage;
      AppCompatTextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      AppCompatTextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new FragmentBatteryUsageHistoryListBinding((LinearLayoutCompat) rootView, emptyView,
          rcvUsageHistory, shimmerView, tvEmptyMessage, tvEmptyTitle);
    }
    // Reached only through a break; id holds the constant of the failed lookup, which is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
