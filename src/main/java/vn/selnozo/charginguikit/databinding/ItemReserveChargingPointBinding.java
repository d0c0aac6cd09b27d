/*
 * Binds a reservation charging-point item: bind treats the root itself as the container and finds
 * the point-code text view by id. A missing tv_point_code produces a NullPointerException naming
 * that id; otherwise the binding is built.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;

public final class ItemReserveChargingPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView pointCode;

  private ItemReserveChargingPointBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView pointCode) {
    this.rootView = rootView;
    this.container = container;
    this.pointCode = pointCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReserveChargingPointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root view itself, so container and getRoot() refer to the same
      // object. The cast runs before any lookup, so a non-LinearLayout root fails with
      // ClassCastException before the id check.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_point_code;
      TextView pointCode = ViewBindings.findChildViewById(rootView, id);
      if (pointCode == null) {
        break missingId;
      }

      return new ItemReserveChargingPointBinding((LinearLayout) rootView, container, pointCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
