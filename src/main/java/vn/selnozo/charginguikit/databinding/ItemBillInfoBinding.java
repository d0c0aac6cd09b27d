/*
 * Inflates R.layout.item_bill_info or wraps an existing view, binding a RelativeLayout root with a
 * description TextView and a value TextView. Both inflate overloads end in bind, which looks up
 * the two children in order and throws NullPointerException naming the first id it cannot find.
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

public final class ItemBillInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBillInfoDesc;

  @NonNull
  public final TextView tvBillInfoValue;

  private ItemBillInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvBillInfoDesc,
      @NonNull TextView tvBillInfoValue) {
    this.rootView = rootView;
    this.tvBillInfoDesc = tvBillInfoDesc;
    this.tvBillInfoValue = tvBillInfoValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If tv_bill_info_desc is missing, the break comes before tv_bill_info_value is looked up, so
    // only the first missing id is reported.
    missingId: {
      id = R.id.tv_bill_info_desc;
      TextView tvBillInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBillInfoDesc == null) {
        break missingId;
      }

      id = R.id.tv_bill_info_value;
      TextView tvBillInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBillInfoValue == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or the cast throws ClassCastException.
      return new ItemBillInfoBinding((RelativeLayout) rootView, tvBillInfoDesc, tvBillInfoValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemBillInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which
    // bind needs. When a parent is given, it still supplies the layout params.
    View root = inflater.inflate(R.layout.item_bill_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }
}
