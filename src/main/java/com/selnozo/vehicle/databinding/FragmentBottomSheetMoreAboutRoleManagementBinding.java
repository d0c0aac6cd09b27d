/*
 * Binds the role-management information bottom sheet layout, a LinearLayout root around one
 * BaseRecyclerView. inflate builds the tree without attaching, adds it to a parent on request, and
 * calls bind. bind finds the RecyclerView by id and returns the binding, or throws a
 * NullPointerException naming rcvRoleInfo.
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

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.vehicle.R;

public final class FragmentBottomSheetMoreAboutRoleManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseRecyclerView rcvRoleInfo;

  private FragmentBottomSheetMoreAboutRoleManagementBinding(@NonNull LinearLayout rootView,
      @NonNull BaseRecyclerView rcvRoleInfo) {
    this.rootView = rootView;
    this.rcvRoleInfo = rcvRoleInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetMoreAboutRoleManagementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller gets a detached root to add wherever it needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetMoreAboutRoleManagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps root as the layout's top view, and attaching afterwards requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_more_about_role_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetMoreAboutRoleManagementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rcvRoleInfo;
      BaseRecyclerView rcvRoleInfo = ViewBindings.findChildViewById(rootView, id);
      if (rcvRoleInfo == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new FragmentBottomSheetMoreAboutRoleManagementBinding((LinearLayout) rootView,
          rcvRoleInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
