/*
 * Binds the fragment_vehicle_step layout, whose root is a LinearLayout, to a typed holder that
 * exposes its RecyclerView. Callers either use inflate, which builds the view tree and then hands
 * it to bind, or call bind on a tree they already have. bind looks up each required child and
 * throws if one is absent, so a holder it returns never has an empty field.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.services.R;

public final class FragmentVehicleStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView rvVehicle;

  private FragmentVehicleStepBinding(@NonNull LinearLayout root, @NonNull RecyclerView rvVehicle) {
    this.root = root;
    this.rvVehicle = rvVehicle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentVehicleStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters. Attaching, when asked,
    // is done below, so the returned root is the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.fragment_vehicle_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleStepBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_vehicle;
      RecyclerView rvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (rvVehicle == null) {
        break missingId;
      }

      return new FragmentVehicleStepBinding((LinearLayout) rootView, rvVehicle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
