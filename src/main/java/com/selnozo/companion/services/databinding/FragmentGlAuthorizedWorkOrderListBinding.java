/*
 * Binds the fragment_gl_authorized_work_order_list layout: a LinearLayout root with three
 * CardViews, a BaseRecyclerView and a total-amount text view, all of them required. inflate builds
 * the tree detached, optionally adds it to a parent, and hands the root to bind. bind checks the
 * ids in a fixed sequence. It either returns a binding with every field set or throws a
 * NullPointerException naming the first absent id.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.services.R;

public final class FragmentGlAuthorizedWorkOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind requires all three cards in the hierarchy; a card hidden with GONE still counts as
   * present, since the lookup does not depend on visibility.
   */
  @NonNull
  public final CardView layoutData;

  @NonNull
  public final CardView layoutEmpty;

  @NonNull
  public final CardView layoutTotal;

  @NonNull
  public final BaseRecyclerView recyclerWorkOrders;

  @NonNull
  public final AppCompatTextView textTotalAmount;

  private FragmentGlAuthorizedWorkOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull CardView layoutData, @NonNull CardView layoutEmpty, @NonNull CardView layoutTotal,
      @NonNull BaseRecyclerView recyclerWorkOrders, @NonNull AppCompatTextView textTotalAmount) {
    this.rootView = rootView;
    this.layoutData = layoutData;
    this.layoutEmpty = layoutEmpty;
    this.layoutTotal = layoutTotal;
    this.recyclerWorkOrders = recyclerWorkOrders;
    this.textTotalAmount = textTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlAuthorizedWorkOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlAuthorizedWorkOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, which keeps the return value the layout root;
    // attachment, when asked for, is the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gl_authorized_work_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlAuthorizedWorkOrderListBinding bind(@NonNull View rootView) {
    // Tracks the id under test; after a break it identifies the missing view, e.g.
    // R.id.layout_total if the first two cards were found and the third was not.
    int id;
    missingId: {
      id = R.id.layout_data;
      CardView layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      CardView layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_total;
      CardView layoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotal == null) {
        break missingId;
      }

      id = R.id.recyclerWorkOrders;
      BaseRecyclerView recyclerWorkOrders = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWorkOrders == null) {
        break missingId;
      }

      id = R.id.textTotalAmount;
      AppCompatTextView textTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (textTotalAmount == null) {
        break missingId;
      }

      return new FragmentGlAuthorizedWorkOrderListBinding((LinearLayout) rootView, layoutData,
          layoutEmpty, layoutTotal, recyclerWorkOrders, textTotalAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
