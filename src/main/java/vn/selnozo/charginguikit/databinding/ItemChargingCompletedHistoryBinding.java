/*
 * Binds a LinearLayout list row to its three required children: a HeaderView, a
 * BookingChargingItemView and a plain divider View. inflate builds
 * R.layout.item_charging_completed_history, optionally attaches it, then hands the root to bind.
 * bind looks up each child by ID and passes them, with the cast root, into the private
 * constructor. A binding is only created once every child has been found, so its public fields are
 * never null.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.utils.HeaderView;

import vn.selnozo.charginguikit.R;
import vn.selnozo.charginguikit.ui.views.BookingChargingItemView;

public final class ItemChargingCompletedHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderView dateHeader;

  @NonNull
  public final BookingChargingItemView historyItem;

  @NonNull
  public final View divider;

  private ItemChargingCompletedHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderView dateHeader, @NonNull BookingChargingItemView historyItem,
      @NonNull View divider) {
    this.rootView = rootView;
    this.dateHeader = dateHeader;
    this.historyItem = historyItem;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargingCompletedHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root with parent's layout
    // params without adding it, so the explicit addView below is the only attachment.
    View root = inflater.inflate(R.layout.item_charging_completed_history, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargingCompletedHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_header_date;
      HeaderView dateHeader = ViewBindings.findChildViewById(rootView, id);
      if (dateHeader == null) {
        break missingId;
      }

      id = R.id.v_content_history;
      BookingChargingItemView historyItem = ViewBindings.findChildViewById(rootView, id);
      if (historyItem == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException rather than with a missing-ID error.
      return new ItemChargingCompletedHistoryBinding((LinearLayout) rootView, dateHeader,
          historyItem, divider);
    }
    // id still holds the ID of the lookup that failed, so a missing divider leaves R.id.v_divider,
    // and getResourceName turns that into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
