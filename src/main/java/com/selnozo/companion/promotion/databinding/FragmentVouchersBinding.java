/*
 * Wraps the fragment_vouchers layout, whose root is a VFSwipeRefreshLayout, and keeps typed
 * references to four child views plus the root itself. The inflate overloads produce the root and
 * pass it to bind. bind resolves the child IDs in order, reuses the root as refreshLayout, and
 * throws if any ID is missing.
 */
package com.selnozo.companion.promotion.databinding;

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
import com.selnozo.companion.core.base.ui.widget.refresh.VFSwipeRefreshLayout;
import com.selnozo.companion.promotion.R;

public final class FragmentVouchersBinding implements ViewBinding {
  /**
   * Same object as refreshLayout. getRoot returns it typed as VFSwipeRefreshLayout.
   */
  @NonNull
  private final VFSwipeRefreshLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout llEmptyVoucherVehicle;

  @NonNull
  public final BaseRecyclerView voucherRecyclerView;

  /**
   * Not looked up by ID, because bind assigns the root view itself here, so it always equals
   * getRoot.
   */
  @NonNull
  public final VFSwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvEmptyMessage;

  private FragmentVouchersBinding(@NonNull VFSwipeRefreshLayout rootView,
      @NonNull CardView cardView, @NonNull LinearLayout llEmptyVoucherVehicle,
      @NonNull BaseRecyclerView voucherRecyclerView, @NonNull VFSwipeRefreshLayout refreshLayout,
      @NonNull AppCompatTextView tvEmptyMessage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.llEmptyVoucherVehicle = llEmptyVoucherVehicle;
    this.voucherRecyclerView = voucherRecyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  @Override
  @NonNull
  public VFSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens in the next step, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vouchers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVouchersBinding bind(@NonNull View rootView) {
    int id;
    // The first missing ID breaks out with id still set to it, and the code below reports that ID.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ll_empty_voucher_vehicle;
      LinearLayout llEmptyVoucherVehicle = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyVoucherVehicle == null) {
        break missingId;
      }

      id = R.id.rcv_vouchers;
      BaseRecyclerView voucherRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (voucherRecyclerView == null) {
        break missingId;
      }

      // Needs no null check because it is the root view itself. The cast throws ClassCastException
      // if the layout root is not a VFSwipeRefreshLayout.
      VFSwipeRefreshLayout refreshLayout = (VFSwipeRefreshLayout) rootView;

      id = R.id.tv_empty_message;
      AppCompatTextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      // refreshLayout and the root argument are the same reference, cast twice.
      return new FragmentVouchersBinding((VFSwipeRefreshLayout) rootView, cardView,
          llEmptyVoucherVehicle, voucherRecyclerView, refreshLayout, tvEmptyMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
