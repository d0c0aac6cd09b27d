/*
 * Holds typed references to the views of the fragment_bill_page layout, whose root is a
 * VFSwipeRefreshLayout. inflate builds the tree and passes its root to bind, which looks up nine
 * child ids in order and reuses the root itself as swipeToRefresh. Once all nine are present it
 * builds the binding through the private constructor, and a missing id raises a
 * NullPointerException naming it.
 */
package com.selnozo.companion.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.core.base.ui.widget.refresh.VFSwipeRefreshLayout;
import com.selnozo.companion.global.R;

public final class FragmentBillPageBinding implements ViewBinding {
  /**
   * The same object as swipeToRefresh; getRoot returns it with its VFSwipeRefreshLayout type.
   */
  @NonNull
  private final VFSwipeRefreshLayout rootView;

  @NonNull
  public final CardView cardViewBilling;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView icDetails;

  @NonNull
  public final RelativeLayout rlOverdue;

  @NonNull
  public final BaseRecyclerView rvBilling;

  @NonNull
  public final ShimmerView shimmerView;

  /**
   * Not a separate child: bind assigns it by casting the root, so it and getRoot() refer to one
   * view.
   */
  @NonNull
  public final VFSwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final AppCompatTextView tvEmptyMessage;

  @NonNull
  public final AppCompatTextView tvEmptyTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentBillPageBinding(@NonNull VFSwipeRefreshLayout rootView,
      @NonNull CardView cardViewBilling, @NonNull LinearLayout emptyView,
      @NonNull ImageView icDetails, @NonNull RelativeLayout rlOverdue,
      @NonNull BaseRecyclerView rvBilling, @NonNull ShimmerView shimmerView,
      @NonNull VFSwipeRefreshLayout swipeToRefresh, @NonNull AppCompatTextView tvEmptyMessage,
      @NonNull AppCompatTextView tvEmptyTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cardViewBilling = cardViewBilling;
    this.emptyView = emptyView;
    this.icDetails = icDetails;
    this.rlOverdue = rlOverdue;
    this.rvBilling = rvBilling;
    this.shimmerView = shimmerView;
    this.swipeToRefresh = swipeToRefresh;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public VFSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root, not the parent; addView
    // below attaches when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_bill_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the VFSwipeRefreshLayout root of fragment_bill_page, since it is cast twice
   * and its descendants are searched for the nine ids.
   */
  @NonNull
  public static FragmentBillPageBinding bind(@NonNull View rootView) {
    // The first required view that is not found leaves the block with its id kept for the error.
    int id;
    missingId: {
      // Ids are checked in this order, so if card_view_billing and rvBilling are both absent, the
      // error names card_view_billing.
      id = R.id.card_view_billing;
      CardView cardViewBilling = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBilling == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.icDetails;
      ImageView icDetails = ViewBindings.findChildViewById(rootView, id);
      if (icDetails == null) {
        break missingId;
      }

      id = R.id.rl_overdue;
      RelativeLayout rlOverdue = ViewBindings.findChildViewById(rootView, id);
      if (rlOverdue == null) {
        break missingId;
      }

      id = R.id.rvBilling;
      BaseRecyclerView rvBilling = ViewBindings.findChildViewById(rootView, id);
      if (rvBilling == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerView shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      // No search and no null check: the root doubles as swipeToRefresh, and this cast throws
      // ClassCastException for any other root type before tvEmptyMessage is looked up.
      VFSwipeRefreshLayout swipeToRefresh = (VFSwipeRefreshLayout) rootView;

      id = R.id.tvEmptyMessage;
      AppCompatTextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      AppCompatTextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The second cast repeats the one above and cannot fail once that has passed.
      return new FragmentBillPageBinding((VFSwipeRefreshLayout) rootView, cardViewBilling,
          emptyView, icDetails, rlOverdue, rvBilling, shimmerView, swipeToRefresh, tvEmptyMessage,
          tvEmptyTitle, tvTitle);
    }
    // Only a break reaches here, with id still set to the first lookup that returned null; its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
