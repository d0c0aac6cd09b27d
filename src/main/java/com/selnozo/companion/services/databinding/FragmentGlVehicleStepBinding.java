/*
 * Wraps the fragment_gl_vehicle_step layout, a LinearLayout root with a single required
 * RecyclerView. inflate creates the views and hands them to bind, which finds rv_vehicle and
 * builds the binding or throws a NullPointerException naming that id.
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

public final class FragmentGlVehicleStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvVehicle;

  private FragmentGlVehicleStepBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvVehicle) {
    this.rootView = rootView;
    this.rvVehicle = rvVehicle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlVehicleStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlVehicleStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gl_vehicle_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlVehicleStepBinding bind(@NonNull View rootView) {
    // With only one view to check there is no labeled block: the throw sits directly in the null
    // branch. getResourceName gives the full package:id/rv_vehicle form for the message.
    int id = R.id.rv_vehicle;
    RecyclerView rvVehicle = ViewBindings.findChildViewById(rootView, id);
    if (rvVehicle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout root is a LinearLayout; otherwise it throws ClassCastException
    // here, after the RecyclerView was already found.
    return new FragmentGlVehicleStepBinding((LinearLayout) rootView, rvVehicle);
  }
}
