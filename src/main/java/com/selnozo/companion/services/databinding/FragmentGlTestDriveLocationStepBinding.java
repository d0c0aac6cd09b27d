/*
 * Gives typed access to the views of the fragment_gl_test_drive_location_step layout, rooted in a
 * LinearLayout. The inflate overloads create the tree and pass its root to bind. bind finds five
 * required children by id, including a RecyclerView and a SwipeRefreshLayout, and stores them in
 * final fields through the private constructor. Any missing child stops bind with a
 * NullPointerException that names the absent id.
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

public final class FragmentGlTestDriveLocationStepBinding implements ViewBinding {
  /**
   * bind fills this by casting the root, so the layout's top-level view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LinearLayout llYourLocation;

  @NonNull
  public final RecyclerView rvServiceCenter;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvYourLocation;

  private FragmentGlTestDriveLocationStepBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull LinearLayout llYourLocation,
      @NonNull RecyclerView rvServiceCenter, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull AppCompatTextView tvYourLocation) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.llYourLocation = llYourLocation;
    this.rvServiceCenter = rvServiceCenter;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvYourLocation = tvYourLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlTestDriveLocationStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlTestDriveLocationStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the flag alone decides whether the root is added to
    // it, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_gl_test_drive_location_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlTestDriveLocationStepBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null lookup breaks out of this block to the throw. With rv_service_center and
    // swipe_refresh_layout both missing, rv_service_center is checked first, so it is the one
    // named in the message.
    missingId: {
      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ll_your_location;
      LinearLayout llYourLocation = ViewBindings.findChildViewById(rootView, id);
      if (llYourLocation == null) {
        break missingId;
      }

      id = R.id.rv_service_center;
      RecyclerView rvServiceCenter = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceCenter == null) {
        break missingId;
      }

      // findChildViewById searches every level below the root, so the refresh layout is found
      // wherever it sits in the tree, even with rv_service_center nested inside it.
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_your_location;
      AppCompatTextView tvYourLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvYourLocation == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root of the wrong type fails here
      // with a ClassCastException instead of the missing-view message.
      return new FragmentGlTestDriveLocationStepBinding((LinearLayout) rootView, emptyView,
          llYourLocation, rvServiceCenter, swipeRefreshLayout, tvYourLocation);
    }
    // id still holds the lookup that returned null, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
