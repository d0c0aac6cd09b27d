/*
 * Wraps a NestedScrollView layout that holds an alert item row, two HeaderViews and a
 * BaseRecyclerView list. inflate builds fragment_geo_fencing and bind checks four required
 * children in order. It returns the binding only when all are found, and otherwise throws
 * NullPointerException with the resource name of the first absent one.
 */
package com.selnozo.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.CustomItemView;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.core.utils.HeaderView;
import com.selnozo.settings.R;

public final class FragmentGeoFencingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CustomItemView alertItem;

  @NonNull
  public final HeaderView alertHeader;

  @NonNull
  public final HeaderView timeHeader;

  @NonNull
  public final BaseRecyclerView geoFencingList;

  private FragmentGeoFencingBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomItemView alertItem, @NonNull HeaderView alertHeader,
      @NonNull HeaderView timeHeader, @NonNull BaseRecyclerView geoFencingList) {
    this.rootView = rootView;
    this.alertItem = alertItem;
    this.alertHeader = alertHeader;
    this.timeHeader = timeHeader;
    this.geoFencingList = geoFencingList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeoFencingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeoFencingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching, so parent only supplies layout params. attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_geo_fencing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeoFencingBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Ids and field names differ: civAlert fills alertItem, header_view_time fills timeHeader
      // and rv_geo_fencing fills geoFencingList.
      id = R.id.civAlert;
      // A view under civAlert that is not a CustomItemView throws ClassCastException here, not the
      // missing-view error.
      CustomItemView alertItem = ViewBindings.findChildViewById(rootView, id);
      if (alertItem == null) {
        break missingId;
      }

      id = R.id.header_alert;
      HeaderView alertHeader = ViewBindings.findChildViewById(rootView, id);
      if (alertHeader == null) {
        break missingId;
      }

      id = R.id.header_view_time;
      HeaderView timeHeader = ViewBindings.findChildViewById(rootView, id);
      if (timeHeader == null) {
        break missingId;
      }

      id = R.id.rv_geo_fencing;
      BaseRecyclerView geoFencingList = ViewBindings.findChildViewById(rootView, id);
      if (geoFencingList == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a NestedScrollView fails here with
      // ClassCastException, even after all four lookups succeed.
      return new FragmentGeoFencingBinding((NestedScrollView) rootView, alertItem, alertHeader,
          timeHeader, geoFencingList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
