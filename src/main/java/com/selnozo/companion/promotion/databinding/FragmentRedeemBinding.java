/*
 * Wraps an inflated redeem-screen layout rooted in a RelativeLayout and exposes five children as
 * typed fields: a card, an empty-state group with its message, a list and a shimmer placeholder.
 * The inflate overloads create the tree and pass it to bind, which resolves each child by id in
 * order and builds the binding only when every one is found.
 */
package com.selnozo.companion.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.selnozo.companion.promotion.R;

public final class FragmentRedeemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final BaseRecyclerView rcvRedeem;

  @NonNull
  public final ShimmerView shimmerView;

  @NonNull
  public final AppCompatTextView tvEmptyMessage;

  private FragmentRedeemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout llEmpty, @NonNull BaseRecyclerView rcvRedeem,
      @NonNull ShimmerView shimmerView, @NonNull AppCompatTextView tvEmptyMessage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.llEmpty = llEmpty;
    this.rcvRedeem = rcvRedeem;
    this.shimmerView = shimmerView;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is created detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching happens in the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedeemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the view just found missing, since id is assigned before each search;
    // reaching the return skips the throw below.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rcv_redeem;
      BaseRecyclerView rcvRedeem = ViewBindings.findChildViewById(rootView, id);
      if (rcvRedeem == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerView shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tv_empty_message;
      AppCompatTextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      // Cast after all lookups succeed; a root not of RelativeLayout type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentRedeemBinding((RelativeLayout) rootView, cardView, llEmpty, rcvRedeem,
          shimmerView, tvEmptyMessage);
    }
    // With shimmerView absent, id equals R.id.shimmerView here and the message carries its full
    // resource name; later ids such as tv_empty_message are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
