/*
 * Binds a layout whose only piece is a ShimmerView root, exposed both through getRoot and as
 * shimmerContent; bind does no lookups and just casts the root.
 */
package vn.selnozo.paymentkitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;

import vn.selnozo.paymentkitui.R;

public final class ItemBillingShimmerViewBinding implements ViewBinding {
  @NonNull
  private final ShimmerView rootView;

  /**
   * The same object that getRoot returns.
   */
  @NonNull
  public final ShimmerView shimmerContent;

  private ItemBillingShimmerViewBinding(@NonNull ShimmerView rootView,
      @NonNull ShimmerView shimmerContent) {
    this.rootView = rootView;
    this.shimmerContent = shimmerContent;
  }

  @Override
  @NonNull
  public ShimmerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillingShimmerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_billing_shimmer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillingShimmerViewBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than ShimmerView fails here with ClassCastException.
    ShimmerView shimmerContent = (ShimmerView) rootView;

    return new ItemBillingShimmerViewBinding((ShimmerView) rootView, shimmerContent);
  }
}
