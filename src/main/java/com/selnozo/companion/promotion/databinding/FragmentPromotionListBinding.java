/*
 * Wraps an inflated promotion-list layout whose root is a VFSwipeRefreshLayout and exposes eight
 * views as typed fields, covering the list, a shimmer placeholder, an empty-state group, a footer
 * and a card. The inflate overloads build the tree and pass it to bind, and bind can also be
 * called with an existing root. bind looks up seven children in order, reuses the root for the
 * refresh field, and throws naming the first id it fails to find.
 */
package com.selnozo.companion.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.core.base.ui.widget.refresh.VFSwipeRefreshLayout;
import com.selnozo.companion.promotion.R;

public final class FragmentPromotionListBinding implements ViewBinding {
  @NonNull
  private final VFSwipeRefreshLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imvEmpty;

  @NonNull
  public final BaseRecyclerView recyclerPromotionList;

  @NonNull
  public final ShimmerView shimmerView;

  /**
   * Refers to the same object as rootView; bind fills both from the root, so the two fields name
   * one view.
   */
  @NonNull
  public final VFSwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvEmptyTitle;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final LinearLayout viewEmpty;

  private FragmentPromotionListBinding(@NonNull VFSwipeRefreshLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imvEmpty,
      @NonNull BaseRecyclerView recyclerPromotionList, @NonNull ShimmerView shimmerView,
      @NonNull VFSwipeRefreshLayout refreshLayout, @NonNull AppCompatTextView tvEmptyTitle,
      @NonNull TextView tvFooter, @NonNull LinearLayout viewEmpty) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imvEmpty = imvEmpty;
    this.recyclerPromotionList = recyclerPromotionList;
    this.shimmerView = shimmerView;
    this.refreshLayout = refreshLayout;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvFooter = tvFooter;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public VFSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; with attachToParent true the root is added
    // afterwards, and a null parent then fails in addView.
    View root = inflater.inflate(R.layout.fragment_promotion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that a break leaves it on the missing view; a fully
    // successful pass returns from inside the block.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imv_empty;
      ImageView imvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imvEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerPromotionList;
      BaseRecyclerView recyclerPromotionList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPromotionList == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerView shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      // The root view itself is the refresh layout
      VFSwipeRefreshLayout refreshLayout = (VFSwipeRefreshLayout) rootView;

      // The root cast above runs before this and the later lookups, so a root of another type
      // throws ClassCastException even if a later view is also missing.
      id = R.id.tv_empty_title;
      AppCompatTextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tv_footer;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both casts yield the same
      // reference.
      return new FragmentPromotionListBinding((VFSwipeRefreshLayout) rootView, cardView, imvEmpty,
          recyclerPromotionList, shimmerView, refreshLayout, tvEmptyTitle, tvFooter, viewEmpty);
    }
    // If tv_footer is absent but viewEmpty is present, the block is left at tv_footer with id
    // still equal to R.id.tv_footer, and that id's full resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
