/*
 * Binds a RelativeLayout row with three text views resolved from R.id.tv_charging_fee,
 * R.id.tv_charging_time and R.id.tv_charging_title. inflate builds
 * R.layout.item_charging_transaction_info, optionally attaches it, and passes the root to bind.
 * bind returns a binding only when all three children are present and otherwise throws, naming the
 * first one missing.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;

public final class ItemChargingTransactionInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  private ItemChargingTransactionInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView feeText, @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.feeText = feeText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargingTransactionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflater from adding the view, so the explicit
    // addView below is the only attachment.
    View root = inflater.inflate(R.layout.item_charging_transaction_info, parent, false);
    if (attachToParent) {
      // attachToParent true requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargingTransactionInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run fee, time, then title, and that order decides which ID is reported when
      // several are missing.
      id = R.id.tv_charging_fee;
      TextView feeText = ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      id = R.id.tv_charging_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_charging_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ItemChargingTransactionInfoBinding((RelativeLayout) rootView, feeText, timeText,
          titleText);
    }
    // Example: a layout lacking both tv_charging_time and tv_charging_title reports only
    // tv_charging_time, because it is checked first and id still holds it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
