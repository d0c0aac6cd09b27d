/*
 * Binds the fragment_order_canceling layout, a NestedScrollView root with one AppCompatTextView.
 * inflate creates the tree and passes it to bind. bind returns a binding holding both views when
 * the text view is found and throws otherwise.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.shopping.R;

public final class FragmentOrderCancelingBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final AppCompatTextView tvCancelDesc;

  private FragmentOrderCancelingBinding(NestedScrollView rootView,
      AppCompatTextView tvCancelDesc) {
    this.rootView = rootView;
    this.tvCancelDesc = tvCancelDesc;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentOrderCancelingBinding inflate(LayoutInflater inflater) {
    // Same as the three-argument form, with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static FragmentOrderCancelingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root view is returned. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_canceling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOrderCancelingBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tvCancelDesc;
      AppCompatTextView tvCancelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDesc == null) {
        break missingId;
      }

      // rootView must be a NestedScrollView, or this cast throws ClassCastException.
      return new FragmentOrderCancelingBinding((NestedScrollView) rootView, tvCancelDesc);
    }
    // Reached only by the break, with id still R.id.tvCancelDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
