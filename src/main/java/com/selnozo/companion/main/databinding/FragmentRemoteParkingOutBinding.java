/*
 * Binds the remote-parking-out layout, a LinearLayout root holding four LinearLayout options for
 * angled left, angled right, parallel and perpendicular. inflate creates the root, and bind
 * resolves the four options by id, returning a complete instance or throwing for the first absent
 * one.
 */
package com.selnozo.companion.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.main.R;

public final class FragmentRemoteParkingOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each option is a LinearLayout rather than a button, so a view with one of these ids must be a
   * LinearLayout or the lookup's inferred cast throws ClassCastException.
   */
  @NonNull
  public final LinearLayout btnAngleLeft;

  @NonNull
  public final LinearLayout btnAngleRight;

  @NonNull
  public final LinearLayout btnParallel;

  @NonNull
  public final LinearLayout btnPerpendicular;

  private FragmentRemoteParkingOutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAngleLeft, @NonNull LinearLayout btnAngleRight,
      @NonNull LinearLayout btnParallel, @NonNull LinearLayout btnPerpendicular) {
    this.rootView = rootView;
    this.btnAngleLeft = btnAngleLeft;
    this.btnAngleRight = btnAngleRight;
    this.btnParallel = btnParallel;
    this.btnPerpendicular = btnPerpendicular;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemoteParkingOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoteParkingOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView, not by the inflater, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_remote_parking_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemoteParkingOutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If btn_angle_left and btn_angle_right are found but
    // btn_parallel is not, the break leaves id at btn_parallel for the message.
    missingId: {
      id = R.id.btn_angle_left;
      LinearLayout btnAngleLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnAngleLeft == null) {
        break missingId;
      }

      id = R.id.btn_angle_right;
      LinearLayout btnAngleRight = ViewBindings.findChildViewById(rootView, id);
      if (btnAngleRight == null) {
        break missingId;
      }

      id = R.id.btn_parallel;
      LinearLayout btnParallel = ViewBindings.findChildViewById(rootView, id);
      if (btnParallel == null) {
        break missingId;
      }

      id = R.id.btn_perpendicular;
      LinearLayout btnPerpendicular = ViewBindings.findChildViewById(rootView, id);
      if (btnPerpendicular == null) {
        break missingId;
      }

      // The root cast runs after all four lookups; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentRemoteParkingOutBinding((LinearLayout) rootView, btnAngleLeft,
          btnAngleRight, btnParallel, btnPerpendicular);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
