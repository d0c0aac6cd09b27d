/*
 * Binds an upcoming test-drive layout made of a dot row, a header, the root reused as a container,
 * and a test-drive pager. inflate creates the root without attaching it and optionally adds it to
 * the parent. bind then searches the children by id in order and throws with the first missing
 * id's name.
 */
package com.selnozo.companion.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.utils.HeaderView;
import com.selnozo.companion.main.R;
import com.selnozo.companion.main.widget.nocar.testdrive.NoCarTestDriveViewPager;

public final class VhNoCarUpcomingTestDriveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDot;

  @NonNull
  public final HeaderView tvTitle;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final NoCarTestDriveViewPager vpTestDriveNoCar;

  private VhNoCarUpcomingTestDriveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDot, @NonNull HeaderView tvTitle,
      @NonNull LinearLayout container, @NonNull NoCarTestDriveViewPager vpTestDriveNoCar) {
    this.rootView = rootView;
    this.llDot = llDot;
    this.tvTitle = tvTitle;
    this.container = container;
    this.vpTestDriveNoCar = vpTestDriveNoCar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhNoCarUpcomingTestDriveBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching, so the returned view is the new root
    // that bind expects.
    View root = inflater.inflate(R.layout.vh_no_car_upcoming_test_drive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhNoCarUpcomingTestDriveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llDot;
      LinearLayout llDot = ViewBindings.findChildViewById(rootView, id);
      if (llDot == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      HeaderView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // container is not looked up by id: it is the root itself, so container and getRoot return
      // the same view. If the root is not a LinearLayout, this cast throws ClassCastException
      // before the pager is searched.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.vpTestDriveNoCar;
      NoCarTestDriveViewPager vpTestDriveNoCar = ViewBindings.findChildViewById(rootView, id);
      if (vpTestDriveNoCar == null) {
        break missingId;
      }

      return new VhNoCarUpcomingTestDriveBinding((LinearLayout) rootView, llDot, tvTitle,
          container, vpTestDriveNoCar);
    }
    // With llDot and tvTitle found but vpTestDriveNoCar absent, id is still R.id.vpTestDriveNoCar
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
