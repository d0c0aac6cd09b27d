/*
 * Holds typed references to an end icon, a sub image and a title text inside a RelativeLayout
 * root. The inflate overloads build the view tree from the payment item layout and hand its root
 * to bind. bind finds each child by ID and throws with the first missing one. bind can also be
 * called directly on a root that was inflated elsewhere.
 */
package com.selnozo.companion.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.global.R;

public final class PaymentItemGlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icEnd;

  @NonNull
  public final AppCompatImageView subImage;

  @NonNull
  public final AppCompatTextView tvTitleCredit;

  private PaymentItemGlBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icEnd,
      @NonNull AppCompatImageView subImage, @NonNull AppCompatTextView tvTitleCredit) {
    this.rootView = rootView;
    this.icEnd = icEnd;
    this.subImage = subImage;
    this.tvTitleCredit = tvTitleCredit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentItemGlBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentItemGlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so parent supplies the layout
    // params but the explicit addView below does the attaching. A true flag with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.payment_item_gl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentItemGlBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.icEnd;
      ImageView icEnd = ViewBindings.findChildViewById(rootView, id);
      if (icEnd == null) {
        break missingId;
      }

      id = R.id.sub_image;
      AppCompatImageView subImage = ViewBindings.findChildViewById(rootView, id);
      if (subImage == null) {
        break missingId;
      }

      id = R.id.tv_title_credit;
      AppCompatTextView tvTitleCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCredit == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the given root is another view type.
      return new PaymentItemGlBinding((RelativeLayout) rootView, icEnd, subImage, tvTitleCredit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
