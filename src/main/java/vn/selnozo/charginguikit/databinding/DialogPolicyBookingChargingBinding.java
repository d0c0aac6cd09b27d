/*
 * Binds the booking-charging policy dialog layout, whose only looked-up child is a text view under
 * a FrameLayout root. The inflate overloads inflate the layout, optionally add it to a parent, and
 * hand the root to bind. bind finds the child and builds the instance.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;

public final class DialogPolicyBookingChargingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView tvPolicy;

  private DialogPolicyBookingChargingBinding(@NonNull FrameLayout root,
      @NonNull TextView tvPolicy) {
    this.root = root;
    this.tvPolicy = tvPolicy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPolicyBookingChargingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPolicyBookingChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so bind always receives the dialog's own root and
    // never the parent.
    View root = inflater.inflate(R.layout.dialog_policy_booking_charging, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPolicyBookingChargingBinding bind(@NonNull View rootView) {
    // The required child is looked up; if missing it is reported by resource name.
    int id;
    missingId: {
      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, so bind must be given
      // the root of this layout.
      return new DialogPolicyBookingChargingBinding((FrameLayout) rootView, tvPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
