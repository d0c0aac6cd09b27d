/*
 * Binds the fragment_vehicles_settings layout, a NestedScrollView root, to two lists: rcvListItem
 * as a plain RecyclerView and rcvListSetting as a BaseRecyclerView. inflate builds the tree and
 * defers to bind. bind looks both up by ID and builds the binding only when both are found.
 * Otherwise it throws a NullPointerException naming the missing one.
 */
package com.selnozo.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.settings.R;

public final class FragmentVehiclesSettingsBinding implements ViewBinding {
  /**
   * Top view, cast to NestedScrollView in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rcvListItem;

  @NonNull
  public final BaseRecyclerView rcvListSetting;

  private FragmentVehiclesSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rcvListItem, @NonNull BaseRecyclerView rcvListSetting) {
    this.rootView = rootView;
    this.rcvListItem = rcvListItem;
    this.rcvListSetting = rcvListSetting;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehiclesSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehiclesSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vehicles_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehiclesSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // If rcvListItem is missing, bind reports it without looking up rcvListSetting. If only
    // rcvListSetting is missing, id holds its ID at the throw.
    missingId: {
      id = R.id.rcvListItem;
      RecyclerView rcvListItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvListItem == null) {
        break missingId;
      }

      id = R.id.rcvListSetting;
      BaseRecyclerView rcvListSetting = ViewBindings.findChildViewById(rootView, id);
      if (rcvListSetting == null) {
        break missingId;
      }

      // The cast requires the top view to be a NestedScrollView.
      return new FragmentVehiclesSettingsBinding((NestedScrollView) rootView, rcvListItem,
          rcvListSetting);
    }
    // The message text comes from getResourceName in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
