/*
 * Gives typed access to the views of the fragment_order_tracking layout, whose root is a
 * RelativeLayout. inflate creates the tree and passes it to bind, which finds eight child views by
 * id in a fixed order. One of them, itemOrder, is not kept as a plain View but is wrapped in its
 * own ItemOrderInfoBinding, so the included sub-layout is reached through a nested binding. If any
 * id is missing, bind throws, naming that id, and builds nothing.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.NonSwipeableViewPager;
import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.core.base.ui.widget.stepview.StepView;
import com.selnozo.companion.shopping.R;

public final class FragmentOrderTrackingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppCompatTextView btnBottom;

  /**
   * Holds a binding for the included sub-layout rather than the view itself; its root view is the
   * child found under R.id.itemOrder.
   */
  @NonNull
  public final ItemOrderInfoBinding itemOrder;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShimmerView shimmerView;

  @NonNull
  public final StepView stepTracking;

  @NonNull
  public final LinearLayout viewContent;

  @NonNull
  public final LinearLayout viewOrderInfo;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  /**
   * Takes the already-built nested binding, not the raw view, so the constructor does no lookups
   * of its own.
   */
  private FragmentOrderTrackingBinding(@NonNull RelativeLayout root,
      @NonNull AppCompatTextView btnBottom, @NonNull ItemOrderInfoBinding itemOrder,
      @NonNull NestedScrollView scrollView, @NonNull ShimmerView shimmerView, @NonNull StepView stepTracking,
      @NonNull LinearLayout viewContent, @NonNull LinearLayout viewOrderInfo,
      @NonNull NonSwipeableViewPager viewPager) {
    this.root = root;
    this.btnBottom = btnBottom;
    this.itemOrder = itemOrder;
    this.scrollView = scrollView;
    this.shimmerView = shimmerView;
    this.stepTracking = stepTracking;
    this.viewContent = viewContent;
    this.viewOrderInfo = viewOrderInfo;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentOrderTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create layout params here; the view is added by hand below
    // when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run top to bottom and stop at the first missing id, so the reported id is the earliest
   * one absent in this order.
   */
  @NonNull
  public static FragmentOrderTrackingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // A break jumps past the return to the error code below, with id left at the failed lookup.
    missingId: {
      id = R.id.btnBottom;
      AppCompatTextView btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.itemOrder;
      // Typed as View because it is only needed as the root handed to the nested binding.
      View itemOrder = ViewBindings.findChildViewById(rootView, id);
      if (itemOrder == null) {
        break missingId;
      }
      // Runs before the remaining lookups, and anything ItemOrderInfoBinding.bind throws is not
      // caught here.
      ItemOrderInfoBinding binditemOrder = ItemOrderInfoBinding.bind(itemOrder);

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerView shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.stepTracking;
      StepView stepTracking = ViewBindings.findChildViewById(rootView, id);
      if (stepTracking == null) {
        break missingId;
      }

      id = R.id.viewContent;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.viewOrderInfo;
      LinearLayout viewOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderInfo == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NonSwipeableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentOrderTrackingBinding((RelativeLayout) rootView, btnBottom, binditemOrder,
          scrollView, shimmerView, stepTracking, viewContent, viewOrderInfo, viewPager);
    }
    // The message carries the resource name, such as "package:id/viewPager", instead of the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
