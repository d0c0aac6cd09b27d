/*
 * Binds the simple-charging layout, whose root is a LinearLayout, to six typed children, including
 * custom widgets from other packages such as CarView, ShimmerView and BaseRecyclerView. inflate
 * creates the tree and defers to bind. bind checks each id in turn and builds the instance only
 * when all are present. Callers therefore get either a complete binding or a NullPointerException
 * that names the first missing id.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;

import vn.selnozo.charginguikit.R;
import vn.selnozo.charginguikit.ui.views.car.CarView;

/**
 * Fields are final and set once, so a binding never switches to a different tree; inflating again
 * yields a new binding.
 */
public final class FragmentSimpleChargingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutEmptyData;

  @NonNull
  public final BaseRecyclerView rcvChargingHistory;

  @NonNull
  public final ShimmerView shimmeringView;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final CarView vCar;

  @NonNull
  public final LinearLayout viewChargingTime;

  /**
   * Receives views already verified by bind, in the same order they are looked up.
   */
  private FragmentSimpleChargingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutEmptyData, @NonNull BaseRecyclerView rcvChargingHistory,
      @NonNull ShimmerView shimmeringView, @NonNull TextView tvDuration, @NonNull CarView vCar,
      @NonNull LinearLayout viewChargingTime) {
    this.rootView = rootView;
    this.layoutEmptyData = layoutEmptyData;
    this.rcvChargingHistory = rcvChargingHistory;
    this.shimmeringView = shimmeringView;
    this.tvDuration = tvDuration;
    this.vCar = vCar;
    this.viewChargingTime = viewChargingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleChargingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater apply the root's layout_ attributes
    // using the parent's LayoutParams type.
    View root = inflater.inflate(R.layout.fragment_simple_charging, parent, false);
    // If this is true and parent is null, addView throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleChargingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // The block ends in a return and can never fall out of its end, so code after it runs only
    // after a break.
    missingId: {
      id = R.id.layout_empty_data;
      LinearLayout layoutEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyData == null) {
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

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.v_car;
      // findChildViewById returns whatever type the assignment declares. A view with id v_car that
      // is not a CarView therefore surfaces as ClassCastException rather than as null.
      CarView vCar = ViewBindings.findChildViewById(rootView, id);
      if (vCar == null) {
        break missingId;
      }

      id = R.id.view_charging_time;
      LinearLayout viewChargingTime = ViewBindings.findChildViewById(rootView, id);
      if (viewChargingTime == null) {
        break missingId;
      }

      return new FragmentSimpleChargingBinding((LinearLayout) rootView, layoutEmptyData,
          rcvChargingHistory, shimmeringView, tvDuration, vCar, viewChargingTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
