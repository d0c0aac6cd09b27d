/*
 * Binds the bottom_sheet_about_vf_point layout to a typed object. inflate creates the view tree,
 * and bind finds the required RecyclerView by id and stores it with the root. A missing view stops
 * binding with an exception naming the absent id, so no field is left null.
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

public final class BottomSheetAboutVfPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvVFPointInfo;

  private BottomSheetAboutVfPointBinding(@NonNull LinearLayout rootView,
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
  public static BottomSheetAboutVfPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout params and never attaches itself; attaching happens
   * below, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static BottomSheetAboutVfPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_about_vf_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root view must be a LinearLayout, otherwise the cast throws ClassCastException.
   */
  @NonNull
  public static BottomSheetAboutVfPointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcvVFPointInfo;
      RecyclerView rcvVFPointInfo = ViewBindings.findChildViewById(rootView, id);
      if (rcvVFPointInfo == null) {
        break missingId;
      }

      return new BottomSheetAboutVfPointBinding((LinearLayout) rootView, rcvVFPointInfo);
    }
    // Reached only through the break; id still holds the failed lookup's id, which getResourceName
    // turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
