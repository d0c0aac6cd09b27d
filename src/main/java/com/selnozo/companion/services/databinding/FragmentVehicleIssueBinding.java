/*
 * Binds three views of the fragment_vehicle_issue layout, a header, a RecyclerView and a
 * ServiceDetailView, under a LinearLayout root. inflate builds the tree without attaching it, adds
 * it to the parent when asked, and passes it to bind. bind resolves the ids in that order and
 * either returns a binding whose fields are all non-null or throws for the first missing view.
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

import com.selnozo.companion.core.utils.HeaderView;
import com.selnozo.companion.main.ui.booking.servicestep.servicedetail.ServiceDetailView;
import com.selnozo.companion.services.R;

public final class FragmentVehicleIssueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderView headerViewService;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final ServiceDetailView serviceDetailView;

  /**
   * Only bind calls this, after confirming each view is non-null.
   */
  private FragmentVehicleIssueBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderView headerViewService, @NonNull RecyclerView rvService,
      @NonNull ServiceDetailView serviceDetailView) {
    this.rootView = rootView;
    this.headerViewService = headerViewService;
    this.rvService = rvService;
    this.serviceDetailView = serviceDetailView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and no container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false lets the root take layout parameters suited to
    // that parent without being added yet.
    View root = inflater.inflate(R.layout.fragment_vehicle_issue, parent, false);
    // A null parent with this flag set makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleIssueBinding bind(@NonNull View rootView) {
    int id;
    // All three lookups share one exit. id names the view whose lookup just failed, so a missing
    // service_detail_view is reported even though the header and list were found.
    missingId: {
      id = R.id.header_view_service;
      HeaderView headerViewService = ViewBindings.findChildViewById(rootView, id);
      if (headerViewService == null) {
        break missingId;
      }

      id = R.id.rv_service;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.service_detail_view;
      ServiceDetailView serviceDetailView = ViewBindings.findChildViewById(rootView, id);
      if (serviceDetailView == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast after the lookups succeed.
      return new FragmentVehicleIssueBinding((LinearLayout) rootView, headerViewService, rvService,
          serviceDetailView);
    }
    // Resolves the missing id's resource name to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
