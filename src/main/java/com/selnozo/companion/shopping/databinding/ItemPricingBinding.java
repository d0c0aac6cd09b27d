/*
 * Holds typed references to the views of the item_pricing layout, a card whose children include a
 * title row, a price text and a nested BaseRecyclerView. Callers either call inflate, which builds
 * the layout detached and then binds it, or call bind on a view that is already inflated. Both
 * paths end in the single private constructor, so every instance has all five child views set.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.shopping.R;

public final class ItemPricingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayoutCompat llTitle;

  /**
   * The nested list inside the card; the binding only exposes it and does not set an adapter or
   * fill it.
   */
  @NonNull
  public final BaseRecyclerView rcvPricing;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemPricingBinding(@NonNull CardView rootView, @NonNull LinearLayout llItem,
      @NonNull LinearLayoutCompat llTitle, @NonNull BaseRecyclerView rcvPricing,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.llTitle = llTitle;
    this.rcvPricing = rcvPricing;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPricingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the root take layout params from parent
    // without being attached; the addView below then attaches it only when asked.
    View root = inflater.inflate(R.layout.item_pricing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPricingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each lookup stores its id before searching, so id always names the first view that failed;
    // the lookups stop at the first miss, so a missing rcvPricing means tvPrice and tvTitle are
    // never checked.
    missingId: {
      id = R.id.llItem;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayoutCompat llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rcvPricing;
      BaseRecyclerView rcvPricing = ViewBindings.findChildViewById(rootView, id);
      if (rcvPricing == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; a root of another type fails here with
      // ClassCastException rather than with the missing-view error.
      return new ItemPricingBinding((CardView) rootView, llItem, llTitle, rcvPricing, tvPrice,
          tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
