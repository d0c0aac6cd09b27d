/*
 * Wraps the fragment_driving_trend layout: a LinearLayout root containing one core-module
 * RecyclerViewWithPager. Either inflate overload ends in bind, which returns a binding only when
 * that list view is present and otherwise throws with its resource name.
 */
package com.selnozo.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.RecyclerViewWithPager;
import com.selnozo.vehicle.R;

public final class FragmentDrivingTrendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be declared in XML as RecyclerViewWithPager or a subclass. A plain RecyclerView under
   * this ID fails with ClassCastException during bind.
   */
  @NonNull
  public final RecyclerViewWithPager rcvList;

  private FragmentDrivingTrendBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerViewWithPager rcvList) {
    this.rootView = rootView;
    this.rcvList = rcvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrivingTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrivingTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the LinearLayout root that bind
    // expects. A true attachToParent then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_driving_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrivingTrendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcvList;
      RecyclerViewWithPager rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      // Reached only after the single lookup succeeds. The root cast assumes the layout still
      // starts with a LinearLayout.
      return new FragmentDrivingTrendBinding((LinearLayout) rootView, rcvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
