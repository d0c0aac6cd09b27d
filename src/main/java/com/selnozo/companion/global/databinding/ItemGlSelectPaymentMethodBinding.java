/*
 * Gives typed access to the views of a payment method selection row whose root is a
 * RelativeLayout. inflate builds the row without attaching it, adds it to the parent only on
 * request, and then binds the row's own root. bind resolves each required child by id in order,
 * throws a NullPointerException naming the first absent id, and otherwise returns a binding whose
 * getRoot is that root.
 */
package com.selnozo.companion.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.global.R;

public final class ItemGlSelectPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ImageView icEnd;

  @NonNull
  public final ImageView ivTypeMethod;

  /**
   * Declared as an ImageView, so the layout must put an image view under ll_primary.
   */
  @NonNull
  public final ImageView llPrimary;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final View vDivider;

  private ItemGlSelectPaymentMethodBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull RelativeLayout mainLayout,
      @NonNull ImageView icEnd, @NonNull ImageView ivTypeMethod, @NonNull ImageView llPrimary,
      @NonNull TextView tvCardNumber, @NonNull View vDivider) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.mainLayout = mainLayout;
    this.icEnd = icEnd;
    this.ivTypeMethod = ivTypeMethod;
    this.llPrimary = llPrimary;
    this.tvCardNumber = tvCardNumber;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the row itself for bind. The parent is
    // used only for layout parameters unless attachToParent asks for addView, which then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_gl_select_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlSelectPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container_layout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it is never missing. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.icEnd;
      ImageView icEnd = ViewBindings.findChildViewById(rootView, id);
      if (icEnd == null) {
        break missingId;
      }

      id = R.id.iv_type_method;
      ImageView ivTypeMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeMethod == null) {
        break missingId;
      }

      id = R.id.ll_primary;
      // If the view under ll_primary is not an ImageView, this assignment throws
      // ClassCastException rather than reaching the missing-view path.
      ImageView llPrimary = ViewBindings.findChildViewById(rootView, id);
      if (llPrimary == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new ItemGlSelectPaymentMethodBinding((RelativeLayout) rootView, containerLayout,
          mainLayout, icEnd, ivTypeMethod, llPrimary, tvCardNumber, vDivider);
    }
    // id still holds the lookup that returned null when a break lands here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
