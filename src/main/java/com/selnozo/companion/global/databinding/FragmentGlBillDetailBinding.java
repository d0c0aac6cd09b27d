/*
 * Wraps fragment_gl_bill_detail in an object that holds its ConstraintLayout root plus a TextView,
 * a BaseRecyclerView and a ShimmerView. inflate builds the view tree and passes it to bind, which
 * finds the three children in field order. bind then either constructs the binding or throws for
 * the first child that is absent.
 */
package com.selnozo.companion.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.global.R;

public final class FragmentGlBillDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRetryPayment;

  @NonNull
  public final BaseRecyclerView rcvList;

  @NonNull
  public final ShimmerView shimmeringView;

  private FragmentGlBillDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnRetryPayment, @NonNull BaseRecyclerView rcvList,
      @NonNull ShimmerView shimmeringView) {
    this.rootView = rootView;
    this.btnRetryPayment = btnRetryPayment;
    this.rcvList = rcvList;
    this.shimmeringView = shimmeringView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView below rather than by the inflater, so the returned
    // root is the layout's own view and the cast in bind holds.
    View root = inflater.inflate(R.layout.fragment_gl_bill_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlBillDetailBinding bind(@NonNull View rootView) {
    int id;
    // Only the failure path leaves this block normally; success returns from inside it.
    missingId: {
      id = R.id.btn_retry_payment;
      TextView btnRetryPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryPayment == null) {
        break missingId;
      }

      id = R.id.rcv_list;
      BaseRecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.shimmering_view;
      ShimmerView shimmeringView = ViewBindings.findChildViewById(rootView, id);
      if (shimmeringView == null) {
        break missingId;
      }

      return new FragmentGlBillDetailBinding((ConstraintLayout) rootView, btnRetryPayment, rcvList,
          shimmeringView);
    }
    // With btn_retry_payment and rcv_list present but shimmering_view absent, id is
    // R.id.shimmering_view here and its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
