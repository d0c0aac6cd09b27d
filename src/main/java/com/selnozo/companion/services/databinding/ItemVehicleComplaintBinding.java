/*
 * Holds typed references to a vehicle complaint item with an image view and four text views under
 * a RelativeLayout root. inflate builds the view tree from item_vehicle_complaint and passes it to
 * bind. bind finds the five children by id in order, throws naming the first one missing, and
 * otherwise fills the private constructor. getRoot returns that same root.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.services.R;

public final class ItemVehicleComplaintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView rbSelect;

  @NonNull
  public final AppCompatTextView tvLicencePlate;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRole;

  @NonNull
  public final AppCompatTextView tvVinCode;

  private ItemVehicleComplaintBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView rbSelect, @NonNull AppCompatTextView tvLicencePlate,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvRole,
      @NonNull AppCompatTextView tvVinCode) {
    this.rootView = rootView;
    this.rbSelect = rbSelect;
    this.tvLicencePlate = tvLicencePlate;
    this.tvName = tvName;
    this.tvRole = tvRole;
    this.tvVinCode = tvVinCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // parent, which is what bind needs, while parent still supplies layout parameters. Attaching
    // is then done by hand.
    View root = inflater.inflate(R.layout.item_vehicle_complaint, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleComplaintBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id naming that view. For example, with rbSelect and
    // tv_licence_plate found but tv_name absent, the exception names tv_name, and tv_role and
    // tv_vin_code are never searched.
    missingId: {
      id = R.id.rbSelect;
      ImageView rbSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.tv_licence_plate;
      AppCompatTextView tvLicencePlate = ViewBindings.findChildViewById(rootView, id);
      if (tvLicencePlate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_role;
      AppCompatTextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_vin_code;
      AppCompatTextView tvVinCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVinCode == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout for this cast to succeed.
      return new ItemVehicleComplaintBinding((RelativeLayout) rootView, rbSelect, tvLicencePlate,
          tvName, tvRole, tvVinCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
