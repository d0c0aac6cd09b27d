/*
 * Binds the dialog_gl_rsa_request_detail layout, whose root is a MaxHeightLinearLayout holding an
 * OK button and two detail sections, each a LinearLayout paired with a BaseRecyclerView list.
 * inflate builds the tree and hands it to bind, and bind can also wrap a root inflated elsewhere.
 * bind needs all five children; the first one it cannot find is reported in a NullPointerException
 * and no binding is returned. getRoot returns the MaxHeightLinearLayout type, so callers get its
 * own methods without a cast.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.MaxHeightLinearLayout;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.services.R;

public final class DialogGlRsaRequestDetailBinding implements ViewBinding {
  /**
   * Kept as MaxHeightLinearLayout rather than a general ViewGroup, which is also the return type
   * of getRoot.
   */
  @NonNull
  private final MaxHeightLinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnOk;

  @NonNull
  public final BaseRecyclerView rcvRideShareDetail;

  @NonNull
  public final BaseRecyclerView rcvRoadSideDetail;

  @NonNull
  public final LinearLayout viewRideShareInfo;

  @NonNull
  public final LinearLayout viewRoadsideInfo;

  /**
   * Private; only bind builds instances, after the five children have been checked.
   */
  private DialogGlRsaRequestDetailBinding(@NonNull MaxHeightLinearLayout rootView,
      @NonNull AppCompatTextView btnOk, @NonNull BaseRecyclerView rcvRideShareDetail,
      @NonNull BaseRecyclerView rcvRoadSideDetail, @NonNull LinearLayout viewRideShareInfo,
      @NonNull LinearLayout viewRoadsideInfo) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.rcvRideShareDetail = rcvRideShareDetail;
    this.rcvRoadSideDetail = rcvRoadSideDetail;
    this.viewRideShareInfo = viewRideShareInfo;
    this.viewRoadsideInfo = viewRoadsideInfo;
  }

  @Override
  @NonNull
  public MaxHeightLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGlRsaRequestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGlRsaRequestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the attach step below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_gl_rsa_request_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGlRsaRequestDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The button is looked up first, then the two lists, then the two sections; this order picks
      // which id is reported when several are missing.
      id = R.id.btnOk;
      AppCompatTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.rcvRideShareDetail;
      BaseRecyclerView rcvRideShareDetail = ViewBindings.findChildViewById(rootView, id);
      if (rcvRideShareDetail == null) {
        break missingId;
      }

      id = R.id.rcvRoadSideDetail;
      BaseRecyclerView rcvRoadSideDetail = ViewBindings.findChildViewById(rootView, id);
      if (rcvRoadSideDetail == null) {
        break missingId;
      }

      id = R.id.viewRideShareInfo;
      LinearLayout viewRideShareInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewRideShareInfo == null) {
        break missingId;
      }

      id = R.id.viewRoadsideInfo;
      LinearLayout viewRoadsideInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewRoadsideInfo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a MaxHeightLinearLayout, or a ClassCastException
      // is thrown here.
      return new DialogGlRsaRequestDetailBinding((MaxHeightLinearLayout) rootView, btnOk,
          rcvRideShareDetail, rcvRoadSideDetail, viewRideShareInfo, viewRoadsideInfo);
    }
    // id holds the failed lookup, e.g. R.id.rcvRoadSideDetail when the button and the ride-share
    // list were found but that list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
