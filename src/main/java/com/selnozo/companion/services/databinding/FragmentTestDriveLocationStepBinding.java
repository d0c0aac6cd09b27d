/*
 * Binds the four required child views of the fragment_test_drive_location_step layout, under a
 * LinearLayout root, to final fields. inflate creates the tree and forwards it to bind. bind
 * searches for each id in order and throws a NullPointerException naming the first one that is
 * missing, otherwise it casts the root and builds the binding.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.services.R;

public final class FragmentTestDriveLocationStepBinding implements ViewBinding {
  /**
   * getRoot returns this, and the cast in bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView rvServiceCenter;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvCity;

  private FragmentTestDriveLocationStepBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull RecyclerView rvServiceCenter,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppCompatTextView tvCity) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rvServiceCenter = rvServiceCenter;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestDriveLocationStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestDriveLocationStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the LinearLayout root. The parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_test_drive_location_step, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestDriveLocationStepBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // empty_view, rv_service_center and swipe_refresh_layout are also looked up by another binding
    // in this package, but each lookup searches only under this rootView, so the views cannot mix.
    // If tv_city alone is absent, the first three lookups pass and id ends as R.id.tv_city.
    missingId: {
      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rv_service_center;
      RecyclerView rvServiceCenter = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceCenter == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_city;
      AppCompatTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // The cast runs only after all four lookups have succeeded.
      return new FragmentTestDriveLocationStepBinding((LinearLayout) rootView, emptyView,
          rvServiceCenter, swipeRefreshLayout, tvCity);
    }
    // Resolves the failing int id to its package:type/entry name so the exception shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
