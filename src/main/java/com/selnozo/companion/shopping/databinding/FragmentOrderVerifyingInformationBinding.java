/*
 * Wraps the fragment_order_verifying_information layout, whose root is a NestedScrollView and
 * which exposes no child views. inflate creates the tree and bind only checks and casts the root.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.shopping.R;

public final class FragmentOrderVerifyingInformationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  private FragmentOrderVerifyingInformationBinding(@NonNull NestedScrollView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentOrderVerifyingInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderVerifyingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the view is added separately and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_verifying_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderVerifyingInformationBinding bind(@NonNull View rootView) {
    // There are no child ids to look up, so the only failure reported by name is a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type causes a ClassCastException here.
    return new FragmentOrderVerifyingInformationBinding((NestedScrollView) rootView);
  }
}
