/*
 * Gives typed access to the views of the fragment_battery_usage_history_detail layout: a
 * RecyclerView, a ShimmerView, a LinearLayoutCompat container and several TextViews. The inflate
 * methods inflate that layout and call bind. bind looks up each required child by id in order and
 * constructs the binding only when all are found; otherwise it throws a NullPointerException
 * naming the first missing id. Unlike the dashboard and payment bindings, the root here is a
 * LinearLayoutCompat, and bind casts to that type.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;

import vn.selnozo.charginguikit.R;

/**
 * Final with a private constructor, so every instance comes from a successful bind.
 */
public final class FragmentBatteryUsageHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat lnUsageDetail;

  @NonNull
  public final RecyclerView rcvDetail;

  @NonNull
  public final ShimmerView shimmerView;

  @NonNull
  public final TextView tvMonthPackage;

  @NonNull
  public final TextView tvOdo;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvTotal;

  private FragmentBatteryUsageHistoryDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat lnUsageDetail, @NonNull RecyclerView rcvDetail,
      @NonNull ShimmerView shimmerView, @NonNull TextView tvMonthPackage, @NonNull TextView tvOdo,
      @NonNull TextView tvPackageName, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.lnUsageDetail = lnUsageDetail;
    this.rcvDetail = rcvDetail;
    this.shimmerView = shimmerView;
    this.tvMonthPackage = tvMonthPackage;
    this.tvOdo = tvOdo;
    this.tvPackageName = tvPackageName;
    this.tvTotal = tvTotal;
  }

  /**
   * Returns the LinearLayoutCompat root, the same object passed to bind, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatteryUsageHistoryDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatteryUsageHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than parent; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_battery_usage_history_detail, parent, false);
    // parent must be non-null when attachToParent is true; the view is attached before bind, so a
    // throw from bind leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatteryUsageHistoryDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids here are underscored, such as ln_usage_detail for lnUsageDetail, except shimmerView;
      // the R.id name must match the layout exactly, while the field name can differ.
      id = R.id.ln_usage_detail;
      LinearLayoutCompat lnUsageDetail = ViewBindings.findChildViewById(rootView, id);
      if (lnUsageDetail == null) {
        break missingId;
      }

      id = R.id.rcv_detail;
      RecyclerView rcvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rcvDetail == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerView shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tv_month_package;
      TextView tvMonthPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPackage == null) {
        break missingId;
      }

      id = R.id.tv_odo;
      TextView tvOdo = ViewBindings.findChildViewById(rootView, id);
      if (tvOdo == null) {
        break missingId;
      }

      id = R.id.tv_package_name;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayoutCompat, even
      // when all children were found.
      return new FragmentBatteryUsageHistoryDetailBinding((LinearLayoutCompat) rootView,
          lnUsageDetail, rcvDetail, shimmerView, tvMonthPackage, tvOdo, tvPackageName, tvTotal);
    }
    // Reached only through a break, with id holding the constant of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
