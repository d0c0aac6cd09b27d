/*
 * Wraps the fragment_claim_ownership layout, whose scrolling root is a NestedScrollView holding
 * one RecyclerView. Inflation leads to bind, which requires that RecyclerView and casts the root
 * before constructing the binding.
 */
package com.selnozo.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.vehicle.R;

public final class FragmentClaimOwnershipBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Looked up under the snake_case ID rcv_content_bullet. If it is missing, the exception message
   * names rcv_content_bullet, not this camelCase field.
   */
  @NonNull
  public final RecyclerView rcvContentBullet;

  private FragmentClaimOwnershipBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rcvContentBullet) {
    this.rootView = rootView;
    this.rcvContentBullet = rcvContentBullet;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaimOwnershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimOwnershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind sees the NestedScrollView root. parent, if non-null, only
    // provides layout params, and attaching happens afterwards via addView.
    View root = inflater.inflate(R.layout.fragment_claim_ownership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClaimOwnershipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcv_content_bullet;
      RecyclerView rcvContentBullet = ViewBindings.findChildViewById(rootView, id);
      if (rcvContentBullet == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView. Any other root type throws
      // ClassCastException here.
      return new FragmentClaimOwnershipBinding((NestedScrollView) rootView, rcvContentBullet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
