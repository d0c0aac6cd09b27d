/*
 * Binds the fragment_complete_payment layout to a FrameLayout root and one FragmentContainerView
 * field. Either inflate overload creates the tree and hands it to bind, which returns a binding
 * once the container is found and otherwise throws an exception naming the id.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.shopping.R;

public final class FragmentCompletePaymentBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FragmentContainerView fragmentContainer;

  private FragmentCompletePaymentBinding(FrameLayout rootView,
      FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentCompletePaymentBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters generated from a container and is
    // never attached.
    return inflate(inflater, null, false);
  }

  public static FragmentCompletePaymentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself. Adding it to parent happens
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_complete_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCompletePaymentBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Looked up under fragmentContainerView, although the field is named fragmentContainer.
      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new FragmentCompletePaymentBinding((FrameLayout) rootView, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
