/*
 * Binds the activity_billing_summary_sota layout to a typed holder whose root and container field
 * are the same FragmentContainerView. The inflate overloads build the view tree and pass it to
 * bind, which only checks the root for null and casts it, so no missing-id error can occur here.
 */
package vn.selnozo.paymentkitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import vn.selnozo.paymentkitui.R;

public final class ActivityBillingSummarySotaBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView container;

  private ActivityBillingSummarySotaBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillingSummarySotaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillingSummarySotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to the parent by hand, so the parent still supplies layout params
    // even when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_billing_summary_sota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillingSummarySotaBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is any other view type; no child lookups are
    // done.
    FragmentContainerView container = (FragmentContainerView) rootView;

    return new ActivityBillingSummarySotaBinding((FragmentContainerView) rootView, container);
  }
}
