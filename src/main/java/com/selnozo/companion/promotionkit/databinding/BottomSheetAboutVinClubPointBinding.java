/*
 * Binds the bottom_sheet_about_vin_club_point layout to a typed object holding its root and one
 * RecyclerView, rcvVFPointInfo. inflate builds the view tree and bind looks the list up by id. If
 * the list is absent, binding throws with that id's resource name instead of returning a partial
 * object.
 */
package com.selnozo.companion.promotionkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.promotionkit.R;

public final class BottomSheetAboutVinClubPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvVFPointInfo;

  private BottomSheetAboutVinClubPointBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvVFPointInfo) {
    this.rootView = rootView;
    this.rcvVFPointInfo = rcvVFPointInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAboutVinClubPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only for layout params; adding to parent is done here, so a
   * null parent with attachToParent true throws.
   */
  @NonNull
  public static BottomSheetAboutVinClubPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_about_vin_club_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root view must be a LinearLayout, otherwise the cast throws ClassCastException.
   */
  @NonNull
  public static BottomSheetAboutVinClubPointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcvVFPointInfo;
      RecyclerView rcvVFPointInfo = ViewBindings.findChildViewById(rootView, id);
      if (rcvVFPointInfo == null) {
        break missingId;
      }

      return new BottomSheetAboutVinClubPointBinding((LinearLayout) rootView, rcvVFPointInfo);
    }
    // Only the break reaches this; id is the lookup that failed, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
