/*
 * Gives the reserve-charging station layout three typed child references: a confirm text view, an
 * empty-state container and a RecyclerView. bind finds them once, after either inflate overload
 * has created the tree. The root must be a RelativeLayout, or the final cast in bind fails.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;

/**
 * Immutable once built. The private constructor keeps bind as the only way in, so no field is ever
 * null.
 */
public final class FragmentReserveChargingStationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView rcvPoint;

  private FragmentReserveChargingStationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnConfirm, @NonNull LinearLayout emptyView,
      @NonNull RecyclerView rcvPoint) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.emptyView = emptyView;
    this.rcvPoint = rcvPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReserveChargingStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReserveChargingStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself, which is what bind
    // needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_reserve_charging_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReserveChargingStationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Each lookup sets id first, so the error path after the block can name exactly the view that
    // was absent.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rcv_point;
      RecyclerView rcvPoint = ViewBindings.findChildViewById(rootView, id);
      if (rcvPoint == null) {
        break missingId;
      }

      return new FragmentReserveChargingStationBinding((RelativeLayout) rootView, btnConfirm,
          emptyView, rcvPoint);
    }
    // Reached only through a break. If emptyView is missing, id still equals R.id.empty_view, and
    // that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
