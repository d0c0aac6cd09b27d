/*
 * Binds the fragment_order_canceled layout: a NestedScrollView root with two text views. bind
 * searches for them in a fixed order and throws at the first one absent, so both fields are
 * non-null in any instance it returns. The inflate overloads only create the tree and call bind.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.shopping.R;

public final class FragmentOrderCanceledBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final AppCompatTextView tvCancelledDesc;

  public final TextView tvReasonChangeBu;

  /**
   * Private, and bind is the only caller, passing views it has already checked for null.
   */
  private FragmentOrderCanceledBinding(NestedScrollView rootView,
      AppCompatTextView tvCancelledDesc, TextView tvReasonChangeBu) {
    this.rootView = rootView;
    this.tvCancelledDesc = tvCancelledDesc;
    this.tvReasonChangeBu = tvReasonChangeBu;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentOrderCanceledBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentOrderCanceledBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not parent, comes back. Attaching with a null parent
    // throws in addView.
    View root = inflater.inflate(R.layout.fragment_order_canceled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOrderCanceledBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Searched first, so if both text views are absent the exception names tvCancelledDesc.
      id = R.id.tvCancelledDesc;
      AppCompatTextView tvCancelledDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelledDesc == null) {
        break missingId;
      }

      // The layout id tv_reason_change_bu does not match the field name tvReasonChangeBu. A missing
      // view is reported under the id.
      id = R.id.tv_reason_change_bu;
      TextView tvReasonChangeBu = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonChangeBu == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a NestedScrollView.
      return new FragmentOrderCanceledBinding((NestedScrollView) rootView, tvCancelledDesc,
          tvReasonChangeBu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
