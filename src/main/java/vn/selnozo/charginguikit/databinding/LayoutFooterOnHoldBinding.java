/*
 * Inflates and binds the layout_footer_on_hold layout, a FrameLayout with no referenced children.
 * The binding only carries the root, so bind needs no id lookups.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.selnozo.charginguikit.R;

public final class LayoutFooterOnHoldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutFooterOnHoldBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterOnHoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterOnHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_footer_on_hold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterOnHoldBinding bind(@NonNull View rootView) {
    // Explicit guard for callers that pass null despite the annotation; without it, the cast below
    // would let null through and the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the passed view is not a FrameLayout.
    return new LayoutFooterOnHoldBinding((FrameLayout) rootView);
  }
}
