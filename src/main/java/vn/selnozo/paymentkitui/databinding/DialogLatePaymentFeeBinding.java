/*
 * Holds typed references to the views of the dialog_late_payment_fee layout so callers can reach
 * them without repeated lookups. Either inflate overload inflates the layout and hands its root to
 * bind, and bind can also be called directly on an already inflated view. bind resolves each
 * required child by ID and builds the binding only when every one is found. The root must be a
 * LinearLayout because bind casts it to one.
 */
package vn.selnozo.paymentkitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.adapter.lineTextView.LineView;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;

import vn.selnozo.paymentkitui.R;

public final class DialogLatePaymentFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineView ibvRateLate;

  @NonNull
  public final LineView ibvTotal;

  @NonNull
  public final BaseRecyclerView rcvLateFee;

  private DialogLatePaymentFeeBinding(@NonNull LinearLayout rootView, @NonNull LineView ibvRateLate,
      @NonNull LineView ibvTotal, @NonNull BaseRecyclerView rcvLateFee) {
    this.rootView = rootView;
    this.ibvRateLate = ibvRateLate;
    this.ibvTotal = ibvTotal;
    this.rcvLateFee = rcvLateFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLatePaymentFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLatePaymentFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; parent, if given, only supplies layout
    // parameters, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.dialog_late_payment_fee, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, so a caller passing true must also pass a
      // non-null parent or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLatePaymentFeeBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so when a lookup fails the error below
    // names exactly that view.
    int id;
    // The first missing view breaks out of this labeled block and skips the constructor. Views are
    // checked in the order ibv_rate_late, ibv_total, rcvLateFee.
    missingId: {
      id = R.id.ibv_rate_late;
      LineView ibvRateLate = ViewBindings.findChildViewById(rootView, id);
      if (ibvRateLate == null) {
        break missingId;
      }

      id = R.id.ibv_total;
      LineView ibvTotal = ViewBindings.findChildViewById(rootView, id);
      if (ibvTotal == null) {
        break missingId;
      }

      id = R.id.rcvLateFee;
      BaseRecyclerView rcvLateFee = ViewBindings.findChildViewById(rootView, id);
      if (rcvLateFee == null) {
        break missingId;
      }

      return new DialogLatePaymentFeeBinding((LinearLayout) rootView, ibvRateLate, ibvTotal,
          rcvLateFee);
    }
    // This is reached only after a break; for example, if ibv_total is absent, the message names
    // that resource and rcvLateFee is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
