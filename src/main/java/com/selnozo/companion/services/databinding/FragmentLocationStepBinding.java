/*
 * Binds the fragment_location_step layout, a FrameLayout root that holds two ViewStub
 * placeholders. The binding only references the stubs and leaves inflating either one to the
 * caller. bind looks up both stubs in order before building the binding. If either is absent, it
 * throws a NullPointerException naming the first missing one.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.services.R;

public final class FragmentLocationStepBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the stub, not to what it inflates. After ViewStub.inflate the stub is removed from
   * the hierarchy, but this field still points at it, so a second inflate call on it fails; keep
   * the view returned by inflate instead.
   */
  @NonNull
  public final ViewStub viewStubMobileServiceLocation;

  @NonNull
  public final ViewStub viewStubServiceCenterLocation;

  private FragmentLocationStepBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub viewStubMobileServiceLocation,
      @NonNull ViewStub viewStubServiceCenterLocation) {
    this.rootView = rootView;
    this.viewStubMobileServiceLocation = viewStubMobileServiceLocation;
    this.viewStubServiceCenterLocation = viewStubServiceCenterLocation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_location_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationStepBinding bind(@NonNull View rootView) {
    int id;
    // The stubs are checked mobile first, then service center; a break carries the id of whichever
    // one is missing.
    missingId: {
      id = R.id.view_stub_mobile_service_location;
      ViewStub viewStubMobileServiceLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewStubMobileServiceLocation == null) {
        break missingId;
      }

      id = R.id.view_stub_service_center_location;
      ViewStub viewStubServiceCenterLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewStubServiceCenterLocation == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentLocationStepBinding((FrameLayout) rootView,
          viewStubMobileServiceLocation, viewStubServiceCenterLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
