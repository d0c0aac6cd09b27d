/*
 * Gives typed access to the fragment_order_wait_vehicle_delivery layout: a NestedScrollView root
 * holding one BaseRecyclerView. inflate builds the tree and bind finds the list by id. If it is
 * missing, bind throws and names the id instead of returning a binding.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.shopping.R;

public final class FragmentOrderWaitVehicleDeliveryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final BaseRecyclerView rcvWaitDelivery;

  private FragmentOrderWaitVehicleDeliveryBinding(@NonNull NestedScrollView root,
      @NonNull BaseRecyclerView rcvWaitDelivery) {
    this.root = root;
    this.rcvWaitDelivery = rcvWaitDelivery;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentOrderWaitVehicleDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderWaitVehicleDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only uses parent for layout params; the explicit
    // add below needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_order_wait_vehicle_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderWaitVehicleDeliveryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // With a single lookup, the only id that can be reported is rcvWaitDelivery.
    missingId: {
      id = R.id.rcvWaitDelivery;
      BaseRecyclerView rcvWaitDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rcvWaitDelivery == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new FragmentOrderWaitVehicleDeliveryBinding((NestedScrollView) rootView,
          rcvWaitDelivery);
    }
    // Resolves the id to its name so the NullPointerException message reads like "Missing required
    // view with ID: package:id/rcvWaitDelivery".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
