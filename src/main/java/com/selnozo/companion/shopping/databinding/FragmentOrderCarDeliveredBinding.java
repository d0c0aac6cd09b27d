/*
 * Binds the fragment_order_car_delivered layout: a NestedScrollView root holding two ImageViews
 * and a CardView. The inflate overloads create the tree and pass it to bind. bind searches for
 * each child by id in a fixed order and throws at the first absent one; otherwise it builds the
 * binding through the private constructor.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.shopping.R;

public final class FragmentOrderCarDeliveredBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final ImageView imgVehicle;

  public final ImageView imgVehicleName;

  public final CardView viewVehicleToShare;

  /**
   * Both ImageView parameters share a type, so swapping imgVehicle and imgVehicleName at the call
   * in bind would still compile.
   */
  private FragmentOrderCarDeliveredBinding(NestedScrollView rootView,
      ImageView imgVehicle, ImageView imgVehicleName,
      CardView viewVehicleToShare) {
    this.rootView = rootView;
    this.imgVehicle = imgVehicle;
    this.imgVehicleName = imgVehicleName;
    this.viewVehicleToShare = viewVehicleToShare;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentOrderCarDeliveredBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentOrderCarDeliveredBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attachToRoot is false. Attaching is done
    // by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_car_delivered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOrderCarDeliveredBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The order sets which id is reported. If imgVehicleName and viewVehicleToShare are both
      // absent, the exception names imgVehicleName and viewVehicleToShare is never searched.
      id = R.id.imgVehicle;
      ImageView imgVehicle = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicle == null) {
        break missingId;
      }

      id = R.id.imgVehicleName;
      ImageView imgVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicleName == null) {
        break missingId;
      }

      id = R.id.viewVehicleToShare;
      CardView viewVehicleToShare = ViewBindings.findChildViewById(rootView, id);
      if (viewVehicleToShare == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or the cast throws ClassCastException.
      return new FragmentOrderCarDeliveredBinding((NestedScrollView) rootView, imgVehicle,
          imgVehicleName, viewVehicleToShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
