/*
 * Binds the fragment_transfer_confirm layout, a LinearLayout root, to three custom views: a
 * HeaderView under headerOwnerInfo, a CustomItemView under itemOwnerInfo and a
 * CustomItemRoleVehicle under viewVehicle. Both inflate overloads create the tree and pass its
 * root to bind, and bind can also take a tree inflated elsewhere. bind looks the three up in that
 * order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first ID not found.
 */
package com.selnozo.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.CustomItemRoleVehicle;
import com.selnozo.companion.core.base.ui.widget.CustomItemView;
import com.selnozo.companion.core.utils.HeaderView;
import com.selnozo.vehicle.R;

public final class FragmentTransferConfirmBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final HeaderView headerOwnerInfo;

  public final CustomItemView itemOwnerInfo;

  public final CustomItemRoleVehicle viewVehicle;

  private FragmentTransferConfirmBinding(LinearLayout rootView,
      HeaderView headerOwnerInfo, CustomItemView itemOwnerInfo,
      CustomItemRoleVehicle viewVehicle) {
    this.rootView = rootView;
    this.headerOwnerInfo = headerOwnerInfo;
    this.itemOwnerInfo = itemOwnerInfo;
    this.viewVehicle = viewVehicle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentTransferConfirmBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent for layout params only and attachToRoot false. When attachToParent is
   * true the root is added with addView, so parent must then be non-null.
   */
  public static FragmentTransferConfirmBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_transfer_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTransferConfirmBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id set to the lookup that failed. With itemOwnerInfo absent,
    // headerOwnerInfo is found, id becomes R.id.itemOwnerInfo, viewVehicle is never searched, and
    // that resource name ends up in the message.
    missingId: {
      id = R.id.headerOwnerInfo;
      HeaderView headerOwnerInfo = ViewBindings.findChildViewById(rootView, id);
      if (headerOwnerInfo == null) {
        break missingId;
      }

      id = R.id.itemOwnerInfo;
      CustomItemView itemOwnerInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemOwnerInfo == null) {
        break missingId;
      }

      id = R.id.viewVehicle;
      CustomItemRoleVehicle viewVehicle = ViewBindings.findChildViewById(rootView, id);
      if (viewVehicle == null) {
        break missingId;
      }

      // The cast means the layout root must be a LinearLayout; another root type fails here with
      // ClassCastException.
      return new FragmentTransferConfirmBinding((LinearLayout) rootView, headerOwnerInfo,
          itemOwnerInfo, viewVehicle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
