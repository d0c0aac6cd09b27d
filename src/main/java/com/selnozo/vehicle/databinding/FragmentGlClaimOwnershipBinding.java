/*
 * Wraps the fragment_gl_claim_ownership layout, which exposes no child views. The binding holds
 * only its LinearLayout root, and bind just checks and casts the view it is given.
 */
package com.selnozo.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnozo.vehicle.R;

public final class FragmentGlClaimOwnershipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentGlClaimOwnershipBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlClaimOwnershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlClaimOwnershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root. With attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_gl_claim_ownership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlClaimOwnershipBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail here, so this explicit check is the only guard against a
    // null root. It throws NullPointerException with the message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new FragmentGlClaimOwnershipBinding((LinearLayout) rootView);
  }
}
