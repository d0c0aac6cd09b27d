/*
 * Binds the fragment_transfer_pending_vehicle_info layout, whose LinearLayout root holds a single
 * required list view, rcvListItem. inflate builds the layout and calls bind. bind returns the
 * binding or throws a NullPointerException naming rcvListItem when that view is absent.
 */
package com.selnozo.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.vehicle.R;

public final class FragmentTransferPendingVehicleInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseRecyclerView rcvListItem;

  private FragmentTransferPendingVehicleInfoBinding(@NonNull LinearLayout rootView,
      @NonNull BaseRecyclerView rcvListItem) {
    this.rootView = rootView;
    this.rcvListItem = rcvListItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferPendingVehicleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent as true requires a non-null parent, because the root is inflated detached and
   * then added with parent.addView.
   */
  @NonNull
  public static FragmentTransferPendingVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_transfer_pending_vehicle_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferPendingVehicleInfoBinding bind(@NonNull View rootView) {
    int id;
    // rcvListItem is the only required child. If it is missing, the labelled block is left and the
    // error below reports its resource name.
    missingId: {
      id = R.id.rcvListItem;
      BaseRecyclerView rcvListItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvListItem == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is another type.
      return new FragmentTransferPendingVehicleInfoBinding((LinearLayout) rootView, rcvListItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
