/*
 * Gives typed access to the single route list of the routing header layout. inflate attaches the
 * layout into the given parent and binds that parent, so getRoot returns the parent. bind requires
 * the route list to be among the root's children and otherwise throws with its resource name.
 */
package com.selnozo.companion.feature.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.MaxHeightRecyclerView;
import com.selnozo.companion.feature.navigation.R;

public final class ViewRoutingHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaxHeightRecyclerView rvRoute;

  private ViewRoutingHeaderBinding(@NonNull View rootView,
      @NonNull MaxHeightRecyclerView rvRoute) {
    this.rootView = rootView;
    this.rvRoute = rvRoute;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoutingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The returned view is ignored because, with a non-null parent, the inflater attaches the
    // content to parent, and parent is what gets bound.
    inflater.inflate(R.layout.view_routing_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRoutingHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_route;
      MaxHeightRecyclerView rvRoute = ViewBindings.findChildViewById(rootView, id);
      if (rvRoute == null) {
        break missingId;
      }

      return new ViewRoutingHeaderBinding(rootView, rvRoute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
