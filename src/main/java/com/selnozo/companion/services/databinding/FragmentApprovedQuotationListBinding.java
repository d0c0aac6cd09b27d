/*
 * Binds a LinearLayout-rooted layout holding three card containers, a list and a total text view,
 * and exposes each as a non-null field. inflate inflates the layout and passes the root to bind,
 * which looks up every child under it and only then calls the private constructor. A missing view
 * makes bind throw with that view's resource name instead of returning a binding.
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

public final class FragmentApprovedQuotationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields are final and come from lookups bind has checked for null, so they stay
   * non-null.
   */
  @NonNull
  public final CardView layoutData;

  @NonNull
  public final CardView layoutEmpty;

  @NonNull
  public final CardView layoutTotal;

  @NonNull
  public final BaseRecyclerView rvQuotation;

  @NonNull
  public final AppCompatTextView tvTotal;

  private FragmentApprovedQuotationListBinding(@NonNull LinearLayout rootView,
      @NonNull CardView layoutData, @NonNull CardView layoutEmpty, @NonNull CardView layoutTotal,
      @NonNull BaseRecyclerView rvQuotation, @NonNull AppCompatTextView tvTotal) {
    this.rootView = rootView;
    this.layoutData = layoutData;
    this.layoutEmpty = layoutEmpty;
    this.layoutTotal = layoutTotal;
    this.rvQuotation = rvQuotation;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApprovedQuotationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApprovedQuotationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the root comes back for bind; attachToParent set to
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_approved_quotation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast to LinearLayout at the end, so another root class throws ClassCastException;
   * so does a found view whose class differs from its variable's type.
   */
  @NonNull
  public static FragmentApprovedQuotationListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The order of lookups decides which missing ID is reported when several are absent.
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

      id = R.id.rv_quotation;
      BaseRecyclerView rvQuotation = ViewBindings.findChildViewById(rootView, id);
      if (rvQuotation == null) {
        break missingId;
      }

      id = R.id.tv_total;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The three CardView arguments share a type; their order must match the constructor's or the
      // fields would hold the wrong cards without any compile error.
      return new FragmentApprovedQuotationListBinding((LinearLayout) rootView, layoutData,
          layoutEmpty, layoutTotal, rvQuotation, tvTotal);
    }
    // The message names the first missing view by its full resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
