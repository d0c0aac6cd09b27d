/*
 * Binds the one list of the accessories home page layout to a final field, under a LinearLayout
 * root. inflate hands the inflated root to bind. bind returns a binding only if a child with id
 * rcvListItem is found, and otherwise throws a NullPointerException carrying that id's resource
 * name.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.shopping.R;

public final class FragmentVehicleAccessoriesHomePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseRecyclerView rcvListItem;

  private FragmentVehicleAccessoriesHomePageBinding(@NonNull LinearLayout rootView,
      @NonNull BaseRecyclerView rcvListItem) {
    this.rootView = rootView;
    this.rcvListItem = rcvListItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleAccessoriesHomePageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleAccessoriesHomePageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value equal to the layout root. The parent only
    // supplies layout params unless attachToParent is set, in which case it must be non-null.
    View root = inflater.inflate(R.layout.fragment_vehicle_accessories_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleAccessoriesHomePageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rcvListItem;
      BaseRecyclerView rcvListItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvListItem == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes the lookup and then fails here with a
      // ClassCastException.
      return new FragmentVehicleAccessoriesHomePageBinding((LinearLayout) rootView, rcvListItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
