/*
 * Binds a map toolbar host whose layout holds two ViewStubs, one for the routing header and one
 * for the searching header. inflate places that layout into the given parent and binds the parent,
 * which becomes the root. The stubs are only references, and inflating either one is left to
 * callers. After a stub inflates it leaves the hierarchy, so a later bind on the same root would
 * no longer find it.
 */
package com.selnozo.companion.feature.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.feature.navigation.R;

public final class ToolbarMapLayoutInternalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewStub routingHeaderStub;

  @NonNull
  public final ViewStub searchingHeaderStub;

  private ToolbarMapLayoutInternalBinding(@NonNull View rootView,
      @NonNull ViewStub routingHeaderStub, @NonNull ViewStub searchingHeaderStub) {
    this.rootView = rootView;
    this.routingHeaderStub = routingHeaderStub;
    this.searchingHeaderStub = searchingHeaderStub;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMapLayoutInternalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit null check gives a clear NullPointerException before inflating, since the
    // annotation alone is not enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.toolbar_map_layout_internal, parent);
    return bind(parent);
  }

  @NonNull
  public static ToolbarMapLayoutInternalBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its ID.
    int id;
    // Both stubs are required; the routing stub is checked first and is the one named in the
    // message if both are absent.
    missingId: {
      id = R.id.view_stub_routing_header;
      ViewStub routingHeaderStub = ViewBindings.findChildViewById(rootView, id);
      if (routingHeaderStub == null) {
        break missingId;
      }

      id = R.id.view_stub_searching_header;
      ViewStub searchingHeaderStub = ViewBindings.findChildViewById(rootView, id);
      if (searchingHeaderStub == null) {
        break missingId;
      }

      return new ToolbarMapLayoutInternalBinding(rootView, routingHeaderStub, searchingHeaderStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
