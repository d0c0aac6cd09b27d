/*
 * Binds a LinearLayout history row to a HeaderView, a GLChargingHistoryItemView and a divider
 * View. inflate builds R.layout.item_gl_charging_history, optionally adds it to parent, and passes
 * the root to bind. bind finds the three children in order and returns a binding only when all
 * exist. Otherwise it throws a NullPointerException naming the first missing ID.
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
import vn.selnozo.charginguikit.ui.views.GLChargingHistoryItemView;

public final class ItemGlChargingHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderView dateHeader;

  @NonNull
  public final GLChargingHistoryItemView historyItem;

  @NonNull
  public final View divider;

  private ItemGlChargingHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderView dateHeader, @NonNull GLChargingHistoryItemView historyItem,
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
  public static ItemGlChargingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only shapes the root's layout params; attaching is left to
    // the next step.
    View root = inflater.inflate(R.layout.item_gl_charging_history, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlChargingHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_header_date;
      HeaderView dateHeader = ViewBindings.findChildViewById(rootView, id);
      if (dateHeader == null) {
        break missingId;
      }

      id = R.id.v_content_history;
      // The view under R.id.v_content_history must be a GLChargingHistoryItemView; the lookup
      // result is cast on assignment and throws ClassCastException otherwise.
      GLChargingHistoryItemView historyItem = ViewBindings.findChildViewById(rootView, id);
      if (historyItem == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Casting the root assumes a LinearLayout; any other root fails with ClassCastException.
      return new ItemGlChargingHistoryBinding((LinearLayout) rootView, dateHeader, historyItem,
          divider);
    }
    // Example: a row without R.id.v_divider gets here with id equal to that constant, and
    // getResourceName turns it into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
