/*
 * Wraps the activity_billing_summary layout for its host screen; the binding holds only the
 * FrameLayout root and no child views. Each inflate overload reaches bind, which casts the root
 * and returns the binding, so existing views can be bound the same way.
 */
package vn.selnozo.paymentkitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import vn.selnozo.paymentkitui.R;

/**
 * Typed references to the views of R.layout.activity_billing_summary.
 */
public final class ActivityBillingSummaryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;


  private ActivityBillingSummaryBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;

  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false keeps the returned view equal to the layout root, so bind casts the
    // right object; attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_billing_summary, parent, false);
    if (attachToParent) {
      // Calling this with a null parent and attachToParent true throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillingSummaryBinding bind(@NonNull View rootView) {
    {

      // Needs a FrameLayout root, else ClassCastException.
      return new ActivityBillingSummaryBinding((FrameLayout) rootView);
    }
  }
}
