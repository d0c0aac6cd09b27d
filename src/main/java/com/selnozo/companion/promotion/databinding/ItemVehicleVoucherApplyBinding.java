/*
 * Wraps the views of the item_vehicle_voucher_apply layout in one object, so callers reach them
 * through fields instead of repeated lookups. inflate builds the layout, attaches it only on
 * request, then passes the root to bind. bind finds each required child by id and builds the
 * binding through the private constructor. If any child is absent, bind throws before an instance
 * exists, so no field of a returned binding is null. The root itself must be a LinearLayout.
 */
package com.selnozo.companion.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.promotion.R;

public final class ItemVehicleVoucherApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view, since bind casts the root into this field rather than looking it
   * up as a child.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout llViewMore;

  @NonNull
  public final RecyclerView rcvVoucher;

  /**
   * Filled from the tv_title_block id.
   */
  @NonNull
  public final AppCompatTextView titleView;

  private ItemVehicleVoucherApplyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout llViewMore,
      @NonNull RecyclerView rcvVoucher, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.llViewMore = llViewMore;
    this.rcvVoucher = rcvVoucher;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleVoucherApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout params. Attaching happens
    // by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vehicle_voucher_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleVoucherApplyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with a ClassCastException, before any child
      // lookup.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.ll_view_more;
      LinearLayout llViewMore = ViewBindings.findChildViewById(rootView, id);
      if (llViewMore == null) {
        break missingId;
      }

      id = R.id.rcv_voucher;
      RecyclerView rcvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (rcvVoucher == null) {
        break missingId;
      }

      id = R.id.tv_title_block;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ItemVehicleVoucherApplyBinding((LinearLayout) rootView, contentLayout, llViewMore,
          rcvVoucher, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
