/*
 * Wraps the root of the sota_view_hidden_item layout, which has no child views bound by id.
 * inflate builds the view and bind only stores it, so the binding adds nothing beyond the root
 * view returned by getRoot.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.shopping.R;

public final class SotaViewHiddenItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SotaViewHiddenItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SotaViewHiddenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SotaViewHiddenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sota_view_hidden_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SotaViewHiddenItemBinding bind(@NonNull View rootView) {
    // The only check is for a null root; the view's type and children are not inspected, so any
    // View is accepted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SotaViewHiddenItemBinding(rootView);
  }
}
