/*
 * Binds the confirmation-step screen: a scrolling root that holds contact, location and time
 * confirmation views, a service list and service detail view, three section headers, a
 * service-type label and a license-plate input. Callers either inflate the layout through an
 * inflate overload or pass an already inflated view to bind, and both paths resolve all ten
 * children by id before any binding exists. The binding only holds references and changes no view
 * state. If any child is absent, bind throws a NullPointerException naming the first missing id,
 * so a partly filled binding is never returned.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.utils.HeaderView;
import com.selnozo.companion.main.ui.booking.confirmstep.ContactConfirmationView;
import com.selnozo.companion.main.ui.booking.confirmstep.LocationConfirmationView;
import com.selnozo.companion.main.ui.booking.confirmstep.TimeConfirmationView;
import com.selnozo.companion.main.ui.booking.servicestep.servicedetail.ServiceDetailView;
import com.selnozo.companion.services.R;

public final class FragmentConfirmStepBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView.
   */
  private final NestedScrollView rootView;

  public final ContactConfirmationView contactView;

  public final EditText etLicensePlate;

  public final HeaderView headerViewLicensePlate;

  public final HeaderView headerViewService;

  public final HeaderView headerViewServiceType;

  public final LocationConfirmationView locationConfirmationView;

  public final RecyclerView rvService;

  public final ServiceDetailView serviceDetailView;

  public final TimeConfirmationView timeConfirmationView;

  public final AppCompatTextView tvServiceType;

  private FragmentConfirmStepBinding(NestedScrollView rootView,
      ContactConfirmationView contactView, EditText etLicensePlate,
      HeaderView headerViewLicensePlate, HeaderView headerViewService,
      HeaderView headerViewServiceType,
      LocationConfirmationView locationConfirmationView, RecyclerView rvService,
      ServiceDetailView serviceDetailView,
      TimeConfirmationView timeConfirmationView,
      AppCompatTextView tvServiceType) {
    this.rootView = rootView;
    this.contactView = contactView;
    this.etLicensePlate = etLicensePlate;
    this.headerViewLicensePlate = headerViewLicensePlate;
    this.headerViewService = headerViewService;
    this.headerViewServiceType = headerViewServiceType;
    this.locationConfirmationView = locationConfirmationView;
    this.rvService = rvService;
    this.serviceDetailView = serviceDetailView;
    this.timeConfirmationView = timeConfirmationView;
    this.tvServiceType = tvServiceType;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentConfirmStepBinding inflate(LayoutInflater inflater) {
    // Passing a null parent means the root gets default layout params and is never attached.
    return inflate(inflater, null, false);
  }

  public static FragmentConfirmStepBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the inflated root rather than the
    // parent. Attaching, when asked for, happens afterward through addView, which throws a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_confirm_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentConfirmStepBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // Breaking out of this labeled block leaves id set to the view whose lookup returned null.
    // Lookups run in the order below, so if both header_view_service and rv_service are missing,
    // the message names header_view_service.
    missingId: {
      id = R.id.contact_view;
      // findChildViewById searches only views under rootView, so it never matches rootView itself.
      ContactConfirmationView contactView = ViewBindings.findChildViewById(rootView, id);
      if (contactView == null) {
        break missingId;
      }

      id = R.id.et_license_plate;
      EditText etLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (etLicensePlate == null) {
        break missingId;
      }

      id = R.id.header_view_license_plate;
      HeaderView headerViewLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (headerViewLicensePlate == null) {
        break missingId;
      }

      id = R.id.header_view_service;
      HeaderView headerViewService = ViewBindings.findChildViewById(rootView, id);
      if (headerViewService == null) {
        break missingId;
      }

      id = R.id.header_view_service_type;
      HeaderView headerViewServiceType = ViewBindings.findChildViewById(rootView, id);
      if (headerViewServiceType == null) {
        break missingId;
      }

      id = R.id.location_confirmation_view;
      LocationConfirmationView locationConfirmationView = ViewBindings.findChildViewById(rootView, id);
      if (locationConfirmationView == null) {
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

      id = R.id.time_confirmation_view;
      TimeConfirmationView timeConfirmationView = ViewBindings.findChildViewById(rootView, id);
      if (timeConfirmationView == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor below means all ten children were
      // found.
      id = R.id.tv_service_type;
      AppCompatTextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceType == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed. A root that is not a
      // NestedScrollView therefore fails with ClassCastException rather than with the missing-view
      // message.
      return new FragmentConfirmStepBinding((NestedScrollView) rootView, contactView, etLicensePlate,
          headerViewLicensePlate, headerViewService, headerViewServiceType,
          locationConfirmationView, rvService, serviceDetailView, timeConfirmationView,
          tvServiceType);
    }
    // Resolves the id of the first missing view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
