/*
 * Binds the processing-payment layout: a NestedScrollView root holding a header view, a recycler
 * view, two text views and a LinearLayout container. The inflate methods build the hierarchy from
 * fragment_order_processing_payment and pass it to bind. bind finds each of the five children by
 * id under the root and stores them in final fields. The first id not found stops binding with a
 * NullPointerException that gives its resource name.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.core.utils.HeaderView;
import com.selnozo.companion.shopping.R;

public final class FragmentOrderProcessingPaymentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * headerPaymentInfo and rcvPaymentInfo use project view classes. The layout must declare types
   * assignable to these fields, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HeaderView headerPaymentInfo;

  @NonNull
  public final BaseRecyclerView rcvPaymentInfo;

  @NonNull
  public final AppCompatTextView tvNotePayment;

  @NonNull
  public final AppCompatTextView tvPaymentProcessDesc;

  @NonNull
  public final LinearLayout viewPaymentInfo;

  private FragmentOrderProcessingPaymentBinding(@NonNull NestedScrollView rootView,
      @NonNull HeaderView headerPaymentInfo, @NonNull BaseRecyclerView rcvPaymentInfo,
      @NonNull AppCompatTextView tvNotePayment, @NonNull AppCompatTextView tvPaymentProcessDesc,
      @NonNull LinearLayout viewPaymentInfo) {
    this.rootView = rootView;
    this.headerPaymentInfo = headerPaymentInfo;
    this.rcvPaymentInfo = rcvPaymentInfo;
    this.tvNotePayment = tvNotePayment;
    this.tvPaymentProcessDesc = tvPaymentProcessDesc;
    this.viewPaymentInfo = viewPaymentInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderProcessingPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderProcessingPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false takes parent's layout params but defers attaching. A
    // true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_order_processing_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderProcessingPaymentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups follow field order, from headerPaymentInfo to viewPaymentInfo. The first null skips
    // the rest, so only one missing id is ever reported per call.
    missingId: {
      id = R.id.headerPaymentInfo;
      HeaderView headerPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (headerPaymentInfo == null) {
        break missingId;
      }

      id = R.id.rcvPaymentInfo;
      BaseRecyclerView rcvPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (rcvPaymentInfo == null) {
        break missingId;
      }

      id = R.id.tvNotePayment;
      AppCompatTextView tvNotePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvNotePayment == null) {
        break missingId;
      }

      id = R.id.tvPaymentProcessDesc;
      AppCompatTextView tvPaymentProcessDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentProcessDesc == null) {
        break missingId;
      }

      id = R.id.viewPaymentInfo;
      LinearLayout viewPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentInfo == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed; a root of another type throws
      // ClassCastException here.
      return new FragmentOrderProcessingPaymentBinding((NestedScrollView) rootView,
          headerPaymentInfo, rcvPaymentInfo, tvNotePayment, tvPaymentProcessDesc, viewPaymentInfo);
    }
    // Reached only by a break; the message carries the full resource name of the id that was last
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
