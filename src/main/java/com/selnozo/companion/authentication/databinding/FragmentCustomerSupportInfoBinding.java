/*
 * Binds the customer support info layout, whose FrameLayout root holds one required
 * BaseRecyclerView, to typed fields. inflate builds the tree and calls bind, which looks up
 * itemsRecyclerView and either returns the binding or throws naming the missing id.
 */
package com.selnozo.companion.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.authentication.R;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;

public final class FragmentCustomerSupportInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BaseRecyclerView itemsRecyclerView;

  private FragmentCustomerSupportInfoBinding(@NonNull FrameLayout rootView,
      @NonNull BaseRecyclerView itemsRecyclerView) {
    this.rootView = rootView;
    this.itemsRecyclerView = itemsRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerSupportInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerSupportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_customer_support_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerSupportInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcvItems;
      BaseRecyclerView itemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new FragmentCustomerSupportInfoBinding((FrameLayout) rootView, itemsRecyclerView);
    }
    // Reached only when itemsRecyclerView was not found, so id still holds R.id.rcvItems.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
