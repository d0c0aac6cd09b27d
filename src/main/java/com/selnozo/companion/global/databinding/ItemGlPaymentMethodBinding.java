/*
 * Gives typed access to the views of a payment method row whose root is a RelativeLayout. inflate
 * builds the row from its layout resource, adds it to a parent if asked, and passes the new root
 * to bind; bind can also be called directly on an existing root. bind finds each required child by
 * id and stops with a NullPointerException naming the first one that is absent. Otherwise it
 * builds a binding whose getRoot returns that root.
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

public final class ItemGlPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Holds the same object as rootView, because bind takes it from the root itself rather than by
   * an id lookup.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ImageView icEnd;

  @NonNull
  public final ImageView ivTypeMethod;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View vDivider;

  private ItemGlPaymentMethodBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull RelativeLayout mainLayout,
      @NonNull ImageView icEnd, @NonNull ImageView ivTypeMethod, @NonNull RelativeLayout rlStatus,
      @NonNull TextView tvCardName, @NonNull TextView tvCardNumber, @NonNull TextView tvStatus,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.mainLayout = mainLayout;
    this.icEnd = icEnd;
    this.ivTypeMethod = ivTypeMethod;
    this.rlStatus = rlStatus;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvStatus = tvStatus;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing the parent lets it supply layout parameters, while attachToRoot false makes the
   * inflater return the row itself rather than the parent, which is what bind needs. The row is
   * then added by hand when attachToParent is true. A true attachToParent with a null parent fails
   * at addView with a NullPointerException.
   */
  @NonNull
  public static ItemGlPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gl_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container_layout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      // No lookup is done here, so this view cannot be missing. The cast still throws
      // ClassCastException if the root is not a RelativeLayout, and it does so before the later
      // lookups run.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      // Ids here mix camelCase (icEnd, rlStatus, tvStatus) with snake_case; each lookup uses the
      // id exactly as declared in R, so renaming one in the layout must change it here too.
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

      id = R.id.rlStatus;
      RelativeLayout rlStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new ItemGlPaymentMethodBinding((RelativeLayout) rootView, containerLayout, mainLayout,
          icEnd, ivTypeMethod, rlStatus, tvCardName, tvCardNumber, tvStatus, vDivider);
    }
    // Reached only after a break, so id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
