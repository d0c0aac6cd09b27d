/*
 * Binds the fragment_order_change_request_submitted layout, which exposes only its
 * NestedScrollView root. The inflate overloads create the tree and pass it to bind. bind checks
 * only for a null root, since it has no children to look up.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.shopping.R;

public final class FragmentOrderChangeRequestSubmittedBinding implements ViewBinding {
  private final NestedScrollView rootView;

  private FragmentOrderChangeRequestSubmittedBinding(NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentOrderChangeRequestSubmittedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentOrderChangeRequestSubmittedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_change_request_submitted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOrderChangeRequestSubmittedBinding bind(View rootView) {
    // With no child lookups, this check is bind's only null test, and it throws before the cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is not a NestedScrollView.
    return new FragmentOrderChangeRequestSubmittedBinding((NestedScrollView) rootView);
  }
}
