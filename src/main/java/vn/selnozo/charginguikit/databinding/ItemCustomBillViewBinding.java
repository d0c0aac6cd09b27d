/*
 * Binds a LinearLayout bill row to a nested info LinearLayout, three AppCompatTextViews and a
 * divider View. inflate builds R.layout.item_custom_bill_view, attaches it only on request, and
 * hands the root to bind. bind resolves the five children by ID in a fixed order and calls the
 * private constructor only when none is null. The first missing ID is turned into a
 * NullPointerException message.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;

public final class ItemCustomBillViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout nested under the root, found by its own ID and distinct from rootView.
   */
  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView labelTwoText;

  @NonNull
  public final View divider;

  private ItemCustomBillViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout infoLayout, @NonNull AppCompatTextView descriptionText,
      @NonNull AppCompatTextView labelText, @NonNull AppCompatTextView labelTwoText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.descriptionText = descriptionText;
    this.labelText = labelText;
    this.labelTwoText = labelTwoText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomBillViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; this call attaches nothing.
    View root = inflater.inflate(R.layout.item_custom_bill_view, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomBillViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.layout_info;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_label;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // labelTwoText is found under R.id.tv_label_1 and checked right after R.id.tv_label, so if
      // both are missing, tv_label is the one reported.
      id = R.id.tv_label_1;
      AppCompatTextView labelTwoText = ViewBindings.findChildViewById(rootView, id);
      if (labelTwoText == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // the lookups have succeeded.
      return new ItemCustomBillViewBinding((LinearLayout) rootView, infoLayout, descriptionText,
          labelText, labelTwoText, divider);
    }
    // id still holds the failing lookup, for example R.id.layout_info when the info layout is
    // absent, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
