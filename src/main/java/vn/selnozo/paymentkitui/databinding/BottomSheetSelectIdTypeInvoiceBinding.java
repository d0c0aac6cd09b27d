/*
 * Binds the bottom_sheet_select_id_type_invoice layout to a holder for its LinearLayout root and a
 * single required RecyclerView. bind looks up that child by id and either builds the holder or
 * throws naming the missing view; the inflate overloads always end in bind.
 */
package vn.selnozo.paymentkitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.paymentkitui.R;

public final class BottomSheetSelectIdTypeInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvIdType;

  private BottomSheetSelectIdTypeInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvIdType) {
    this.rootView = rootView;
    this.rvIdType = rvIdType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSelectIdTypeInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectIdTypeInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the optional addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_select_id_type_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSelectIdTypeInvoiceBinding bind(@NonNull View rootView) {
    // id keeps the looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      // The id constant keeps the layout's camel-case name rvIdType, unlike the underscore names
      // used elsewhere.
      id = R.id.rvIdType;
      RecyclerView rvIdType = ViewBindings.findChildViewById(rootView, id);
      if (rvIdType == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new BottomSheetSelectIdTypeInvoiceBinding((LinearLayout) rootView, rvIdType);
    }
    // Only reached through the break above, so id always holds rvIdType at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
