/*
 * Binds the bottom_sheet_charging_credit_policy layout, a LinearLayout root that holds one
 * required HtmlTextView with id tv_content, exposed as tvContent. The inflate overloads create the
 * tree and delegate to bind. bind finds tv_content under the root and either builds the binding or
 * throws a NullPointerException that names the missing id.
 */
package com.selnozo.companion.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.global.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class BottomSheetChargingCreditPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HtmlTextView tvContent;

  private BottomSheetChargingCreditPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull HtmlTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChargingCreditPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChargingCreditPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent with attach false yields layout params that match parent without
    // attaching; addView then attaches only when the caller asked for it.
    View root = inflater.inflate(R.layout.bottom_sheet_charging_credit_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChargingCreditPolicyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_content;
      // findChildViewById returns null instead of throwing when no view has the id, and that null
      // is what sends control to the error path.
      HtmlTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new BottomSheetChargingCreditPolicyBinding((LinearLayout) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
