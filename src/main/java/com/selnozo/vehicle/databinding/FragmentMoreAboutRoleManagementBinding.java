/*
 * Binds the fragment_more_about_role_management layout, a LinearLayout root holding one
 * BaseRecyclerView under R.id.rcvRoleInfo. inflate builds the tree and passes its root to bind.
 * bind returns a binding when the list is found and otherwise throws a NullPointerException naming
 * that ID.
 */
package com.selnozo.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.vehicle.R;

public final class FragmentMoreAboutRoleManagementBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final BaseRecyclerView rcvRoleInfo;

  private FragmentMoreAboutRoleManagementBinding(LinearLayout rootView,
      BaseRecyclerView rcvRoleInfo) {
    this.rootView = rootView;
    this.rcvRoleInfo = rcvRoleInfo;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentMoreAboutRoleManagementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent only for layout params and attachToRoot false, then adds the root when
   * attachToParent is true. A true flag with a null parent fails at addView.
   */
  public static FragmentMoreAboutRoleManagementBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_more_about_role_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMoreAboutRoleManagementBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before the lookup, so the failure path after the block can name R.id.rcvRoleInfo.
    // The cast after a successful lookup requires a LinearLayout root.
    missingId: {
      id = R.id.rcvRoleInfo;
      BaseRecyclerView rcvRoleInfo = ViewBindings.findChildViewById(rootView, id);
      if (rcvRoleInfo == null) {
        break missingId;
      }

      return new FragmentMoreAboutRoleManagementBinding((LinearLayout) rootView, rcvRoleInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
