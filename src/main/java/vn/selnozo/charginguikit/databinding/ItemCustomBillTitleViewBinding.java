/*
 * Binds a LinearLayout bill row made of a RelativeLayout container, description and label text
 * views, and a divider View. inflate builds R.layout.item_custom_bill_title_view and always ends
 * in bind. bind finds the four children by ID in order and constructs the binding only if every
 * lookup succeeds. A missing child ends binding with a NullPointerException carrying its resource
 * name.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;

public final class ItemCustomBillTitleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final View divider;

  private ItemCustomBillTitleViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout container, @NonNull AppCompatTextView descriptionText,
      @NonNull AppCompatTextView labelText, @NonNull View divider) {
    this.rootView = rootView;
    this.container = container;
    this.descriptionText = descriptionText;
    this.labelText = labelText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomBillTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is not yet attached.
    View root = inflater.inflate(R.layout.item_custom_bill_title_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomBillTitleViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The view with R.id.fl_view must be a RelativeLayout, since the generic lookup result is
      // cast on assignment and throws ClassCastException otherwise.
      id = R.id.fl_view;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      id = R.id.v_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root must be a LinearLayout; other root types fail this cast with ClassCastException.
      return new ItemCustomBillTitleViewBinding((LinearLayout) rootView, container,
          descriptionText, labelText, divider);
    }
    // Example: without tv_label, id still equals R.id.tv_label, so that resource's full name is
    // placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
