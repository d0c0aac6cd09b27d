/*
 * Gives typed access to the activity_address_list layout: a FrameLayout root with a
 * FragmentContainerView child whose id is nav_host. Both inflate overloads hand the root to bind,
 * which finds that child and either builds the binding or throws.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.services.R;

public final class ActivityAddressListBinding implements ViewBinding {
  private final FrameLayout root;

  public final FragmentContainerView navHost;

  private ActivityAddressListBinding(
      FrameLayout root,
      FragmentContainerView navHost) {
    this.root = root;
    this.navHost = navHost;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static ActivityAddressListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddressListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent can still provide layout params; the explicit
    // addView call below does the attaching when it is requested.
    View root = inflater.inflate(R.layout.activity_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddressListBinding bind(View rootView) {
    int id;
    // A lookup that finds nothing breaks out of this labeled block to the shared error path, while
    // a successful one returns from inside it, so the lines after the block run only on failure.
    missingId: {
      id = R.id.nav_host;
      FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, id);
      if (navHost == null) {
        break missingId;
      }

      return new ActivityAddressListBinding((FrameLayout) rootView, navHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
