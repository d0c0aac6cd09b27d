/*
 * Gives typed access to the activity_rsa layout: a FrameLayout root with a FragmentContainerView
 * child whose id is nav_host. Both inflate overloads hand the root to bind, which looks up the
 * child and pairs it with the root, or throws when the child is absent.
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

public final class ActivityRsaBinding implements ViewBinding {
  private final FrameLayout root;

  public final FragmentContainerView navHost;

  private ActivityRsaBinding(
      FrameLayout root,
      FragmentContainerView navHost) {
    this.root = root;
    this.navHost = navHost;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static ActivityRsaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRsaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent can still provide layout params; the view is attached by the
    // addView below only when requested.
    View root = inflater.inflate(R.layout.activity_rsa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRsaBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.nav_host;
      // Only the children of rootView are searched, so nav_host has to sit below the root; the
      // cast of rootView to FrameLayout further down relies on the root being a FrameLayout.
      FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, id);
      if (navHost == null) {
        break missingId;
      }

      return new ActivityRsaBinding((FrameLayout) rootView, navHost);
    }
    // Reached only after the break above; the missing id's resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
