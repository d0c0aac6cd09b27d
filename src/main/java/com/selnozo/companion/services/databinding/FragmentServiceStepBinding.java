/*
 * Provides typed fields for the fragment_service_step layout. Its root is a NestedScrollView
 * holding a service list, a ServiceTypeView, a ServiceDetailView, a note text view and a
 * UserLocationView. The root is exposed twice, through getRoot and through scrollView, and both
 * refer to the same object. inflate creates the tree and calls bind, which resolves the five child
 * views by id and only then builds the instance; any missing child makes bind throw.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.main.ui.booking.servicestep.ServiceTypeView;
import com.selnozo.companion.main.ui.booking.servicestep.UserLocationView;
import com.selnozo.companion.main.ui.booking.servicestep.servicedetail.ServiceDetailView;
import com.selnozo.companion.services.R;

public final class FragmentServiceStepBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvService;

  /**
   * Same reference as rootView, so it adds no view of its own; it offers the root under a field
   * name alongside the other views.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ServiceDetailView serviceDetailView;

  @NonNull
  public final ServiceTypeView serviceTypeView;

  @NonNull
  public final AppCompatTextView tvMobileServiceNote;

  @NonNull
  public final UserLocationView userLocationView;

  /**
   * Private; bind passes the same NestedScrollView for both rootView and scrollView.
   */
  private FragmentServiceStepBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvService, @NonNull NestedScrollView scrollView,
      @NonNull ServiceDetailView serviceDetailView, @NonNull ServiceTypeView serviceTypeView,
      @NonNull AppCompatTextView tvMobileServiceNote, @NonNull UserLocationView userLocationView) {
    this.rootView = rootView;
    this.rvService = rvService;
    this.scrollView = scrollView;
    this.serviceDetailView = serviceDetailView;
    this.serviceTypeView = serviceTypeView;
    this.tvMobileServiceNote = tvMobileServiceNote;
    this.userLocationView = userLocationView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means bind gets the NestedScrollView root even when a parent is
    // supplied; the parent only sets its LayoutParams. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_service_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceStepBinding bind(@NonNull View rootView) {
    // The root is never looked up by id, because findChildViewById searches only descendants;
    // scrollView is taken from rootView directly instead.
    int id;
    missingId: {
      id = R.id.rv_service;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      // The root view itself is also exposed as the scroll view.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // By now the root has already been cast to NestedScrollView. A root of another type throws
      // ClassCastException before this lookup, after the rv_service check has passed, even if
      // every other child exists.
      id = R.id.service_detail_view;
      ServiceDetailView serviceDetailView = ViewBindings.findChildViewById(rootView, id);
      if (serviceDetailView == null) {
        break missingId;
      }

      id = R.id.service_type_view;
      ServiceTypeView serviceTypeView = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeView == null) {
        break missingId;
      }

      id = R.id.tv_mobile_service_note;
      AppCompatTextView tvMobileServiceNote = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileServiceNote == null) {
        break missingId;
      }

      id = R.id.user_location_view;
      UserLocationView userLocationView = ViewBindings.findChildViewById(rootView, id);
      if (userLocationView == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both casts yield the same
      // reference.
      return new FragmentServiceStepBinding((NestedScrollView) rootView, rvService, scrollView,
          serviceDetailView, serviceTypeView, tvMobileServiceNote, userLocationView);
    }
    // Only the five child ids can reach this point; a wrong root type surfaces as a
    // ClassCastException, not here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
