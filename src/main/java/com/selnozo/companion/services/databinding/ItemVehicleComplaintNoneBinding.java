/*
 * Holds typed references to the item_vehicle_complaint_none layout: an image view and a name text
 * under a RelativeLayout root. inflate builds the tree from that layout and hands it to bind. bind
 * finds rbSelect and then tv_name, throws naming the first one missing, and otherwise fills the
 * private constructor.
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

public final class ItemVehicleComplaintNoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView rbSelect;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemVehicleComplaintNoneBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView rbSelect, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.rbSelect = rbSelect;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleComplaintNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, so bind gets the RelativeLayout
    // rather than parent. Attaching follows only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_vehicle_complaint_none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleComplaintNoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rbSelect;
      ImageView rbSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemVehicleComplaintNoneBinding((RelativeLayout) rootView, rbSelect, tvName);
    }
    // getResourceName gives the package:type/entry name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
