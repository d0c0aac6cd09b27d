/*
 * Binds the fragment_transfer_car_info layout, whose root is a NestedScrollView, to a
 * BaseRecyclerView under R.id.rcvListItem and an ImageView under R.id.viewVehicle. inflate builds
 * the tree and passes its root to bind. bind looks up both views in that order and returns a
 * binding only when both exist. Otherwise it throws, naming the first missing ID.
 */
package com.selnozo.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.vehicle.R;

public final class FragmentTransferCarInfoBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final BaseRecyclerView rcvListItem;

  public final ImageView viewVehicle;

  private FragmentTransferCarInfoBinding(NestedScrollView rootView,
      BaseRecyclerView rcvListItem, ImageView viewVehicle) {
    this.rootView = rootView;
    this.rcvListItem = rcvListItem;
    this.viewVehicle = viewVehicle;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentTransferCarInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only, because the inflater is told not to attach. A true
   * attachToParent then calls addView, which needs a non-null parent.
   */
  public static FragmentTransferCarInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_transfer_car_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTransferCarInfoBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last ID tried. If viewVehicle is absent, rcvListItem is found first, id is
    // R.id.viewVehicle at the break, and the message names it.
    missingId: {
      id = R.id.rcvListItem;
      BaseRecyclerView rcvListItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvListItem == null) {
        break missingId;
      }

      id = R.id.viewVehicle;
      ImageView viewVehicle = ViewBindings.findChildViewById(rootView, id);
      if (viewVehicle == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView; any other root type throws
      // ClassCastException even when both children exist.
      return new FragmentTransferCarInfoBinding((NestedScrollView) rootView, rcvListItem,
          viewVehicle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
